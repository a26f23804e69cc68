/*
 * Builds a filled vector icon named Filled.Visibility once and keeps it in a static field for
 * later calls. It also offers two helpers that pass a modifier chain to the same graphics call
 * with fixed arguments.
 */
package app.analytics.screen;

import java.util.ArrayList;

public abstract class VisibilityIconHolder {
    public static androidx.compose.ui.graphics.vector.ImageVector visibilityIcon;

    /**
     * Differs from clearTint only in passing the given shape instead of null, and in the last int
     * argument.
     */
    public static final ui.ModifierChain applyTint(ui.ModifierChain modifier, paint.LayerShape shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final ui.ModifierChain clearTint(ui.ModifierChain modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getVisibilityIcon() {
        androidx.compose.ui.graphics.vector.ImageVector icon = visibilityIcon;
        // After the first build, the cached icon is returned without rebuilding it.
        if (icon != null) {
            return icon;
        }

        vector.VectorIconBuilder builder = new vector.VectorIconBuilder("Filled.Visibility", false);
        int fillType = vector.VectorDefaults.fillType;
        paint.FillBrush fillBrush = new paint.FillBrush(paint.Palette.defaultFill);

        path.VectorPathBuilder pathBuilder = new path.VectorPathBuilder(10);
        // Outer outline: from (12, 4.5) it curves to (1, 12), down to (12, 19.5), across to (23,
        // 12) and back up to the start.
        pathBuilder.moveTo(12.0f, 4.5f);
        pathBuilder.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
        pathBuilder.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        pathBuilder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
        pathBuilder.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        pathBuilder.close();
        // Round path of radius 5 around (12, 12), traced through (7, 12), (12, 7) and (17, 12).
        pathBuilder.moveTo(12.0f, 17.0f);
        pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
        pathBuilder.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
        pathBuilder.close();
        // Round path of radius 3 around the same centre, through (9, 12), (12, 15) and (15, 12).
        pathBuilder.moveTo(12.0f, 9.0f);
        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.close();

        vector.VectorIconBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, fillBrush);
        androidx.compose.ui.graphics.vector.ImageVector result = builder.build();
        visibilityIcon = result;
        return result;
    }
}
