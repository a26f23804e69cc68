// kotlinx-serialization's KSerializer and UnknownFieldException under their minified names C9.a_2 and
// C9.g_2 (the latter's own class is internal to the library), as the app's compiled serializers (renralix) name them.
package C9

typealias a_2<T> = kotlinx.serialization.KSerializer<T>

/** UnknownFieldException (internal to kotlinx-serialization): a decoded element index no field has. */
class g_2(index: Int) : kotlinx.serialization.SerializationException("An unknown field for index $index")
