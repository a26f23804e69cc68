/*
 * Composable content for a title and subtitle: kind 0 shows both in one visible text, for example
 * "Soup · Starter"; any other kind shows only the title, while screen readers hear both.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

internal data class TitleLabel(
	private val kind: Int,
	private val title: String,
	private val subtitle: String,
): (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		val content: @androidx.compose.runtime.Composable () -> Unit = { when (kind) {
			0 -> Text(text = "$title · $subtitle")
			else -> Text(
				text = title,
				modifier = Modifier.semantics { contentDescription = "$title $subtitle" },
			)
		} }; (content as (Composer, Int) -> Unit)(composer, changed)
	}
}
