/*
 * Computes horizontal offsets for ellipsized lines: getEllipsisOffsetLeft handles paragraph
 * direction 1 and getEllipsisOffsetRight handles direction -1. Lines without an ellipsis, or with
 * the other direction, give 0.
 */
package app.orders.ui;

import android.graphics.Paint;
import android.text.Layout;
import text.LayoutCache;
import text.LayoutCacheKt;

public abstract class EllipsisOffsets {
    public static final float getEllipsisOffsetLeft(Layout layout, int i, Paint paint) {
        LayoutCache cache = LayoutCacheKt.layoutCache;
        float lineLeft = layout.getLineLeft(i) - 0.0f;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1) {
            // Only a line that starts left of 0 gets a nonzero offset.
            if (!(lineLeft < 0.0f)) {
                return 0.0f;
            }
            // Example: lineLeft -10, width 100 and an ellipsis 8 wide starting at x 70 give 10 +
            // (100 - (8 + 80)) = 22. Centered alignment halves the second term, giving 16.
            return Math.abs(lineLeft) + (layout.getParagraphAlignment(i) == Layout.Alignment.ALIGN_CENTER ? (layout.getWidth() - (paint.measureText("…") + (layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i)) - lineLeft))) / 2.0f : layout.getWidth() - (paint.measureText("…") + (layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i)) - lineLeft)));
        }
        return 0.0f;
    }

    public static final float getEllipsisOffsetRight(Layout layout, int i, Paint paint) {
        LayoutCache cache = LayoutCacheKt.layoutCache;
        float f = 0.0f;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == -1) {
            float width = ((float) layout.getWidth()) - 0.0f;
            // The offset is zero unless the line ends past the layout width.
            if (!(width < layout.getLineRight(i))) {
                return 0.0f;
            }
            float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i));
            float lineRight = layout.getLineRight(i) - primaryHorizontal;
            // Example: width 100, lineRight 110, ellipsis start at x 30 and an ellipsis 8 wide
            // give -10 - (100 - 88) = -22. Centered alignment halves only the second term, giving
            // -16.
            if (layout.getParagraphAlignment(i) != Layout.Alignment.ALIGN_CENTER) {
                f = (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - (paint.measureText("…") + lineRight));
            } else {
                f = (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - (paint.measureText("…") + lineRight)) / 2.0f;
            }
        }
        return f;
    }
}
