/*
 * One-method callback type that receives a PremiumFragment; its method is named for plan changes.
 */
package premium;

public interface PremiumScreenListener {
    public void onPlanChanged(PremiumFragment premiumFragment);
}
