// Stand-in for the minified Compose runtime names p0.*: p_2 is androidx.compose.runtime.Composer itself
// (a typealias, so a real Composer passes where compiled code names p_2); its minified members are
// extensions declared in each package that calls them (see app/analytics/screen/ComposerMembers.kt).
package p0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The Composer. */
typealias p_2 = Composer

/** MutableState as compiled code casts remembered slots to it. */
typealias U_2 = MutableState<Any?>

/** MutableState as compiled code reads state holders (the same type as [U_2]). */
typealias N0_2 = MutableState<Any?>

/** Applier, for the compiled `composer.applier is Applier` check before emitting a node. */
typealias d_2 = Applier<*>

/** MutableIntState. */
typealias Z_2 = androidx.compose.runtime.MutableIntState

/** The remembered holder of rememberCoroutineScope; its scope is `H` (an extension where called). */
internal typealias x_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

/** SkippableUpdater of a ComposeUiNode, handed to a modifier materializer. */
internal typealias v0_2 = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
