// Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks), which has no
// served jar: the success callback of a Task, called with its result.
package com.google.android.gms.tasks

fun interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult)
}
