// Stand-in: DataStore's data flow.
package flow

typealias DataStream = kotlinx.coroutines.flow.Flow<Any?>
