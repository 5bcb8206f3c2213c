package listeners

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.miterio.chatbot.prompts.fragments.PromptsFragment
import lifecycleextensions.PreferenceHelper
import prompts.models.PromptsEvent

/**
 * Saves the position of the checked chip in PREFERENCES_KEY_PROMPT_TYPE and filters the list by
 * it.
 */
class CheckedStateListener(private val fragment: PromptsFragment) : ChipGroup.OnCheckedStateChangeListener {

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val checkedId = checkedIds.firstOrNull() ?: return
        val index = group.indexOfChild(group.findViewById<View>(checkedId))
        PreferenceHelper.put(fragment.preferencesManager.settings, "PREFERENCES_KEY_PROMPT_TYPE", index)
        // The chips hold only the categories: chip i is filter ordinal i + 1, as 0 is ALL.
        fragment.viewModel.handleEvent(PromptsEvent.SetFilter(index + 1))
    }
}
