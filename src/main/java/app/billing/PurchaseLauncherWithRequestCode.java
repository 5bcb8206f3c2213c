package app.billing;

/**
 * Declares no state. Both constructors build the same object.
 */
public final class PurchaseLauncherWithRequestCode extends androidx.activity.result.c_2 {
    public PurchaseLauncherWithRequestCode() {}

    public PurchaseLauncherWithRequestCode(int requestCode) {}
}
