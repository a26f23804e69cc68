// Stand-in for the fictional vector.ImageVectorDefaults: DefaultFillType as an int (vector.PathDefaults.fillType).
package vector

object ImageVectorDefaults {
    @JvmField
    val defaultFillType: Int = PathDefaults.fillType
}
