/*
 * Builds a filled vector icon from one closed seven-node path on first use. The result is cached
 * in a static field for later calls.
 */
package app.orders.ui;

import graphics.Brushes;
import graphics.FillBrush;
import java.util.ArrayList;
import vector.CloseNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.LineToNode;
import vector.MoveToNode;
import vector.PathDefaults;
import vector.RelLineToNode;

public abstract class SendIcons {
    /**
     * Stays null until getSend stores its first result.
     */
    public static ImageVector cachedSend;

    public static final ImageVector getSend() {
        ImageVector imageVector = cachedSend;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Send", true);
        int fillType = PathDefaults.fillType;
        FillBrush fillBrush = new FillBrush(Brushes.defaultFill);
        ArrayList<Object> arrayList = new ArrayList<>(32);

        // The outline has its tip at (23,12) and back corners at (2.01,21) and (2.01,3), with a
        // notch at (17,12) between (2,10) and (2,14).
        arrayList.add(new MoveToNode(2.01f, 21.0f));
        arrayList.add(new LineToNode(23.0f, 12.0f));
        arrayList.add(new LineToNode(2.01f, 3.0f));
        arrayList.add(new LineToNode(2.0f, 10.0f));
        // Relative steps: (2,10) plus (15,2) gives (17,12), then (-15,2) gives (2,14).
        arrayList.add(new RelLineToNode(15.0f, 2.0f));
        arrayList.add(new RelLineToNode(-15.0f, 2.0f));
        arrayList.add(CloseNode.instance);

        ImageVectorBuilder.addPath(builder, arrayList, fillBrush);
        imageVector = builder.build();
        cachedSend = imageVector;
        return imageVector;
    }
}
