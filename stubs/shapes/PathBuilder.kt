// Stand-in for the fictional shapes.PathBuilder: Compose's vector PathBuilder, path.VectorPathBuilder.
package shapes

open class PathBuilder(capacity: Int) : path.VectorPathBuilder(capacity)
