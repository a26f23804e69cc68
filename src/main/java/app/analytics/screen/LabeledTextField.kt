package app.analytics.screen

import androidx.compose.runtime.Composer

/**
 * A labelled text field for compiled-style callers: [labeledTextField], whose fifth argument is the
 * field's test tag (null or flagged in [defaults] for none).
 */
@Suppress("UNCHECKED_CAST")
fun LabeledTextField(
    label: String,
    value: String,
    onChange: Function1<*, *>,
    enabled: Boolean,
    testTag: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = labeledTextField(label, value, onChange as (String) -> Unit, enabled, testTag.orEmpty(), composer, changed, defaults)
