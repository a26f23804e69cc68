// Shape-only stand-in for Compose ui's LayoutNode under the fictional name node.LayoutNode that
// app.ui3.ViewHitTest reads (its layout state; a coordinator is one too). Compose keeps LayoutNode
// internal, so no real node is one of these and nothing in the app hands one over.
package node;

public class LayoutNode {
    public LayoutState mLayoutState;
}
