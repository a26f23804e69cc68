// Play services' OnFailureListener under a renamed name.
package tasks

interface FailureListener {
    fun onFailure(e: Exception)
}
