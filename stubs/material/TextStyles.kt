// Stand-in for the fictional alias material.TextStyles: material3's Typography, the type compiled
// code casts the consumed typography local to.
package material

/** Material 3 type scale. */
typealias TextStyles = androidx.compose.material3.Typography
