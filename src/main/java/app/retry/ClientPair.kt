/*
 * Pairs a class reference with a one-argument function from nullable value to nullable value.
 */
package app.retry

class ClientPair(
    val first: kotlin.reflect.KClass<*>,
    val second: kotlin.jvm.functions.Function1<Any?, Any?>)
