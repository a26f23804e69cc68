package reservation

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** The reservation that a notification asked the app to open, kept until the schedule shows it. */
object PendingReservation {
    val reservationId = ReservationIdState()
}

/**
 * The pending id as a state flow. [j] is the state update MainActivity calls: with [expected] null it
 * sets [id] whatever the current value; otherwise only while the current value equals [expected].
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReservationIdState private constructor(private val state: MutableStateFlow<String?>) :
    MutableStateFlow<String?> by state {
    /**
     * Starts at null, which means no reservation is pending.
     */
    constructor() : this(MutableStateFlow(null))

    /**
     * For example, with the value "r1", j("r1","r2") sets "r2" and gives true. j("r3","r2") gives
     * false and leaves "r1".
     */
    fun j(expected: String?, id: String): Boolean =
        if (expected == null) { state.value = id; true } else state.compareAndSet(expected, id)
}
