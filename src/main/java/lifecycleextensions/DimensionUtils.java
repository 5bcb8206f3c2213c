package lifecycleextensions;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name and conversions between pixels and density-independent pixels.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * The installed version name of this app, e.g. "1.0".
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static float pxToDp(Context context, int px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
