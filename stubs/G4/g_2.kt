// Shape-only stand-in for smithy-kotlin's retry middleware (http-client, not served) under the minified
// name G4.g_2: a retry strategy (R4.o_2), a retry policy (T4.g_2) and the interceptor executor.
package G4

class g_2(@JvmField val a: R4.o_2, @JvmField val b: T4.g_2, @JvmField val c: Any?)
