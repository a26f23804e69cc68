package app.http

import L4.F_2
import L4.c_2

import z4.r_2
import z4.s_2

/**
 * A body backed by [bytes] that keeps the flags of the [source] body.
 */
class ByteArrayContent(source: s_2, val bytes: ByteArray) : r_2() {

    /**
     * Length and the flags are read once, when this object is constructed.
     */
    override val contentLength: Long? = source.contentLength

    override val isOneShot: Boolean = source.isOneShot

    override val isDuplex: Boolean = source.isDuplex

    /**
     * Every read starts a fresh source over the same array.
     */
    override fun readFrom(): F_2 = c_2(bytes)
}
