/*
 * Hit-tests a layout node: reports whether a packed Offset point lies inside the node's rectangle,
 * built from its position plus its measured size. It returns false unless both the node and its
 * layout wrapper are attached.
 */
package app.ui3;

import coordinates.ComposeLayoutModifiers;
import geometry.Offset;
import layout.LayoutNodeKt;
import layout.NodeWrapper;
import modifier.NodeCoordinator;
import node.LayoutNode;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ViewHitTest {

    public static ImageVector cachedVector;

    public static final boolean containsPoint(LayoutNode layoutNode, long point) {
        boolean rc = false;
        if (((NodeCoordinator) layoutNode).node.isAttached) {
            NodeWrapper mLayoutNodeWrapper = (NodeWrapper) LayoutNodeKt.getLayoutNode(layoutNode).mLayoutState.wrapper;
            if (mLayoutNodeWrapper.getLayoutState().isAttached) {
                // The measured size packs the width in the high 32 bits and the height in the low 32 bits
                long size = mLayoutNodeWrapper.measuredSize;
                long pos = ComposeLayoutModifiers.positionOf(mLayoutNodeWrapper);

                float x0 = Offset.unpackX(pos);
                float x2 = (int) (size >> 32) + x0;
                float y0 = Offset.unpackY(pos);
                float y2 = y0 + (int) (size & 0xffffffffL);

                float x = Offset.unpackX(point);
                // Edges are inclusive: position (10,20) with size 30x40 gives x 10..40 and y
                // 20..60, so point (40,60) hits.
                if (x0 <= x && x <= x2) {
                    float y = Offset.unpackY(point);
                    if (y0 <= y && y <= y2) {
                        rc = true;
                    }
                }
            }
        }
        return rc;
    }
}
