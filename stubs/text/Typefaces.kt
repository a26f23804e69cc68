// Stand-ins for Compose's FontWeight, FontStyle comparison, named font family and platform typeface
// factory under renamed names (app.typefaces.TypefaceHelper implements the factory).
package text

import android.graphics.Typeface

/**
 * No 1 to 1000 range check here, unlike Compose's FontWeight, which throws.
 */
data class Weight(val value: Int) {
    companion object {
        @JvmField
        val NORMAL = Weight(400)
    }
}

object FontStyles {
    @JvmStatic
    fun isEqual(a: Int, b: Int): Boolean = a == b
}

class NamedFamily(val name: String)

interface TypefaceFactory {
    fun createDefault(weight: Weight, style: Int): Typeface
    fun createNamed(family: NamedFamily, weight: Weight, style: Int): Typeface
}
