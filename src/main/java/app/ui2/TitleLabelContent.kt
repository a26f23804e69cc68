package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A dialog title naming what it edits: "[title] · [subtitle]", as TitleLabel kind 0 shows it. */
@Composable
fun TitleLabel(title: String, subtitle: String) {
    Text(text = "$title · $subtitle")
}
