/*
 * Rebuilds one of ten object types from a Parcel, chosen by the kind value given at construction;
 * any kind outside 0 to 8 falls to the last branch and builds a Z_2. Kinds 0 to 4 read a bounded
 * section of tagged fields: each loop reads a header int, picks the field from it and hands every
 * unknown header to f5_2.o, then closes with f5_2.h on the bound taken from f5_2.p. Kinds 5 and up
 * read plain values in a fixed order. newArray returns an array typed for the same kind, so one
 * instance acts as the creator for exactly one type.
 */
package app.parcel.creators

import G6.a_2

import J6.s_2
import J6.t_2

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import app.analytics.screen.f5_2

import java.util.ArrayList
import java.util.LinkedHashMap

import t2.k

import z2.Y
import z2.Z_2
import z2.r_2

// helper ParcelableCreators holder

class ParcelableCreatorSet(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Fields absent from a tagged section keep their starting values, so an empty section yields
     * zero ids and null references.
     */
    override fun createFromParcel(p: Parcel): Any = when (kind) {
        0 -> {                      // IntentWrapper.CREATOR
            val end = f5_2.p(p)
            var pid = 0; var uid = 0; var intentV = (null as Intent?)
            // The loop runs until the read position reaches the bound from f5_2.p, so tagged
            // fields are accepted in any order.
            while (p.dataPosition() < end) {
                val h = p.readInt()
                // toChar keeps only the low 16 bits of the header, so a header of 0x00080001
                // selects field 1.
                when (h.toChar()) {
                    '\u0001' -> pid = f5_2.l(p, h)
                    '\u0002' -> uid = f5_2.l(p, h)
                    '\u0003' -> intentV = f5_2.c(p, h, Intent.CREATOR)
                    else     -> f5_2.o(p, h)
                }
            }
            f5_2.h(p, end)
            IntentWrapper(pid, uid, intentV)
        }
        1 -> {                      // CashierSerializer.CREATOR
            val end = f5_2.p(p)
            var cname: String? = null; var payload: ArrayList<String>? = null
            while (p.dataPosition() < end) {
                val h = p.readInt()
                when (h.toChar()) {
                    '\u0001' -> {
                        val ln = f5_2.n(p, h)
                        val st = p.dataPosition()
                        // A zero length leaves payload null; otherwise the position is reset to st
                        // plus ln after the list is read, so with st 100 and ln 40 it ends at 140
                        // whatever the list read consumed.
                        if (ln == 0) payload = null else {
                            payload = p.createStringArrayList(); p.setDataPosition(st + ln)
                        }
                    }
                    '\u0002' -> cname = f5_2.d(p, h)
                    else     -> f5_2.o(p, h)
                }
            }
            f5_2.h(p, end)
            CashierSerializer(cname, payload)
        }
        2 -> {                      // Cashier.CREATOR
            val end = f5_2.p(p)
            var pid = 0; var sigReq = (null as s_2?)
            while (p.dataPosition() < end) {
                val h = p.readInt()
                when (h.toChar()) {
                    '\u0001' -> pid = f5_2.l(p, h)
                    '\u0002' -> sigReq = f5_2.c(p, h, s_2.CREATOR)
                    else     -> f5_2.o(p, h)
                }
            }
            f5_2.h(p, end)
            Cashier(pid, sigReq)
        }
        3 -> {                      // TableState.CREATOR
            val end = f5_2.p(p)
            var pid = 0; var desc = (null as a_2?); var decl = (null as t_2?)
            while (p.dataPosition() < end) {
                val h = p.readInt()
                when (h.toChar()) {
                    '\u0001' -> pid = f5_2.l(p, h)
                    '\u0002' -> desc = f5_2.c(p, h, a_2.CREATOR)
                    '\u0003' -> decl = f5_2.c(p, h, t_2.CREATOR)
                    else     -> f5_2.o(p, h)
                }
            }
            f5_2.h(p, end)
            TableState(pid, desc, decl)
        }
        4 -> {                      // Bundle holder
            val end = f5_2.p(p)
            var b: Bundle? = null
            while (p.dataPosition() < end) {
                val h = p.readInt()
                // Only field 2 is read; every other header, including field 1, goes to f5_2.o.
                if (h.toChar() == '\u0002') b = f5_2.a(p, h)
                else                        f5_2.o(p, h)
            }
            f5_2.h(p, end)
            n8.s_2(b)
        }
        5 -> {                      // StringMap wrapper
            // From kind 5 on there are no headers, so the reads must follow the writer's order
            // exactly; a null string here throws NullPointerException.
            val key = p.readString()!!
            val size = p.readInt()
            // A negative size makes LinkedHashMap throw IllegalArgumentException; a repeated key
            // keeps its later value, and insertion order is preserved.
            val map = LinkedHashMap<String, String>(size)
            repeat(size) { map[p.readString()!!] = p.readString()!! }
            s5.b_2(key, map)
        }
        6 -> k(p)
        7 -> r_2().apply {
            H = p.readInt()
            L = p.readInt()
            // Booleans travel as ints and only 1 counts as true.
            M = p.readInt() == 1
        }
        8 -> Y().apply {
            H = p.readInt()
            L = p.readInt()
            Q = p.readInt() == 1
            // A length of zero or less reads no array and leaves M as Y starts it.
            val len = p.readInt()
            if (len > 0) { M = IntArray(len); p.readIntArray(M) }
        }
        else -> Z_2().apply {
            H = p.readInt()
            L = p.readInt()
            // M and X are counts written ahead of their arrays Q and Y, each read only when
            // positive; an M of 3 reads three ints into Q.
            M = p.readInt()
            if (M > 0) { Q = IntArray(M); p.readIntArray(Q) }
            X = p.readInt()
            if (X > 0) { Y = IntArray(X); p.readIntArray(Y) }
            f0 = p.readInt() == 1
            g0 = p.readInt() == 1
            h0 = p.readInt() == 1
            // The list is read with the class loader of z2.Y.
            Z = p.readArrayList(z2.Y::class.java.classLoader)
        }
    }

    /**
     * Every typed array is an Object array on the JVM, so the cast to Array<Any?> succeeds at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<IntentWrapper>(size)
        1 -> arrayOfNulls<CashierSerializer>(size)
        2 -> arrayOfNulls<Cashier>(size)
        3 -> arrayOfNulls<TableState>(size)
        4 -> arrayOfNulls<n8.s_2>(size)
        5 -> arrayOfNulls<s5.b_2>(size)
        6 -> arrayOfNulls<k>(size)
        7 -> arrayOfNulls<r_2>(size)
        8 -> arrayOfNulls<Y>(size)
        else -> arrayOfNulls<Z_2>(size)
    } as Array<Any?>
}
