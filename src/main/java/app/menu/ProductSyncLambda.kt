/*
 * Feeds the listener a product for one key, first as parsed from the session cache, then as
 * produced by PeriodSyncTask.
 */
package app.menu

import app.editor2.CallbackWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject

class ProductSyncLambda(private val repository: MenuRepository, private val key: String, private val listener: CallbackWrapper, private val callback: DishSummary){
  suspend operator fun invoke(){
    // Emit the cached product first, then the one loaded on the IO dispatcher
    val ufId = repository.session.get("data.meni", repository.productPath(repository.fetchUserId(), key))?.let {
      // A cache parse failure gives null, so the listener then receives only the fresh product.
      runCatching { repository.parseProduct(repository.json.parseToJsonElement(it).jsonObject, key) }.getOrNull()
    }
    ufId?.let(listener)
    val product = withContext(Dispatchers.IO) { PeriodSyncTask(repository, key, callback).invoke() }
    listener(product)
  }
}
