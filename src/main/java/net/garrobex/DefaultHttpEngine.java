/*
 * Adds nothing to MenuRepository except one shared instance, created at class load.
 */
package net.garrobex;

public final class DefaultHttpEngine extends MenuRepository {
    public static final DefaultHttpEngine INSTANCE = new DefaultHttpEngine();
}
