// Shape-only stand-in for Compose ui's internal NodeCoordinator under the fictional name
// modifier.NodeCoordinator (app.ui3.ViewHitTest): the coordinator of a layout node and the state of
// its modifier node (see node.LayoutNode).
package modifier;

/**
 * Unlike Compose's NodeCoordinator, which does not extend LayoutNode, this one does.
 */
public class NodeCoordinator extends node.LayoutNode {
    public node.LayoutState node;
}
