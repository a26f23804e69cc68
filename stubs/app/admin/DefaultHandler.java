// Shape-only stand-in for the R8-merged lambda class app.admin.DefaultHandler (a kind number picks the
// body) that net.garrobex.CoroutineKey holds; nothing calls it.
package app.admin;

public final class DefaultHandler {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }
}
