// Compose foundation-layout's Arrangement.Vertical under the fictional name layout.VerticalArrangement
// (app.orders.ui.ContentContainer).
package layout;

public interface VerticalArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
