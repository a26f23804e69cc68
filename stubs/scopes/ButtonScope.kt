// Stand-in for the fictional scopes.ButtonScope: a button content's scope, foundation-layout's RowScope.
package scopes

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
