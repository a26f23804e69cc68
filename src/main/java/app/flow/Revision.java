/*
 * The base revision type, carrying an int value fixed at construction; NoRevision and
 * ValuedRevision extend it.
 */
package app.flow;

public abstract class Revision {
    public final int value;

    public Revision(int i) {
        this.value = i;
    }
}
