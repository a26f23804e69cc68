/*
 * A lone static ImageVector field that begins as null.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VectorIconCacheC {
    public static ImageVector cache;
}
