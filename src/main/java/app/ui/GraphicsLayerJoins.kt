@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier

/**
 * The layer block of a graphicsLayer node ([ActionLambda] kind 2, the node's placement lambda). The
 * library keeps it in a private field with no getter, which code outside the class can only read
 * reflectively.
 */
@Suppress("UNCHECKED_CAST")
internal val SimpleGraphicsLayerModifier.layerBlock: GraphicsLayerScope.() -> Unit
    get() = SimpleGraphicsLayerModifier::class.java.getDeclaredField("layerBlock")
        .apply { isAccessible = true }
        .get(this) as GraphicsLayerScope.() -> Unit
