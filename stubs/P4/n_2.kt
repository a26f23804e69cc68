// Stand-ins for smithy-kotlin's Url and Url.Builder under their minified names P4.n_2 and P4.j_2 (a:
// build, l: a copy), as app.http's request builder and net.garrobex.HttpEngineFactory (an engine's
// endpoint) use them; the URL is kept as its text.
package P4

open class n_2(@JvmField val value: String = "") {
    override fun toString(): String = value
}

class j_2(@JvmField var value: String = "") {
    fun a(): n_2 = n_2(value)

    fun l(): j_2 = j_2(value)

    override fun toString(): String = value
}
