// Shape-only stand-in for kotlinx.coroutines' ScopeCoroutine under its minified name y9.q_2: a job
// (t9.i0_2, JobSupport) that the flow emission check walks through.
package y9

abstract class q_2 : t9.i0_2()
