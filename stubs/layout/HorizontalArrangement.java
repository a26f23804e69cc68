// Compose foundation-layout's Arrangement.Horizontal under the fictional name layout.HorizontalArrangement
// (app.orders.ui.ContentContainer).
package layout;

public interface HorizontalArrangement extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
