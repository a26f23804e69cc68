// Compose ui-graphics' Shape under the name paint.LayerShape that app.analytics.screen.VisibilityIconHolder
// takes for a graphics layer's shape.
package paint;

public interface LayerShape extends androidx.compose.ui.graphics.Shape {
}
