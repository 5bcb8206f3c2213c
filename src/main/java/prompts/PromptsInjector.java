package prompts;

import com.miterio.chatbot.prompts.fragments.PromptsFragment;

/**
 * PromptsBindingFragment casts its component to this type and calls inject once per fragment.
 */
public interface PromptsInjector {
    void inject(PromptsFragment promptsFragment);
}
