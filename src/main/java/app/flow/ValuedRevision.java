/*
 * A Revision that also carries an int id and a data object; the revision number is passed up to
 * Revision.
 */
package app.flow;

public final class ValuedRevision extends Revision {
    public final int id;
    public final Object data;

    public ValuedRevision(int id, int revision, Object data) {
        super(revision);
        this.id = id;
        this.data = data;
    }
}
