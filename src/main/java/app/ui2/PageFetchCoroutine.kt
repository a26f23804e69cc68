/*
 * Suspend block that calls session.storage.sendAuthorized with the product id and key and, when
 * that succeeds, writes the returned URL and id into the product image fields.
 */
package app.ui2

import app.cart2.AuthViewModel
import app.menu.MenuProduct
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal data class PageFetchCoroutine(
	private val session: AuthViewModel,
	private val settings: MenuProduct,
	private val key: String,
	private val onUpdate: (MenuProduct) -> Unit,
	private val loading: MutableState<Any?>,
): suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Failures are swallowed; only a successful result updates the product.
		val result = runCatching { session.storage.sendAuthorized(settings.id, key) }.getOrNull()
		if (result != null) {
			val (url, originalId) = result
			// A successful result also sets imageState to 1; originalId is converted with toLong.
			onUpdate(settings.copy(imageState = 1, imageId = originalId.toLong(), imageUrl = url))
			// Loading is cleared only here, so a failed request leaves its value unchanged.
			loading.value = null
		}
	}
}
