/*
 * Finds an activity's declared parent and builds an Intent to go to it. getParentIntent asks
 * getParentActivityName for the parent, which reads ActivityInfo.parentActivityName first and
 * falls back to the support-library meta-data entry. Both methods pass on
 * PackageManager.NameNotFoundException when a looked-up component is not declared.
 */
package app.ui3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class ParentActivity {

    public static ImageVector cachedVector;

    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {

        String parentActivityName = getParentActivityName(context, componentName);
        // null means neither source names a parent, so no Intent is built.
        if (parentActivityName == null) return null;

        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        // A parent that has its own parent gets a plain explicit Intent, while a top-level parent
        // gets makeMainActivity, which adds ACTION_MAIN and CATEGORY_LAUNCHER; this lookup throws
        // if the parent itself isn't declared.
        return getParentActivityName(context, parentComponent) != null ? new Intent().setComponent(parentComponent) : android.content.Intent.makeMainActivity(parentComponent);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {

        // Both flag sets include GET_META_DATA so the support-library parent entry can be read
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 269222528 : 787072);

        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) return parentActivityName;
        if (activityInfo.metaData == null) return null;

        String defAlias = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (defAlias == null) return null;
        // Relative names get the calling context's package, so ".Home" under "com.x" becomes
        // "com.x.Home".
        if (defAlias.charAt(0) == '.') return context.getPackageName() + defAlias;

        return defAlias;
    }
}
