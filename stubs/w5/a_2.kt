// Stand-in for Coil's Target under its minified name w5.a_2: a is onStart(placeholder).
package w5

import android.graphics.drawable.Drawable

interface a_2 {
    fun a(placeholder: Drawable?)
}
