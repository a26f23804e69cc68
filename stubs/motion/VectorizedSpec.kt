// Stand-in for Compose animation-core's VectorizedAnimationSpec under its minified alias.
package motion

typealias VectorizedSpec = animation.VectorAnimationSpec
