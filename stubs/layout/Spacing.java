// Compose foundation-layout's PaddingValues under the fictional name layout.Spacing (the content
// padding of app.orders.ui.ContentContainer's lazy grid; layout.SpacingValues builds one).
package layout;

public interface Spacing extends androidx.compose.foundation.layout.PaddingValues {
}
