// Stand-ins for androidx.navigation's NavBackStackEntry and NavigatorState (transitions, finishing).
// Shape only.
package navigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * markTransitionComplete drops an entry from transitions; finishEntry does nothing.
 */
class BackStackEntry

class EntryTracker {
    private val transitionsFlow = MutableStateFlow<Set<BackStackEntry>>(emptySet())
    val transitions: StateFlow<Set<BackStackEntry>> get() = transitionsFlow
    fun finishEntry(entry: BackStackEntry) {}
    fun markTransitionComplete(entry: BackStackEntry) { transitionsFlow.value = transitionsFlow.value - entry }
}
