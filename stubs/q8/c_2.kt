// Stand-in for the minified q8.c_2: Firebase's merged completion callback (kind [kind], owner
// [owner]); it keeps the value or error code delivered to it.
package q8

class c_2(@JvmField val kind: Int, @JvmField val owner: Any?) {
    @JvmField
    var value: Any? = null

    @JvmField
    var errorCode: Int = 0
}
