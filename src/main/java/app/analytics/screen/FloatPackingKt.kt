/*
 * Packs float bit patterns into the low 32 bits of a Long and ORs a tag value into the upper half.
 */
package app.analytics.screen

val Q4.a_2.responseOrDefault: H4.z_2
    get() = b(H4.m_2.e) ?: H4.z_2.l

fun packFloat(f: Float, index: Long): Long {
    var bits = f.toBits().toLong()
    var result = index or (bits and 0xffffffffL)
    return result
}

fun hasNoHighBits(value: Long): Boolean {
    // Only bits 32 through 39 are tested.
    return ((value and 0xff00000000L) == 0L)
}

fun packInt(i: Int): Long {
    return packFloat(i.toFloat(), 1L shl 32)
}

fun packDouble(d: Double): Long {
    return packFloat(d.toFloat(), 1L shl 32)
}
