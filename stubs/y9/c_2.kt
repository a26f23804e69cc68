// Stand-in for kotlinx.coroutines' internal ContextScope under its minified name y9.c_2 (the scope
// rememberCoroutineScope hands out), as the CoroutineScope it is.
package y9

/** ContextScope. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
