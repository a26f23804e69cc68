// Shape-only stand-in for the position lookup of Compose ui's internal layout wrappers under the
// fictional name coordinates.ComposeLayoutModifiers (app.ui3.ViewHitTest): the packed Offset of a
// wrapper's top-left corner (see node.LayoutNode).
package coordinates;

public final class ComposeLayoutModifiers {
    private ComposeLayoutModifiers() {
    }

    public static long positionOf(layout.NodeWrapper wrapper) {
        return wrapper.position;
    }
}
