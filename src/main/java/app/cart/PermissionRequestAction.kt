/*
 * Calls holder.a with a fixed argument chosen by index; index 1 passes null, and unknown indexes
 * act like 0.
 */
package app.cart

import f.h_2

class PermissionRequestAction(
    val holder: h_2,
    val index: Int,
) : () -> Unit {

    override fun invoke(): Unit =
        when (index) {
            0 -> holder.a("""android.permission.CAMERA""")
            1 -> holder.a(null)
            2 -> holder.a("""image/*""")
            else -> holder.a("""android.permission.CAMERA""")
        }
}
