/*
 * A Revision with no concrete value, exposed as the shared INSTANCE holding -1.
 */
package app.flow;

public final class NoRevision extends Revision {
    public static final NoRevision INSTANCE = new NoRevision(-1);

    public NoRevision(int i) {
        super(i);
    }
}
