// Stand-in for Play services' Scope (an OAuth scope) under the field name that app.signin's Java
// copies read: L is the scope's URI; CREATOR reads one from a parcel.
package com.google.android.gms.common.api

import android.os.Parcel
import android.os.Parcelable

class Scope(@JvmField val L: String) {
    companion object {
        /** A scope read from a parcel: its URI. */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Scope> {
            override fun createFromParcel(parcel: Parcel) = Scope(parcel.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<Scope>(size)
        }
    }
}
