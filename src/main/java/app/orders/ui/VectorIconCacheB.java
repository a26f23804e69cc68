package app.orders.ui;

import vector.ImageVector;

public abstract class VectorIconCacheB {
    public static ImageVector cache;
}
