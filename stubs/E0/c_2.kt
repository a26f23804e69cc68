// Stand-in for Compose ui's CacheDrawScope under its minified name E0.c_2; its minified members
// (H = the cache parameters, a = onDrawWithContent) are extensions in the calling package.
package E0

/** CacheDrawScope. */
typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
