// Stand-in for foundation's text Handle enum under its minified name h0.E_2.
package h0

/** Handle: which selection handle. */
enum class E_2 { Cursor, SelectionStart, SelectionEnd }
