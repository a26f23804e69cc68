// Compose ui's Modifier under the fictional name modifier.Modifier that compiled Java takes
// (app.orders.ui.ContentContainer).
package modifier;

public interface Modifier extends androidx.compose.ui.Modifier {
}
