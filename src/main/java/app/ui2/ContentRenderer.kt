/*
 * Holds every argument of one TranslationPicker call so the call can be replayed later as a
 * (Composer, Int) content function with a fresh composer.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.analytics.screen.TranslationPicker

internal data class ContentRenderer(
	private val title: String,
	private val subtitle: String,
	private val hint: String,
	private val extras: Map<String, String>,
	private val onClick: (String, Map<String, String>) -> Unit,
	private val items: List<String>,
	private val leading: String,
	private val trailing: String,
	private val tooltip: String,
	private val flags: Int,
	private val style: String,
	private val modifierBits: Int,
	private val extraBits: Int,
	private val changedBits: Int,
): (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// modifierBits gets bit 0 set before updateChangedFlags, for example 6 becomes 7;
		// extraBits goes through updateChangedFlags without that bit, and changedBits is passed on
		// as is.
		TranslationPicker(title, subtitle, hint, extras, onClick, items, leading, trailing, tooltip, flags, style, composer, updateChangedFlags(modifierBits or 0b1), updateChangedFlags(extraBits), changedBits)
	}
}
