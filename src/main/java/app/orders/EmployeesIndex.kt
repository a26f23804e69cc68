/*
 * Holds a list of employee entries, empty by default, and keeps the list serializer at index 0 for
 * EmployeesIndexSerializer to share.
 */
package app.orders

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = EmployeesIndexSerializer::class) data class EmployeesIndex(val employees: List<EmployeeEntry> = emptyList()) {
  companion object {
    /** Child serializers by element index. */
    @JvmField
    val serializers: Array<KSerializer<List<EmployeeEntry>>> = arrayOf(ListSerializer(EmployeeEntry.serializer()))
  }
}
