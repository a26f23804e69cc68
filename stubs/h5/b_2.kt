// Stand-in for the minified h5.b_2: smithy-kotlin's Encodable (aws.smithy.kotlin.runtime.text.encoding),
// a text in decoded and encoded form; f is Encodable.Empty.
package h5

class b_2(@JvmField val decoded: String, @JvmField val encoded: String) {
    companion object {
        @JvmField
        val f = b_2("", "")
    }
}
