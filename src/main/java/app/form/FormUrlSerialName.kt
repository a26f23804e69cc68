/*
 * Data class implementing d_2 that carries a single name string.
 */
package app.form

import U4.d_2

internal data class FormUrlSerialName(val name: String) : d_2
