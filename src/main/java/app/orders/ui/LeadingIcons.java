package app.orders.ui;

import app.work.impl.PathBuilder;
import graphics.Brushes;
import graphics.FillBrush;
import java.util.ArrayList;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathDefaults;

public abstract class LeadingIcons {
    public static ImageVector cachedOpenInNew;

    /**
     * Builds the icon once and caches it in cachedOpenInNew; later calls return that instance. No
     * lock is taken, so concurrent first calls may each build one, and the last assignment stays.
     */
    public static final ImageVector getOpenInNew() {
        ImageVector imageVector = cachedOpenInNew;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.OpenInNew", true);
        int fillType = PathDefaults.fillType;
        FillBrush fillBrush = new FillBrush(Brushes.defaultFill);
        PathBuilder pb = new PathBuilder(10);
        
        pb.addRelMoveTo(19.0f, 19.0f);
        pb.addHorizontalLineTo(5.0f);
        pb.addRelHorizontalLineTo(5.0f);
        pb.addVerticalLineTo(7.0f);
        pb.addRelHorizontalLineTo(3.0f);
        pb.addHorizontalLineTo(5.0f);
        pb.addRelCubicTo(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pb.addRelVerticalLineTo(14.0f);
        pb.addRelCubicTo(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pb.addVerticalLineTo(14.0f);
        pb.addRelCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pb.addRelVerticalLineTo(-7.0f);
        pb.addVerticalLineTo(-2.0f);
        pb.addRelVerticalLineTo(7.0f);
        pb.closePath();
        // The first outline ended at closePath, so this move starts a second closed outline in the
        // same path.
        pb.addRelMoveTo(14.0f, 3.0f);
        pb.addRelVerticalLineTo(2.0f);
        pb.addVerticalLineTo(3.59f);
        pb.addRelLineTo(-9.83f, 9.83f);
        pb.addRelLineTo(1.41f, 1.41f);
        pb.addMoveTo(19.0f, 6.41f);
        pb.addRelHorizontalLineTo(10.0f);
        pb.addVerticalLineTo(2.0f);
        pb.addRelHorizontalLineTo(3.0f);
        pb.addVerticalLineTo(-7.0f);
        pb.closePath();
        
        // Every path command must be added before build. The cache is set only after build
        // returns, so a throwing build leaves it null.
        ImageVectorBuilder.addPath(builder, (ArrayList) pb.target, fillBrush);
        imageVector = builder.build();
        cachedOpenInNew = imageVector;
        return imageVector;
    }
}
