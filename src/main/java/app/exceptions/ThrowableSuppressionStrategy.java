package app.exceptions;

public class ThrowableSuppressionStrategy extends bd.a_2 {
    // Uses addSuppressed unless the SDK level is known to be below 19.
    @Override
    public final void a(Throwable cause, Throwable exception) {
        // The suppressed exception is attached through addSuppressed whenever the SDK level is
        // unknown.
        Integer num;
        num = AndroidSdkVersion.sdkInt;
        if (!(num != null && num.intValue() < 19)) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    public static final class AndroidSdkVersion {
        // SDK level read by reflection; null when unavailable or not positive.
        public static final Integer sdkInt;

        static {
            Object obj;
            Object obj2 = null;
            try {
                // Reflection keeps this class loadable when android.os.Build is absent. Any
                // failure leaves obj null.
                obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            } catch (Throwable unused) {
                obj = null;
            }
            if (obj instanceof Integer) {
                obj2 = obj;
            }
            Integer num = (Integer) obj2;
            sdkInt = num != null && num.intValue() > 0 ? num : null;
        }
    }
}
