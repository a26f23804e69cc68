/*
 * Each enum constant is a reusable composable content function with the (Composer, Int) -> Unit
 * shape, so a slot can be passed wherever such content is expected. Each invoke builds a
 * @Composable lambda, casts it to the two-argument function type and calls it with the caller's
 * composer and changed flags. Slots 0 to 5 all draw the same directions icon, slot 6 draws a close
 * icon and slot 7 draws a percent sign. No slot holds state.
 */
package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import net.garrobex.CloseIconFactory
import app.sessions.MaterialThemeUtils

/**
 * Enum constants are singletons, so the same content instance is handed out on every composition.
 */
internal enum class ComposableSlot : (Composer, Int) -> Unit {
	Slot0 {
		override fun invoke(composer: Composer, changed: Int) {
			// A null contentDescription marks the icon as decorative, so accessibility services
			// skip it.
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot1 {
		override fun invoke(composer: Composer, changed: Int) {
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot2 {
		override fun invoke(composer: Composer, changed: Int) {
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot3 {
		override fun invoke(composer: Composer, changed: Int) {
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot4 {
		override fun invoke(composer: Composer, changed: Int) {
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot5 {
		override fun invoke(composer: Composer, changed: Int) {
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot6 {
		override fun invoke(composer: Composer, changed: Int) {
			// Close icon, also decorative with no content description.
			val c: @androidx.compose.runtime.Composable () -> Unit = { Icon(CloseIconFactory.createCloseIcon(), contentDescription = null) }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
	Slot7 {
		override fun invoke(composer: Composer, changed: Int) {
			// Plain percent text in place of an icon.
			val c: @androidx.compose.runtime.Composable () -> Unit = { Text(text = "%") }; (c as (Composer, Int) -> Unit)(composer, changed)
		}
	},
}
