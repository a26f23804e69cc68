/*
 * Callback that accepts a boolean result and ignores it.
 */
package app.cart2

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
