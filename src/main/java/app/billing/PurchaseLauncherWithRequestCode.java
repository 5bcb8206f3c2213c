/*
 * Holds no state; both constructors create an identical empty instance.
 */
package app.billing;

public final class PurchaseLauncherWithRequestCode {
    public PurchaseLauncherWithRequestCode() {}

    public PurchaseLauncherWithRequestCode(int requestCode) {}
}
