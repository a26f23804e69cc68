// Shape-only stand-ins for smithy-kotlin's middleware ordering (http-client, not served) under the minified
// names N4.e_2 (Order: where a phase registers an interceptor) and N4.c_2 (a wrapped interceptor).
package N4

enum class e_2 { Before, After }

class c_2(@JvmField val a: Any?)
