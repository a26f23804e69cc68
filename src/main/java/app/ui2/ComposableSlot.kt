package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import net.garrobex.CloseIconFactory
import net.garrobex.MaterialThemeUtils

/**
 * Each constant is a fixed, stateless slot lambda, so one shared instance per slot can be reused
 * across recompositions.
 */
internal enum class ComposableSlot : (Composer, Int) -> Unit {
	Slot0 {
		override fun invoke(composer: Composer, changed: Int) {
			// Slots 0 through 5 render the same directions icon. All icons here are decorative, so
			// contentDescription is null.
			Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null)
		}
	},
	Slot1 {
		override fun invoke(composer: Composer, changed: Int) {
			Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null)
		}
	},
	Slot2 {
		override fun invoke(composer: Composer, changed: Int) {
			Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null)
		}
	},
	Slot3 {
		override fun invoke(composer: Composer, changed: Int) {
			Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null)
		}
	},
	Slot4 {
		override fun invoke(composer: Composer, changed: Int) {
			Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null)
		}
	},
	Slot5 {
		override fun invoke(composer: Composer, changed: Int) {
			Icon(MaterialThemeUtils.createDirectionsIcon(), contentDescription = null)
		}
	},
	Slot6 {
		override fun invoke(composer: Composer, changed: Int) {
			// Slot 6 is the close icon, the only slot with a different icon.
			Icon(CloseIconFactory.createCloseIcon(), contentDescription = null)
		}
	},
	Slot7 {
		override fun invoke(composer: Composer, changed: Int) {
			// Slot 7 renders a literal percent sign instead of an icon.
			Text(text = "%")
		}
	},
}
