// Stand-in for Compose foundation's LazyListScope under its minified name b0.g_2 (a typealias, so the
// real scope a LazyColumn hands its content passes); its member `e` (items(count, key, contentType,
// itemContent)) is an extension in the calling package (app/shop/ComposerMembers.kt).
package b0

/** LazyListScope. */
typealias g_2 = androidx.compose.foundation.lazy.LazyListScope
