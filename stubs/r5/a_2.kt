// Stand-in for Coil's built-in mappers under their minified name r5.a_2 (the Int picks which).
package r5

class a_2(@JvmField val kind: Int)
