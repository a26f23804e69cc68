package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compiled-style content of a top bar's navigation slot: kind 6 is a close button calling [onClick]. */
class ActionRow(private val onClick: Function0<*>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                else -> IconButton(onClick = { onClick() }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
