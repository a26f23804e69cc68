// Shape-only stand-in for Compose ui's internal LayoutNodeKt under the fictional name
// layout.LayoutNodeKt (app.ui3.ViewHitTest): a node's layout node, the node itself here (see
// node.LayoutNode).
package layout;

public final class LayoutNodeKt {
    private LayoutNodeKt() {
    }

    public static node.LayoutNode getLayoutNode(node.LayoutNode node) {
        return node;
    }
}
