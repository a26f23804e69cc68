/*
 * One static ImageVector slot, null until something assigns it.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VectorIconCacheA {
    public static ImageVector cache;
}
