// Stand-in for the charset of Basic credentials (ISO-8859-1), for app.adapters.KindTaggedHolder.
package text

object CharsetTable {
    @JvmField val credentialCharset: java.nio.charset.Charset = Charsets.ISO_8859_1
}
