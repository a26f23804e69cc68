// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task), which has no served
// jar: an already finished task holding a result or an exception. Listeners added to it run at once
// on the calling thread.
package com.google.android.gms.tasks

class Task<T> private constructor(private val result: T?, private val exception: Exception?) {

    val isSuccessful: Boolean get() = exception == null

    /**
     * Runs the listener at once on the calling thread, whereas Play services calls it later on the
     * main thread.
     */
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener(result as T)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        if (exception != null) listener(exception)
        return this
    }

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> {
        listener(this)
        return this
    }

    companion object {
        fun <T> forResult(result: T): Task<T> = Task(result, null)

        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}
