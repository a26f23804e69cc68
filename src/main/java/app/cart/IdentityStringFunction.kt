/*
 * A String-to-String function that returns its argument unchanged.
 */
package app.cart

object IdentityStringFunction : (String) -> String {
    override operator fun invoke(it: String): String =
        it
}
