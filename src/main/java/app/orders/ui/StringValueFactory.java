/*
 * Returns a new StringKey wrapping str on every call.
 */
package app.orders.ui;

import app.wrappers.StringKey;

public abstract class StringValueFactory {
    public static final StringKey create(String str) {
        return new StringKey(str);
    }
}
