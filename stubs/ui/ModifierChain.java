// Compose ui's Modifier under the name ui.ModifierChain that app.analytics.screen.VisibilityIconHolder
// passes through androidx.compose.ui.graphics.a_2 (graphicsLayer), which wraps its results as one.
package ui;

public interface ModifierChain extends androidx.compose.ui.Modifier {
}
