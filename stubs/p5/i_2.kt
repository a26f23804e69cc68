// Stand-in for Coil's EngineInterceptor under its minified name p5.i_2.
package p5

class i_2(@JvmField val loader: k5.k, @JvmField val requestService: y5.m_2, @JvmField val memoryCacheService: d7.i0_2)
