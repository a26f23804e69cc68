// Stand-ins for three minified Play services records (z2.r_2, z2.Y, z2.Z_2) that
// app.parcel.creators.ParcelableCreatorSet fills field by field from a Parcel: their fields only.
package z2

class r_2 {
    @JvmField var H = 0
    @JvmField var L = 0
    @JvmField var M = false
}

class Y {
    @JvmField var H = 0
    @JvmField var L = 0
    @JvmField var Q = false
    @JvmField var M = IntArray(0)
}

class Z_2 {
    @JvmField var H = 0
    @JvmField var L = 0
    @JvmField var M = 0
    @JvmField var Q = IntArray(0)
    @JvmField var X = 0
    @JvmField var Y = IntArray(0)
    @JvmField var f0 = false
    @JvmField var g0 = false
    @JvmField var h0 = false
    @JvmField var Z: ArrayList<*>? = null
}
