/*
 * Writes list members as form pairs into the parent sink's shared buffer, numbering each member
 * with a running count. Both scalar writes (k) and nested writes (i) bump the count before
 * building a key. memberPath builds that key from the prefix, N6_2.b's name, the member marker and
 * the count. A nested value gets a fresh PrefixedFormSink on the same buffer, with that path plus
 * a dot as its prefix.
 */
package app.form

import L4.s_2
import U4.e_2
import U4.j_2
import U4.l_2
import app.analytics.screen.N6_2
import h5.g_2

class FormEncoder(
    parent: PrefixedFormSink,
    private val entries: j_2,
) : e_2 {
    private val buffer = parent.buffer
    private val prefix = parent.prefix
    /**
     * appendSeparator compares the buffer's current length with this value to tell whether any
     * member was written.
     */
    private val bufferStartLength = buffer.H.L
    private var count = 0

    override fun k(value: String) {
        // The count is incremented before the key is built, so the first member is numbered 1.
        count++
        if (buffer.H.L > 0L) {
            buffer.d("&", 0, 1)
        }
        appendIndexedKey()
        buffer.d("=", 0, 1)
        val encoded = g_2.o.b(value)
        buffer.d(encoded, 0, encoded.length)
    }

    override fun i(visitor: l_2) {
        count++
        val prefix = "${memberPath()}."
        visitor.a(PrefixedFormSink(buffer, prefix))
    }

    // Writes an empty "name=" pair when nothing was written since this encoder was created.
    fun appendSeparator() {
        if (buffer.H.L != bufferStartLength) {
            return
        }
        if (buffer.H.L > 0L) {
            buffer.d("&", 0, 1)
        }
        // This key is the prefix plus the name alone, with no member marker or index.
        s_2.i(buffer, prefix + N6_2.b(entries))
        buffer.d("=", 0, 1)
    }

    private fun appendIndexedKey() {
        s_2.i(buffer, memberPath())
    }

    fun memberPath(): String {
        // The first entry whose class is exactly MemberMarker wins; subclasses don't match, and
        // MemberMarker.DEFAULT is used when none is found.
        val memberMarker = entries.c.firstOrNull { it::class == MemberMarker::class } as? MemberMarker
            ?: MemberMarker.DEFAULT
        val traitName = N6_2.b(entries)
        // For a prefix "Filter.", a trait name "Tags" and count 2 this gives "Filter.Tags.member.2".
        return "$prefix$traitName.${memberMarker.member}.$count"
    }
}
