package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A dialog title naming what it edits: "[title] · [subtitle]", as TitleLabel kind 0 shows it. */
@Composable
fun TitleLabel(title: String, subtitle: String) = TitleLabel(0, title, subtitle).invoke(currentComposer, 0)
