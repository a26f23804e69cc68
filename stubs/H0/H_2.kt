// Shape-only stand-in for Compose ui-graphics' TransformOrigin boxed under its minified name H0.H_2:
// `a` is its packed value (what H0.C_2.f takes). Nothing in the app makes one.
package H0

class H_2(@JvmField val a: Long)
