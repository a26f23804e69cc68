/*
 * Data class implementing d_2 that carries one key and one value.
 */
package app.form

import U4.d_2

internal data class QueryLiteral(val key: String, val value: String) : d_2
