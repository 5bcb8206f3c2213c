package premium;

/**
 * BaseBindingFragment casts its component to this type to inject PremiumFragment once.
 */
public interface PremiumFragmentInjector {
    void inject(PremiumFragment premiumFragment);
}
