// Stand-ins for a Play services options holder and its builder (minified): shape only.
package options

object OptionDefaults {
    @JvmField val primary: Any? = null
    @JvmField val secondary: Any? = null
}

class Options {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var flags: Int = 0
}

class OptionsBuilder
