// Stand-in for the Play services Preconditions that vision.image.ImageFrame calls.
package checks

object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("null reference")

    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
