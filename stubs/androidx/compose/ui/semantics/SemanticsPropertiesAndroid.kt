// Stand-in for androidx.compose.ui.semantics' Android-only testTagsAsResourceId (absent from
// ui-desktop): the same semantics key, which on Android exposes test tags as view resource ids.
package androidx.compose.ui.semantics

object SemanticsPropertiesAndroid {
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId") { parent, _ -> parent }
}

var SemanticsPropertyReceiver.testTagsAsResourceId by SemanticsPropertiesAndroid.TestTagsAsResourceId
