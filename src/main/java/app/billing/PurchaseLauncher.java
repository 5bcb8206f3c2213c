package app.billing;

/**
 * Declares no members: a plain marker for a purchase flow that ended without a purchase.
 */
public final class PurchaseLauncher {
}
