// Stand-in for Play services' Preconditions.checkNotNull (renamed): checks.Preconditions.
package validation

object Validate {
    @JvmStatic
    fun <T> notNull(value: T?): T = checks.Preconditions.checkNotNull(value)
}
