// Stand-in for the minified m7.n_2: Google Play services' Task (com.google.android.gms.tasks.Task):
// i = isSuccessful, g = getResult, j = continueWithTask(executor, continuation).
package m7

import java.util.concurrent.Executor

interface n_2 {
    fun i(): Boolean

    /** The task's lock (a), isComplete (c), isCanceled (d), failure (f) and result (e). */
    val a: Any
    val c: Boolean
    val d: Boolean
    val f: Exception?
    val e: Any?

    fun g(): Any?

    fun j(executor: Executor, continuation: a_2): n_2
}
