package prompts;

import androidx.viewbinding.ViewBinding;

import subscriptions.BaseBindingFragment;

/**
 * PromptsFragment's name for the plain binding screens' base (subscriptions.BaseBindingFragment).
 */
public abstract class PromptsBindingFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> {
}
