// Stand-in for OkHttp's percent-encoded text (its decoded form); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package encoding

class EncodedText(@JvmField val decoded: String) {
    companion object {
        @JvmField val EMPTY = EncodedText("")
    }
}
