// Stand-in for androidx.compose.material3.Typography, the type compiled Compose code casts the
// consumed typography local to.
package app.material

/** Material 3 type scale. */
typealias Typography = androidx.compose.material3.Typography
