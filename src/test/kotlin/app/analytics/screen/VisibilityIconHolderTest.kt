package app.analytics.screen

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class VisibilityIconHolderTest {
    @Test
    fun iconIsBuiltOnceAndLayersClip() {
        val icon = VisibilityIconHolder.getVisibilityIcon()
        assertEquals("Filled.Visibility", icon.name)
        assertSame(icon, VisibilityIconHolder.getVisibilityIcon())
        val shape = object : paint.LayerShape, androidx.compose.ui.graphics.Shape by RectangleShape {}
        val chain = object : ui.ModifierChain, Modifier by Modifier {}
        VisibilityIconHolder.applyTint(chain, shape)
        VisibilityIconHolder.clearTint(chain)
    }
}
