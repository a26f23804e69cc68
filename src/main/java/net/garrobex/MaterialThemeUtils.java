/*
 * Groups three independent helpers. One builds a w_2 engine from an optional configuration block,
 * one builds and caches a close-icon vector, and one looks up attributes in an Android context's
 * theme. The only shared state is the closeIcon cache used by getCloseIcon.
 */
package net.garrobex;

import E4.w_2;
import E4.x_2;
import E4.y_2;

import j9.Function1;

import android.content.Context;
import android.util.TypedValue;

import java.util.ArrayList;

public abstract class MaterialThemeUtils {
    public static androidx.compose.ui.graphics.vector.ImageVector closeIcon;

    /**
     * With a null block, the engine uses the shared default y_2.l. Otherwise a fresh x_2 builder
     * is passed to the block, and the y_2 built from it afterwards configures the engine, so the
     * block must set everything before it returns.
     */
    public static final w_2 createEngine(Function1 block) {
        w_2 engine;
        if (block != null) {
            int engineConstant = w_2.f0;
            Object defaultConfig = y_2.l;
            x_2 builder = new x_2();
            block.invoke(builder);
            y_2 config = new y_2(builder);
            engine = new w_2(config);
        } else {
            y_2 defaultConfig = y_2.l;
            engine = new w_2(defaultConfig);
        }
        return engine;
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getCloseIcon() {
        // Returns the icon built on the first call, so later calls skip building the path.
        androidx.compose.ui.graphics.vector.ImageVector cached = MaterialThemeUtils.closeIcon;
        if (cached != null) {
            return cached;
        }
        L0.d_2 builder = new L0.d_2("Filled.Close", false);
        int pathDefault = L0.B_2.a;
        androidx.compose.ui.graphics.Brush fill = new graphics.FillBrush(graphics.Brushes.defaultFill).brush;
        E6.j_2 path = new E6.j_2(10);
        path.b0(19.0F, 6.41F);
        path.Z(17.59F, 5.0F);
        path.Z(12.0F, 10.59F);
        path.Z(6.41F, 5.0F);
        path.Z(5.0F, 6.41F);
        path.Z(10.59F, 12.0F);
        path.Z(5.0F, 17.59F);
        path.Z(6.41F, 19.0F);
        path.Z(12.0F, 13.41F);
        path.Z(17.59F, 19.0F);
        path.Z(19.0F, 17.59F);
        path.Z(13.41F, 12.0F);
        path.P();
        L0.d_2.a(builder, (ArrayList) path.H, fill);
        return MaterialThemeUtils.closeIcon = builder.b();
    }

    /**
     * Resolves the attribute through references (third argument true). Returns null when the theme
     * does not define it, leaving the failure choice to the caller.
     */
    public static TypedValue findThemeValue(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Returns the resolved data word. When the attribute is missing, it throws
     * IllegalArgumentException naming str and the attribute's resource name; for example, str
     * "Chip" gives a message starting "Chip requires a value for the".
     */
    public static int requireThemeAttribute(int i, Context context, String str) {
        TypedValue themeValue = findThemeValue(context, i);
        if (themeValue != null) {
            return themeValue.data;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }
}
