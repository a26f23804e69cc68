// Stand-in for a minified library record (s5.b_2): a key and its string map, as a Parcel holds them.
package s5

class b_2(@JvmField val key: String, @JvmField val values: Map<String, String>)
