// Stand-in for Coil's BitmapFactoryDecoder.Factory under its minified name m5.c_2.
package m5

class c_2(@JvmField val parallelism: Int, @JvmField val exifPolicy: Any?)
