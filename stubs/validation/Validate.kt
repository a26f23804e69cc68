// Stand-in for Play services' Preconditions.checkNotNull (renamed).
package validation

object Validate {
    @JvmStatic
    fun <T> notNull(value: T?): T = requireNotNull(value)
}
