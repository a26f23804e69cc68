/*
 * Wraps a list of cash shifts, empty by default, with a custom serializer.
 */
package app.orders

import kotlinx.serialization.Serializable

@Serializable(OpenShiftsResponseSerializer::class)
data class OpenShiftsResponse(
    val shifts: List<CashShift> = emptyList(),
)
