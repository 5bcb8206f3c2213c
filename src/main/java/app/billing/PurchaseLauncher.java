package app.billing;

/**
 * Declares no members and behaves exactly as its parent.
 */
public final class PurchaseLauncher extends androidx.activity.result.c_2 {
}
