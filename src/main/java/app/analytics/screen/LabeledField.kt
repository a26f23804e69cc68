package app.analytics.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The dish form's labelled text field: [labeledTextField] for source-style callers, [testTag]
 * being its hint (the field's semantics label), none when blank.
 */
@Composable
fun LabeledField(label: String, value: String, onChange: (String) -> Unit, enabled: Boolean = false, testTag: String = "") {
    labeledTextField(label, value, onChange, enabled, testTag, currentComposer, 0, 0)
}

/** A price field of the product form: a [LabeledField]. */
@Composable
fun PriceField(label: String, value: String, onChange: (String) -> Unit, enabled: Boolean, testTag: String) {
    LabeledField(label, value, onChange, enabled, testTag)
}
