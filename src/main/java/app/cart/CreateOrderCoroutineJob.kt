package app.cart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The checkout's order job in the class form the cashier screen launches: places [lines] as a new
 * order paid by [paymentMethod] at [location] through [viewModel]'s [createOrder], then hands the
 * outcome to [onResult].
 */
class CreateOrderCoroutine(
    private val lines: List<CartLine>,
    private val viewModel: ListViewModel,
    private val onResult: (Boolean) -> Unit,
    private val paymentMethod: String,
    private val location: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // createOrder takes the location before the payment method, unlike the constructor. The
        // outcome reaches [onResult] through createOrder; the scope is not used.
        viewModel.createOrder(lines, location, paymentMethod, onResult)
    }
}
