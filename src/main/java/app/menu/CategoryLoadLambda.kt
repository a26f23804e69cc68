package app.menu

import app.ui.ViewModelActionLambda
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.cancellation.CancellationException

class CategoryLoadLambda(private val repository: MenuRepository, private val callback: ViewModelActionLambda){
  suspend operator fun invoke(){
    val path = repository.productsPath(repository.fetchUserId())
    
    // The cached list is shown first only when a cached copy exists.
    val cached = repository.session.get("data.meni",path)
    cached?.let{ callback(parseCategories(it)) }
    
    val result = runCatching { repository.session.fetch(path) }.onFailure { if (it is CancellationException) throw it }
    // A failed fetch keeps the cached list when one was shown.
    if (result.isFailure && cached != null) return
    val generation = result.getOrNull()
    val global = generation?.let{ parseCategories(it) }.orEmpty()
    // Called otherwise: an unparseable body, or a failed fetch with no cached copy, sends an empty
    // list.
    callback(global)
  }

  private fun parseCategories(text: String): List<Pair<String,String>> {
    val root = runCatching { repository.json.parseToJsonElement(text) }.getOrNull() ?: return emptyList()
    // Accepts either {"products": {id: {...}}}, as MenuProductSync writes it, or a bare array.
    val array = ((root as? JsonObject)?.get("products") as? JsonObject)?.values ?: root as? JsonArray ?: return emptyList()
    // Items without an id are skipped; the name falls back to the id.
    return array.mapNotNull { val product = it as? JsonObject ?: return@mapNotNull null; repository.readString(product, "id")?.let{ id -> id to (repository.readString(product,"name") ?: id) }}
  }
}
