// Shape-only stand-in for Compose ui's internal outer layout wrapper under the fictional name
// layout.NodeWrapper (app.ui3.ViewHitTest): its packed measured size (width high, height low), its
// packed position and its layout state (see node.LayoutNode).
package layout;

public class NodeWrapper {
    public long measuredSize;
    public long position;
    public node.LayoutState layoutState;

    public node.LayoutState getLayoutState() {
        return layoutState;
    }
}
