package com.miterio.chatbot

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.message.ChatMessage
import chat.message.toRoom
import chat.repository.ChatRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.miterio.chatbot.chat.fragments.ChatFragment
import com.miterio.chatbot.chat.fragments.LimitDialogFragment
import com.miterio.chatbot.chat.repository.db.model.MessageRoom
import com.miterio.chatbot.presentation.activity.MainActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatTest {

    /** C1: the home lists the ready-made questions by category; tapping one asks it. */
    @Test
    fun homeListsReadyMadeQuestionsAndOneIsAsked() {
        val activity = open()
        val question = activity.getString(R.string.question_popular_title_1)
        assertTrue(AppHost.texts().containsAll(listOf(activity.getString(R.string.question_category_popular), question)))
        touch(textView(question))
        assertEquals(reply(question, 0), answer())
    }

    /** C2: the question, then the backend's answer typed out with the input off until its end; both are stored. */
    @Test
    fun typedQuestionIsAnsweredTypedOutAndStored() {
        val activity = open()
        ask("What is two plus two?")
        assertFalse(AppHost.view(R.id.inputEditText)!!.isEnabled)
        assertTrue(AppHost.texts().contains("What is two plus two?"))
        waitFor { lastAnswer().length in 1 until reply("What is two plus two?", 0).length }
        assertFalse("input off while typing", AppHost.view(R.id.inputEditText)!!.isEnabled)
        assertEquals(reply("What is two plus two?", 0), answer())
        assertTrue(AppHost.view(R.id.inputEditText)!!.isEnabled)
        val rows = rows(chat(activity).viewModel.dialogId!!)
        assertEquals(listOf("What is two plus two?", reply("What is two plus two?", 0)), rows.map { it.text })
        assertEquals(listOf(0, 1), rows.map { it.position })
    }

    /** C3: a follow-up in the same dialog carries the earlier messages as context. */
    @Test
    fun followUpCarriesTheEarlierMessages() {
        open()
        ask("First question")
        answer()
        ask("Second question")
        assertEquals(reply("Second question", 2, "First question"), answer())
    }

    /** C4: stop keeps the text typed so far, on screen and stored, and the typing ends. */
    @Test
    fun stopKeepsTheTextShownSoFar() {
        val activity = open()
        ask("Stop me")
        waitFor { lastAnswer().length > 5 }
        AppHost.click(R.id.buttonStop)
        val kept = lastAnswer()
        idle(20_000)
        assertEquals(kept, lastAnswer())
        assertTrue(kept.length < reply("Stop me", 0).length)
        assertNotNull(AppHost.view(R.id.buttonCopy))
        assertTrue(AppHost.view(R.id.inputEditText)!!.isEnabled)
        val row = rows(chat(activity).viewModel.dialogId!!).last()
        assertEquals(kept, row.text)
        assertTrue(row.isGenerated)
    }

    /** C5: regenerate asks the backend again for that answer and costs one free question. */
    @Test
    fun regenerateAsksAgain() {
        val activity = open()
        ask("Once more")
        answer()
        assertEquals(1, logEntries().size)
        AppHost.click(R.id.buttonRegenerate)
        assertEquals(reply("Once more", 0), answer())
        assertEquals("a second request", 2, logEntries().size)
        assertEquals("1", (AppHost.view(R.id.tbStarsCount) as TextView).text.toString())
        assertTrue(rows(chat(activity).viewModel.dialogId!!).last().isGenerated)
    }

    /** C6: copy puts the answer on the clipboard and shows the notice. */
    @Test
    fun copyPutsTheAnswerOnTheClipboardWithANotice() {
        val activity = open()
        ask("Copy this")
        val text = answer()
        AppHost.click(R.id.buttonCopy)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(text, clip.getItemAt(0).text.toString())
        assertTrue(AppHost.texts().contains(activity.getString(R.string.toast_title_copy)))
    }

    /** C7: with sound on the answer is spoken aloud; the toolbar's sound button turns it off. */
    @Test
    fun answersAreSpokenWhenSoundIsOnAndTheToolbarTogglesIt() {
        open("PREFERENCES_VOICE_ON_OFF" to true)
        ask("Say it")
        waitFor { lastAnswer().isNotEmpty() }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(reply("Say it", 0), tts.lastSpokenText)
        assertEquals(1f, ShadowTextToSpeech.getLastParams()!!.getFloat("volume"))
        AppHost.click(R.id.tbRightImage)
        assertFalse(AppHost.settings.getBoolean("PREFERENCES_VOICE_ON_OFF", true))
        assertEquals(0f, ShadowTextToSpeech.getLastParams()!!.getFloat("volume"))
        AppHost.click(R.id.tbRightImage)
        assertTrue(AppHost.settings.getBoolean("PREFERENCES_VOICE_ON_OFF", false))
    }

    /** C8: three free questions counted down, then the limit dialog (the unsent text kept), whose button opens the paywall. */
    @Test
    fun threeFreeQuestionsThenTheLimitDialogLeadsToThePaywall() {
        val activity = open()
        for ((i, left) in listOf("2", "1", "0").withIndex()) {
            ask("Question $i")
            answer()
            assertEquals(left, (AppHost.view(R.id.tbStarsCount) as TextView).text.toString())
        }
        ask("One too many")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LimitDialog") as? LimitDialogFragment)
        assertEquals("the unsent text stays", "One too many", (AppHost.view(R.id.inputEditText) as TextView).text.toString())
        AppHost.click(R.id.buttonMain)
        assertNotNull(AppHost.view(R.id.fpClose))
        assertEquals("no fourth request", 3, logEntries().size)
    }

    /** C9: back in a chat asks first; close stays, leave goes back to the ready-made questions. */
    @Test
    fun backAsksBeforeLeavingTheChat() {
        val activity = open()
        ask("Leave me")
        answer()
        AppHost.back()
        assertTrue(AppHost.texts().contains(activity.getString(R.string.exit_title)))
        AppHost.click(R.id.cadNegativeButton)
        assertTrue(AppHost.texts().contains("Leave me"))
        AppHost.back()
        AppHost.click(R.id.cadPositiveButton)
        idle(1000)
        assertFalse(activity.isFinishing)
        assertTrue(AppHost.texts().contains(activity.getString(R.string.question_popular_title_1)))
    }

    /** C10: with the backend down the answer is the connection-error text. */
    @Test
    fun failedCallShowsTheConnectionError() {
        withBackend("http://127.0.0.1:9/api/chatbot/") {
            val activity = open()
            ask("Anyone there?")
            assertEquals(activity.getString(R.string.api_error_connection), answer())
        }
    }

    /** C11: each request carries the App Check token and the device id; each token request is logged. */
    @Test
    fun eachRequestCarriesTokenAndDeviceIdAndIsLogged() {
        standin.StandInServers.start()
        val headers = ArrayList<Pair<String?, String?>>()
        val target = System.getProperty("chatbot.backend.url")
        val recorder = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        recorder.createContext("/") { exchange ->
            headers.add(exchange.requestHeaders.getFirst("FirebaseToken") to exchange.requestHeaders.getFirst("DeviceId"))
            val forward = URL(target + "question").openConnection() as HttpURLConnection
            forward.requestMethod = "POST"
            forward.doOutput = true
            forward.setRequestProperty("Content-Type", "application/json")
            forward.outputStream.use { it.write(exchange.requestBody.readAllBytes()) }
            val body = forward.inputStream.readAllBytes()
            exchange.sendResponseHeaders(forward.responseCode, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        recorder.start()
        try {
            withBackend("http://127.0.0.1:${recorder.address.port}/") {
                open()
                ask("Who am I?")
                answer()
                ask("And now?")
                answer()
            }
        } finally {
            recorder.stop(0)
        }
        val log = logEntries()
        assertEquals(2, log.size)
        assertEquals(2, headers.size)
        for ((i, entry) in log.withIndex()) {
            assertEquals("success", entry["status"].asString)
            assertEquals("test-device", entry["deviceId"].asString)
            assertTrue(entry["token"].asString.isNotEmpty())
            assertEquals(entry["token"].asString to "test-device", headers[i])
        }
    }

    /** B2: is_app_check_enabled is off by default: an App Check failure still sends the request, with an empty token. */
    @Test
    fun appCheckFailureWithTheDefaultConfigStillAsks() {
        open()
        AppHost.component.appCheckProvider.get().appCheck = null
        ask("Off by default")
        assertEquals(reply("Off by default", 0), answer())
        val entry = logEntries().single()
        assertEquals("error", entry["status"].asString)
        assertFalse(entry["fbRemoteConfigAppCheckEnabled"].asBoolean)
    }

    /** B2: the remote config fetched at start turns App Check on: a failure then gives the error answer. */
    @Test
    fun appCheckFailureWhenRemoteConfigTurnsItOnGivesTheErrorAnswer() {
        FirebaseRemoteConfig.TestServer.VALUES["is_app_check_enabled"] = "true"
        try {
            val activity = open()
            AppHost.component.appCheckProvider.get().appCheck = null
            ask("On from the remote side")
            assertEquals(activity.getString(R.string.api_error_connection), answer())
            assertTrue(logEntries().single()["fbRemoteConfigAppCheckEnabled"].asBoolean)
        } finally {
            FirebaseRemoteConfig.TestServer.VALUES.clear()
        }
    }

    // The rules the jobs rest on.

    /** Repository: positions run from 0 within each dialog; a follow-up takes the last two messages, regenerate the three before. */
    @Test
    fun positionsAndContextFollowTheDialog() = withRepository { repository ->
        val other = repository.chatDao.createDialog(user("other"))
        val dialog = repository.chatDao.createDialog(user("q0"))
        repository.addMessageToDb(ChatMessage.BotMessage.BotTextMessage(dialog, "a0", true), dialog)
        repository.addMessagePair(ChatMessage.UserMessage.UserTextMessage(0, 0, "q1"), dialog)
        repository.addMessagePair(ChatMessage.UserMessage.UserTextMessage(0, 0, "q2"), dialog)
        assertEquals(listOf(0, 1, 2, 3, 4, 5), rows(dialog).map { it.position })
        assertEquals(listOf(0), rows(other).map { it.position })
        assertEquals(reply("q2", 2, "q1"), rows(dialog)[5].text)
        repository.stopGenerate(dialog, 5, "Stopped")
        repository.regenerate(5, dialog)
        assertEquals(reply("q2", 2, "q1"), rows(dialog)[5].text)
    }

    /** Repository: a stopped answer keeps its partial text when the backend's answer comes later. */
    @Test
    fun stopWinsOverALateAnswer() = withRepository { repository ->
        val dialog = repository.chatDao.createDialog(user("slow"))
        repository.addMessageToDb(ChatMessage.BotMessage.BotTextMessage(dialog), dialog)
        repository.stopGenerate(dialog, 1, "Partial")
        repository.sendQuestionToApi(rows(dialog).take(1), 1, dialog)
        assertEquals("Partial", rows(dialog)[1].text)
    }

    /** Limit: three free questions by default, none counted for premium, the limit reached at zero. */
    @Test
    fun freeQuestionLimitThreshold() {
        AppHost.startApp()
        val trial = AppHost.component.appInfoManager.get()
        assertEquals(3, trial.getTrialLimit())
        repeat(2) { trial.decrementTrialLimit() }
        assertFalse(trial.isTrialExhausted())
        trial.decrementTrialLimit()
        assertTrue(trial.isTrialExhausted())
        trial.decrementTrialLimit()
        assertEquals(0, trial.getTrialLimit())
        AppHost.settings.edit().putBoolean("PREFERENCES_HAS_PREMIUM", true).commit()
        assertFalse(trial.isTrialExhausted())
    }

    private fun open(vararg preferences: Pair<String, Any>): MainActivity {
        // A fresh start: no Firebase app (and so no fetched config) left from an earlier test.
        FirebaseApp.clearInstancesForTest()
        val activity = AppHost.launch(
            "PREFERENCES_KEY_ONBOARDING_WAS_SHOWN" to true, "PREFERENCES_KEY_WAS_USER_RATED_APP" to true, *preferences
        ).get()
        AppHost.click(R.id.fpClose)
        return activity
    }

    /** The stand-in's answer to [question] with [earlier] messages before it and [before] as the question before. */
    private fun reply(question: String, earlier: Int, before: String? = null): String =
        if (earlier == 0) "You asked: \"$question\". No earlier messages came with it."
        else "You asked: \"$question\". $earlier earlier messages came with it as context. Your question before was: \"$before\"."

    private fun user(text: String): MessageRoom = ChatMessage.UserMessage.UserTextMessage(0, 0, text).toRoom()

    private fun rows(dialogId: Long): List<MessageRoom> =
        runBlocking { AppHost.component.chatDao.get().getMessagesFromHistory(dialogId) }

    /** The App Check log's entries, one JSON line per token request. */
    private fun logEntries(): List<JsonObject> =
        File(AppHost.app.filesDir, "app_check_log/app_check_log.txt").takeIf { it.exists() }?.readLines()
            ?.filter { it.isNotBlank() }?.map { JsonParser.parseString(it).asJsonObject } ?: emptyList()

    /** Runs [block] with the app pointed at [url] instead of the stand-in backend. */
    private fun withBackend(url: String, block: () -> Unit) {
        standin.StandInServers.start()
        val standIn = System.getProperty("chatbot.backend.url")
        System.setProperty("chatbot.backend.url", url)
        try {
            block()
        } finally {
            System.setProperty("chatbot.backend.url", standIn)
        }
    }

    private fun chat(activity: MainActivity): ChatFragment =
        activity.supportFragmentManager.findFragmentById(R.id.amFragmentContainer)!!
            .childFragmentManager.fragments.filterIsInstance<ChatFragment>().single()

    private fun ask(text: String) {
        (AppHost.view(R.id.inputEditText) as TextView).text = text
        AppHost.click(com.google.android.material.R.id.text_input_end_icon)
    }

    /** Runs [block] with the app's chat repository off the main thread, while the main looper goes on (App Check answers on it). */
    private fun withRepository(block: suspend (ChatRepository) -> Unit) {
        AppHost.startApp()
        val job = GlobalScope.async(Dispatchers.IO) { block(AppHost.component.chatLocalRepository.get()) }
        waitFor(10) { job.isCompleted }
        runBlocking { job.await() }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the typing go on in steps of [step] ms (with real time for the network) until [condition] holds. */
    private fun waitFor(step: Long = 100, condition: () -> Boolean) {
        repeat(1000) {
            if (condition()) return
            idle(step)
            Thread.sleep(20)
        }
        throw AssertionError("not reached: " + AppHost.texts())
    }

    /** Waits until the last answer is typed out to its end (input on again) and returns it. */
    private fun answer(): String {
        waitFor(500) { AppHost.view(R.id.inputEditText)?.isEnabled == true && AppHost.view(R.id.buttonStop) == null }
        return lastAnswer()
    }

    /** The text of the message list's last item. */
    private fun lastAnswer(): String {
        val list = AppHost.view(R.id.recyclerView) as RecyclerView
        val holder = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) ?: return ""
        return holder.itemView.findViewById<TextView>(R.id.tvChat)?.text?.toString() ?: ""
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun textView(text: String): View =
        AppHost.windows().flatMap { views(it) }.first { it is TextView && it.text.toString() == text && it.isShown }

    /** A finger's tap on the view or, when it takes no clicks, on its nearest clickable parent. */
    private fun touch(view: View) {
        var target = view
        while (!target.isClickable) target = target.parent as View
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, target.width / 2f, target.height / 2f, 0)
            target.dispatchTouchEvent(event)
            event.recycle()
        }
        AppHost.settle()
    }
}
