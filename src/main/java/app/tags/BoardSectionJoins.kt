package app.tags

import androidx.compose.runtime.MutableState
import app.i18n.PageViewModel

// What the shift list's compiled content (LazyBoardSectionsBuilder, the LazyColumn block of
// app.analytics.screen.shiftList) takes under its own names.

/** A [ToggleFlagLambda] over a non-null flag (the board's section flags); the lambda also writes null (kind 5). */
@Suppress("UNCHECKED_CAST")
fun ToggleFlagLambda(flag: MutableState<Boolean>, kind: Int): ToggleFlagLambda =
    ToggleFlagLambda(flag as MutableState<Boolean?>, kind)

// shiftList's three sections (open, doing, done, in that order), named open, done, archived there.
val PageViewModel.openSectionTitle: String get() = sectionOpen
/**
 * The names shift by one here. "done" returns the doing section's title and "archived" the done
 * section's title, matching shiftList's order open, doing, done.
 */
val PageViewModel.doneSectionTitle: String get() = sectionDoing
val PageViewModel.archivedSectionTitle: String get() = sectionDone
