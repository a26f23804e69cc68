// kotlinx-serialization's Decoder, Encoder, CompositeDecoder and CompositeEncoder under their minified names F9.c_2,
// F9.d_2, F9.a_2 and F9.b_2; their minified members are extensions in each calling package
// (renralix/SerializationMembers.kt).
package F9

typealias c_2 = kotlinx.serialization.encoding.Decoder

typealias d_2 = kotlinx.serialization.encoding.Encoder

typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder

typealias b_2 = kotlinx.serialization.encoding.CompositeEncoder
