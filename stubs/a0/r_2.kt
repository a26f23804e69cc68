// The minified name a0.r_2 of Compose's BoxScope.
package a0

typealias r_2 = androidx.compose.foundation.layout.BoxScope
