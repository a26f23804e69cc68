/*
 * Because kind is always 1, toString prints the simple class name, or SerialKind for anonymous
 * subclasses.
 */
package app.analytics.screen

abstract class SerialKindBase {

    @JvmField
    val kind: Int = 1

    override fun toString(): String {
        return when (kind) {
            1 -> this::class.simpleName ?: "SerialKind"
            else -> super.toString()
        }
    }
}
