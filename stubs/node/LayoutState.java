// Shape-only stand-in for the layout state that app.ui3.ViewHitTest reads from Compose ui's internal
// layout nodes (see node.LayoutNode): whether the node is attached, and its outer layout wrapper.
package node;

public class LayoutState {
    public boolean isAttached;
    public Object wrapper;
}
