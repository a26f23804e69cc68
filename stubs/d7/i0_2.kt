// Stand-in for Coil's MemoryCacheService under its minified name d7.i0_2; t is the error result of a
// request (RequestService.errorResult).
package d7

class i0_2(@JvmField val loader: k5.k, @JvmField val requestService: y5.m_2) {
    companion object {
        @JvmStatic
        fun t(request: u5.i_2, throwable: Throwable): u5.e_2 = u5.e_2(request, throwable)
    }
}
