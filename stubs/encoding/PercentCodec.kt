// Stand-in for OkHttp's path percent codec; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package encoding

class PercentCodec private constructor() {
    /**
     * Returns text as given; a real path codec percent-encodes, e.g. space as %20.
     */
    fun encodableFromDecoded(text: String): String = text

    fun encodableFromEncoded(text: String): String = text

    companion object {
        @JvmField val PATH = PercentCodec()
    }
}
