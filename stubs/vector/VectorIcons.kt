// The library copy's icon builder and vector defaults under the other names compiled Java reads
// (app.analytics.screen.VisibilityIconHolder): VectorIconBuilder is ImageVectorBuilder (addPath, its
// static, is reached through either name); VectorDefaults.fillType is PathDefaults.fillType.
package vector

/** ImageVectorBuilder. */
class VectorIconBuilder(name: String, autoMirror: Boolean) : ImageVectorBuilder(name, autoMirror)

/** PathDefaults. */
object VectorDefaults {
    const val fillType: Int = PathDefaults.fillType
}
