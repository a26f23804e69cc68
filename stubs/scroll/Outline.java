// Compose foundation's FlingBehavior under the fictional name scroll.Outline (the fling of
// app.orders.ui.ContentContainer's lazy grid); scroll.OutlineDefaults gives the default one.
package scroll;

public interface Outline extends androidx.compose.foundation.gestures.FlingBehavior {
}
