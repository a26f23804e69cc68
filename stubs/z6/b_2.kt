// Stand-in for a minified library value (z6.b_2) built fresh with a kind: shape only.
package z6

class b_2(@JvmField val kind: Int)
