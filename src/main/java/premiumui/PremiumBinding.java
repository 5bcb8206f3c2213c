package premiumui;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The paywall's binding as the plan click listeners see it: they only turn the plan switch.
 * xa.FragmentPremiumBinding is the whole binding.
 */
public abstract class PremiumBinding {
    public final SwitchMaterial selectionSwitch;

    protected PremiumBinding(SwitchMaterial selectionSwitch) {
        this.selectionSwitch = selectionSwitch;
    }
}
