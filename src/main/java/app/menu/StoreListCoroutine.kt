/*
 * Calls saveChanges with an empty update object and a list holding only the given key, and returns
 * its result as is.
 */
package app.menu

import kotlinx.serialization.json.JsonObject

class StoreListCoroutine(private val repository: CodeManager, private val key: String) {
    suspend fun run(): Any? {
        val labelsToUpdate = JsonObject(emptyMap())
        return repository.saveChanges(labelsToUpdate, listOf(key))
    }
}
