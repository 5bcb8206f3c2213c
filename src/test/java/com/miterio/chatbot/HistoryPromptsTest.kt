package com.miterio.chatbot

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.history.HistoryItemModel
import app.history2.AllMessagesLoader
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.miterio.chatbot.chat.repository.db.model.DialogRoom
import com.miterio.chatbot.chat.repository.db.model.MessageRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.PromptType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import prompts.PromptCategoryProvider
import prompts.models.PromptsEvent
import prompts.viewmodels.PromptsViewModel
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HistoryPromptsTest {

    /** The main window, the rating sheet kept away so that only these screens show. */
    private fun mainWindow(vararg preferences: Pair<String, Any>) {
        AppHost.launch("PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true, "PREFERENCES_KEY_WAS_USER_RATED_APP" to true, *preferences)
        AppHost.click(R.id.fpClose)
    }

    /** The shown views with [id] in every window, in screen order (AppHost.view finds only the first). */
    private fun shown(id: Int): List<View> = AppHost.windows().flatMap { all(it) }.filter { it.id == id && it.isShown }

    private fun shownTexts(id: Int): List<String> = shown(id).map { (it as TextView).text.toString() }

    private fun all(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** Taps the shown text [text] in the top-most window (its clickable ancestor: row, card or chip). */
    private fun tapText(text: String) {
        var v: View? = all(AppHost.windows().last()).first { it is TextView && it.isShown && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        AppHost.settle()
    }

    /** Asks [question] in the open chat (typed into the focused field); [whole]: waits for the whole answer. */
    private fun ask(question: String, whole: Boolean = true) {
        val field = AppHost.view(R.id.inputEditText) as TextView
        val before = shownTexts(R.id.tvChat).size
        field.requestFocus()
        field.text = question
        AppHost.click(R.id.text_input_end_icon)
        assertTrue(AppHost.waitFor(15000) { !whole || shownTexts(R.id.tvChat).size == before + 2 && shown(R.id.buttonStop).isEmpty() })
    }

    /** A question on the chat home, back while it is answered and "leave", then the History tab. */
    private fun chatThenHistory(question: String) {
        ask(question, whole = false)
        AppHost.back()
        AppHost.click(R.id.cadPositiveButton)
        AppHost.click(R.id.historyFragment)
        AppHost.settle(300)
    }

    private val dao get() = AppHost.component.chatDao.get()

    /** H1: the empty-list text, then after a chat one row: its date in the chosen locale and its first question. */
    @Test
    fun historyListsPastDialogsOrTheEmptyText() {
        mainWindow("LOCALE" to "fr")
        AppHost.click(R.id.historyFragment)
        AppHost.settle(300)
        assertNotNull(AppHost.view(R.id.fhEmptyList))
        AppHost.click(R.id.chat)
        chatThenHistory("What is a cat?")
        assertNull(AppHost.view(R.id.fhEmptyList))
        assertEquals(listOf("What is a cat?"), shownTexts(R.id.ihQuestion))
        val month = Regex.escape(java.text.SimpleDateFormat("MMM", java.util.Locale.FRENCH).format(Date()))
        val date = shownTexts(R.id.ihDate).single()
        assertTrue(date, Regex("\\d\\d $month \\d{4} - \\d\\d:\\d\\d").matches(date))
    }

    /** History row format: "dd MMM yyyy - HH:mm" in the chosen locale with the first (position 0) question; a dialog with no messages is left out. */
    @Test
    fun historyRowIsTheDateInTheChosenLocaleAndTheFirstQuestion() {
        AppHost.startApp("LOCALE" to "fr")
        val date = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 13, 7) }.time
        val rows = runBlocking(Dispatchers.IO) {
            val id = dao.insertDialog(DialogRoom(0, date))
            dao.insertMessage(MessageRoom(0, "Answer", 1, true, id, true, 0))
            dao.insertMessage(MessageRoom(0, "First question", 0, false, id, true, 0))
            dao.insertDialog(DialogRoom(0, date))
            AllMessagesLoader(AppHost.component.chatMessageRepository.get()).load()
        }
        assertEquals(listOf(HistoryItemModel("05 mars 2024 - 13:07", "First question", 1L)), rows)
    }

    /** H2: a tapped row opens its dialog in the chat (from=2) with its messages, and the chat goes on in it. */
    @Test
    fun tappedRowOpensTheDialogAndTheChatGoesOn() {
        mainWindow()
        chatThenHistory("What is a cat?")
        tapText("What is a cat?")
        AppHost.settle(500)
        assertEquals("What is a cat?", shownTexts(R.id.tvChat).first())
        ask("And a dog?")
        assertTrue(shownTexts(R.id.tvChat).any { it.contains("And a dog?") && it.contains("2 earlier") })
        val messages = runBlocking(Dispatchers.IO) { dao.getAllMessages() }
        assertEquals(setOf(1L), messages.map { it.dialogId }.toSet())
        assertEquals(4, messages.size)
    }

    /** H3: toolbar delete asks first; "Close" keeps the dialog, "Delete" removes it and its messages from history. */
    @Test
    fun toolbarDeleteRemovesTheDialogAfterTheConfirmDialog() {
        mainWindow()
        chatThenHistory("What is a cat?")
        tapText("What is a cat?")
        AppHost.click(R.id.tbRightImage)
        AppHost.click(R.id.cadNegativeButton)
        assertEquals(1, runBlocking(Dispatchers.IO) { dao.getAllDialogWithFirstMessage() }.size)
        AppHost.click(R.id.tbRightImage)
        AppHost.click(R.id.cadPositiveButton)
        AppHost.settle(300)
        assertTrue(runBlocking(Dispatchers.IO) { dao.getAllDialogWithFirstMessage().isEmpty() && dao.getAllMessages().isEmpty() })
        AppHost.click(R.id.historyFragment)
        AppHost.settle(300)
        assertNotNull(AppHost.view(R.id.fhEmptyList))
    }

    /** P1: the categories as chips; a chip filters the list to its category (no off-by-one) and is kept for the next visit. */
    @Test
    fun chipsFilterThePromptsAndTheChosenChipIsRestored() {
        mainWindow()
        AppHost.click(R.id.promptsFragment)
        val chips = AppHost.view(R.id.chips) as ChipGroup
        assertEquals(PromptCategoryProvider(AppHost.app).titles, (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        val music = AppHost.app.getString(R.string.music)
        tapText(music)
        assertEquals(listOf(music), shownTexts(R.id.tvCategoryTitle))
        assertEquals(PromptType.MUSIC.ordinal - 1, AppHost.settings.getInt("PREFERENCES_KEY_PROMPT_TYPE", -1))
        AppHost.click(R.id.historyFragment)
        AppHost.click(R.id.promptsFragment)
        val checked = (AppHost.view(R.id.chips) as ChipGroup).checkedChipId
        assertEquals(music, (AppHost.view(R.id.chips)!!.findViewById<Chip>(checked)).text.toString())
        assertEquals(listOf(music), shownTexts(R.id.tvCategoryTitle))
    }

    /** Filter rule: ALL (0) lets every category through, any other filter only the category of that type. */
    @Test
    fun filterKeepsAllOrOnlyTheCategoryOfItsType() {
        val viewModel = PromptsViewModel(AppHost.startApp())
        viewModel.handleEvent(PromptsEvent.SetFilter(0))
        AppHost.settle()
        assertEquals(10, viewModel.filteredPrompts.value.size)
        assertEquals(47, viewModel.filteredPrompts.value.sumOf { it.items.size })
        viewModel.handleEvent(PromptsEvent.SetFilter(PromptType.TRAVEL.ordinal))
        AppHost.settle()
        assertEquals(listOf(PromptType.TRAVEL), viewModel.filteredPrompts.value.map { it.type })
    }

    /** P2: a tapped prompt starts a chat asking it; leaving it asks first and shows the bottom bar again. */
    @Test
    fun tappedPromptStartsAChatWithIt() {
        mainWindow()
        AppHost.click(R.id.promptsFragment)
        val prompt = AppHost.app.getString(R.string.fun_facts_subtitle)
        tapText(AppHost.app.getString(R.string.fun_facts_title))
        assertTrue(AppHost.waitFor(15000) { shownTexts(R.id.tvChat).any { it.startsWith("You asked: \"$prompt\".") } })
        assertEquals(prompt, shownTexts(R.id.tvChat).first())
        assertEquals(2, AppHost.settings.getInt("PREFERENCES_KEY_TRIAL_LIMIT_CHAT", 3))
        // Back asks first (C9); leaving goes back to the chat home with the bottom bar.
        AppHost.back()
        AppHost.click(R.id.cadPositiveButton)
        AppHost.settle(300)
        assertNotNull(AppHost.view(R.id.amBottomNavigationView))
    }

    /** P2 limit gate: with no free questions left the limit dialog opens instead of the chat; premium goes through. */
    @Test
    fun promptAtTheLimitOpensTheLimitDialog() {
        mainWindow("PREFERENCES_KEY_TRIAL_LIMIT_CHAT" to 0)
        AppHost.click(R.id.promptsFragment)
        tapText(AppHost.app.getString(R.string.fun_facts_title))
        assertNotNull(AppHost.view(R.id.buttonMain))
        assertNotNull(AppHost.view(R.id.chips))
        AppHost.settings.edit().putBoolean("PREFERENCES_HAS_PREMIUM", true).commit()
        AppHost.back()
        tapText(AppHost.app.getString(R.string.fun_facts_title))
        assertNull(AppHost.view(R.id.chips))
        assertNotNull(AppHost.view(R.id.inputEditText))
    }
}
