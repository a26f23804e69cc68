// Stand-in for androidx DataStore: update and data.
package store

import flow.DataStream

interface ValueStore {
    suspend fun update(transform: suspend (Any?) -> Any?): Any?
    fun getData(): DataStream
}
