// Compose foundation's GridCells under the fictional name grid.ItemProvider (the rows of
// app.orders.ui.ContentContainer's lazy grid).
package grid;

public interface ItemProvider extends androidx.compose.foundation.lazy.grid.GridCells {
}
