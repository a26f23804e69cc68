// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable under the name app.signin reads:
// an extension's type and its bundle, read from a parcel in that order.
package app.extensions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class SignInExtension(@JvmField val type: Int, @JvmField val bundle: Bundle?) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInExtension> {
            override fun createFromParcel(parcel: Parcel) = SignInExtension(parcel.readInt(), parcel.readBundle(SignInExtension::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<SignInExtension>(size)
        }
    }
}
