/*
 * Wraps the value with its serializing function and writes it under the descriptor.
 */
package app.analytics.screen

fun <T> U4.o_2.writeSerialized(descriptor: U4.j_2, value: T, serializeFn: (Any?, T) -> Unit) {
    e(descriptor, U4.l_2(value, serializeFn))
}
