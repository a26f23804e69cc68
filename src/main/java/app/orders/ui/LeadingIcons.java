/*
 * Builds a filled vector icon from two closed outlines in one path the first time it is called.
 * The result is cached in a static field, so later calls return the same ImageVector.
 */
package app.orders.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import graphics.Brushes;
import graphics.FillBrush;
import java.util.ArrayList;
import vector.ImageVectorBuilder;
import vector.PathDefaults;

public abstract class LeadingIcons {
    /**
     * Null until the first icon() call stores the built vector.
     */
    public static ImageVector cachedOpenInNew;

    public static final ImageVector icon() {
        ImageVector imageVector = cachedOpenInNew;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.OpenInNew", true);
        int fillType = PathDefaults.fillType;
        FillBrush fillBrush = new FillBrush(Brushes.defaultFill);
        PathBuilder pb = new PathBuilder();
        
        // The first outline traces a rounded square from (3,3) to (21,21), two units thick,
        // starting at (19,19). It leaves the top-right region between x 12 and 21 and y 3 and 12
        // open.
        pb.moveTo(19.0f, 19.0f);
        pb.horizontalLineTo(5.0f);
        pb.verticalLineTo(5.0f);
        pb.horizontalLineToRelative(7.0f);
        pb.verticalLineTo(3.0f);
        pb.horizontalLineTo(5.0f);
        // This relative curve runs from (5,3) to (3,5), rounding the corner.
        pb.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pb.verticalLineToRelative(14.0f);
        pb.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pb.horizontalLineToRelative(14.0f);
        pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pb.verticalLineToRelative(-7.0f);
        pb.horizontalLineToRelative(-2.0f);
        pb.verticalLineToRelative(7.0f);
        pb.close();
        // The first outline ended at close, so this move starts a second closed outline in the
        // same path.
        pb.moveTo(14.0f, 3.0f);
        pb.verticalLineToRelative(2.0f);
        pb.horizontalLineToRelative(3.59f);
        // Steps of 9.83 down-left and 1.41 down-right form the band's lower end at (7.76,14.83)
        // and (9.17,16.24); the band then runs back up to (19,6.41).
        pb.lineToRelative(-9.83f, 9.83f);
        pb.lineToRelative(1.41f, 1.41f);
        pb.lineTo(19.0f, 6.41f);
        pb.verticalLineTo(10.0f);
        pb.horizontalLineToRelative(2.0f);
        pb.verticalLineTo(3.0f);
        pb.horizontalLineToRelative(-7.0f);
        pb.close();
        
        // Both outlines share one node list and one brush, so they form a single path.
        ImageVectorBuilder.addPath(builder, pb.getNodes(), fillBrush);
        imageVector = builder.build();
        cachedOpenInNew = imageVector;
        return imageVector;
    }
}
