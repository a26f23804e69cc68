/*
 * Holds the arguments for one of two composables and renders that one when invoked: a sessions row
 * or an icon, both colored by time.
 */
package app.sessions

import app.model.BrowsingSession
import app.strings.Account2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.VectorPainter
import app.composables.SessionsRow

/**
 * kind tells invoke how to cast the three untyped slots; each public constructor pairs a kind with
 * matching slot types.
 */
class SessionsCardContent private constructor(
	val kind: Int,
    val time: Color,
    val flags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : @Composable () -> Unit {
    constructor(painter: VectorPainter, contentDescription: String?, modifier: Modifier, time: Color, flags: Int) :
        this(1, time, flags, painter, contentDescription, modifier)

    constructor(
        summary: Account2,
        items: List<BrowsingSession>,
        time: Color,
        onItemClick: (BrowsingSession) -> Unit,
        flags: Int
    ) : this(0, time, flags, summary, items, onItemClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Kind 0 reads summary, session list and click callback; any other kind reads painter,
        // description and modifier.
        when (kind) {
            0 -> SessionsRow(
                first as Account2,
                second as List<BrowsingSession>,
                time,
                third as (BrowsingSession) -> Unit
            )
            else -> Icon(first as VectorPainter, second as String?, third as Modifier, time)
        }
    }
}
