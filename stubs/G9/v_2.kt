// Shape-only stand-in for kotlinx-serialization's ObjectSerializer under its minified name G9.v_2, as
// LambdaDispatcher case 4 (its descriptor builder) reads it: `c` the class annotations. The field is
// private to kotlinx-serialization.
package G9

/** An object serializer with its annotations [c]. */
class v_2(@JvmField var c: List<Annotation>)
