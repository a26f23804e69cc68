// Stand-in for Play services FIDO's com.google.android.gms.fido.common.Transport (not served): the
// WebAuthn transports; its CREATOR is app.parcel.ParcelCreator kind 0, which parses the string.
package com.google.android.gms.fido.common

import android.os.Parcelable
import app.parcel.ParcelCreator
import app.parcel.TransportParseException
import fido.WebAuthnValue
import fido.byValue

enum class Transport(override val value: String) : WebAuthnValue {
    BLUETOOTH_CLASSIC("bt"), BLUETOOTH_LOW_ENERGY("ble"), NFC("nfc"), USB("usb"), INTERNAL("internal"), HYBRID("cable");

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Transport> = ParcelCreator(0) as Parcelable.Creator<Transport>

        @JvmStatic @Throws(TransportParseException::class)
        fun fromString(s: String?): Transport = entries.byValue(s, ::TransportParseException)
    }
}
