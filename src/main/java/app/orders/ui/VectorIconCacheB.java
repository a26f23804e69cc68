/*
 * Holds one static ImageVector that starts null; no code here sets it.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VectorIconCacheB {
    public static ImageVector cache;
}
