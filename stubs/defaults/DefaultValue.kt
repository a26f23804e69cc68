// Stand-in for a renamed library's shared default value (DefaultValue.INSTANCE).
package defaults

class DefaultValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultValue()

        /** The same value under the name Kotlin copies read. */
        val instance: DefaultValue get() = INSTANCE
    }
}
