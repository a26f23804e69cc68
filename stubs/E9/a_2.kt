// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder under its minified name E9.a_2;
// its minified member `b` (annotations) is an extension in app/menu/SerializationMembers.kt.
package E9

/** ClassSerialDescriptorBuilder. */
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
