package app.analytics.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.LabelTextLambda

/*
 * Material buttons, chips and cards whose slot is given as a compiled-style content object (the
 * dish editor's button labels, app.menu2.ButtonContentLambda, chip labels, LabelTextLambda, and
 * pricing rule cards, app.ui2.CardContentLambda): each runs the object with the slot's scope and
 * the current composer (the call-style bridge).
 */

@Suppress("UNCHECKED_CAST")
private fun ColumnScope.runContent(content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer) {
    (content as Function3<Any?, Any?, Int, Any?>)(this, composer, 0)
}

/**
 * Button slots run in a RowScope, so buttons use this overload. The scope is the content's first
 * argument, and 0 as `changed` tells it nothing about which inputs changed.
 */
@Suppress("UNCHECKED_CAST")
private fun RowScope.runContent(content: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer) {
    (content as Function3<Any?, Any?, Int, Any?>)(this, composer, 0)
}

/** An outlined button whose content is a compiled-style object taking (scope, composer, changed). */
@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: Function3<*, *, *, *>) {
    // currentComposer is read inside the slot lambda, so the content runs under the button slot's
    // composer rather than the caller's.
    androidx.compose.material3.OutlinedButton(onClick = onClick, modifier = modifier) { runContent(content, currentComposer) }
}

/** A text button whose content is a compiled-style object taking (scope, composer, changed). */
@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: Function3<*, *, *, *>) {
    androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) { runContent(content, currentComposer) }
}

/** A filled tonal button whose content is a compiled-style object taking (scope, composer, changed). */
@Composable
fun FilledTonalButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: Function3<*, *, *, *>) {
    androidx.compose.material3.FilledTonalButton(onClick = onClick, modifier = modifier) { runContent(content, currentComposer) }
}

/** A button whose content is a compiled-style object taking (scope, composer, changed). */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Function3<*, *, *, *>) {
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = enabled) { runContent(content, currentComposer) }
}

/** A filter chip whose label is a compiled-style [LabelTextLambda]. */
@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: LabelTextLambda, modifier: Modifier = Modifier) {
    // The chip's label slot has no scope, so the label gets only the composer and 0.
    FilterChip(selected = selected, onClick = onClick, label = { label(currentComposer, 0) }, modifier = modifier)
}

/** A card whose content is a compiled-style object taking (column scope, composer, changed). */
@Composable
fun Card(modifier: Modifier = Modifier, content: Function3<*, *, *, *>) {
    // Card content runs in a ColumnScope, which picks the ColumnScope overload of runContent.
    androidx.compose.material3.Card(modifier = modifier) { runContent(content, currentComposer) }
}
