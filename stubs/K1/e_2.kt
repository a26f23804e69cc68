// Stand-in for the minified K1.e_2: a result with its value a and error code b (0 = success).
package K1

class e_2(@JvmField val a: Any?, @JvmField val b: Int)
