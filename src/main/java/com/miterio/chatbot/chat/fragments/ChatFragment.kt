/*
 * Runs the chat screen. onCreateView reads the "from" argument and sends one opening event to the
 * view model: init, a user message, or opening a saved dialog. onViewCreated builds the speech
 * player, registers the toolbar listener, posts the toolbar's initial button states and starts
 * collecting view state. A Data state either fills the message list or switches to question-click
 * mode, and Idle stops speech and may navigate back according to fromType. chatAdapter is created
 * once and reused, and collectJob holds the effect collector so Idle handling can cancel it.
 * onDestroyView removes the listener and clears the shared handler holder.
 */
package com.miterio.chatbot.chat.fragments

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import chat.message.ChatMessage
import app.chat.adapter.MessageAdapter
import app.chat.adapter.QuestionAdapter
import app.chat.state.ViewEvent
import app.chat.state.ViewState
import app.chat.state.messages
import app.chat2.MessagesViewModel
import app.common.HandlerHolder
import app.core.PreferencesManager
import app.core.TrialManager
import app.handler.ChatFragmentHandlerHolder
import app.chat.ChatSpeakTextLambda
import app.chat.ChatSpeakToggleLambda
import app.chat.CopyMessageAction
import app.chat.ObserveChatStateCoroutine
import app.chat.ProgressEventForwarder
import app.chat.ScrollToLastMessage
import app.chat.SpeakAndReviewHandler
import app.rating.MultiClickListener
import app.rating.ReviewAppManager
import app.toolbar.ToolbarEvent
import app.toolbar.ToolbarEventBus
import app.tts.SpeechPlayer
import app.ui.AlertDialogHelper
import app.ui.CancelDialogAction
import app.ui.ChatConfirmAction
import app.ui.ConfirmAndCancelAction
import app.ui.DismissAction
import app.ui.InvokeAction
import app.ui.showDialog
import app.util.launchWhenStarted
import app.util.saveBoolean
import com.miterio.chatbot.R
import com.miterio.chatbot.chat.databinding.FragmentChatNewBinding
import app.chat.HiltChatFragmentBase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import premium.PremiumFragment
import java.util.Locale

@AndroidEntryPoint
class ChatFragment : HiltChatFragmentBase<FragmentChatNewBinding>() {
    /**
     * Read in onCreateView before the view exists, so it must be set before that point.
     */
    lateinit var viewModel: MessagesViewModel

    @Inject
    lateinit var dialogHelper: AlertDialogHelper
    /**
     * Nullable so setupMessageList builds the adapter only on first need and reuses it for every
     * later Data state.
     */
    var chatAdapter: MessageAdapter? = null
    lateinit var ttsHelper: SpeechPlayer
    lateinit var clipboardManager: ClipboardManager
    /**
     * Cancelled before each new assignment and again when an Idle effect is handled.
     */
    var collectJob: Job? = null // Job подписки на события выхода из чата

    @Inject
    lateinit var chatAdapterHelper: QuestionAdapter

    @Inject
    lateinit var dailyLimitsManager: TrialManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * The toolbar listener and the Idle branches compare this with 0, 1 and 2. While it is null,
     * no toolbar event is handled and the state collector's Idle branch does not navigate.
     */
    var fromType: Int? = null

    @Inject
    lateinit var reviewAppManager: ReviewAppManager

    /**
     * On the JVM, a property named binding gets the accessor getBinding(), which has the same
     * signature as the inherited method it calls. The accessor is therefore renamed to
     * requireBinding.
     */
    val binding: FragmentChatNewBinding
        @JvmName("requireBinding") get() = getBinding()

    /**
     * The listener is kept in a field so the instance added in onViewCreated is the same one
     * removed in onDestroyView. Its three if blocks test fromType separately, and since fromType
     * holds one value, at most one block runs.
     */
    private val eventListener = object : ToolbarEventBus.ToolbarListener<ToolbarEvent> {
        override fun onEvent(event: ToolbarEvent) {
            // Обработка для from = 0 (главный экран)
            if (fromType == DEFAULT_FROM) {
                // From the main screen, SoundOffClick turns voice on, HideSoundButton turns it
                // off, and the settings and stars buttons are also handled.
                when (event) {
                    is ToolbarEvent.SoundOffClick -> setVoiceEnabled(true)
                    is ToolbarEvent.HideSoundButton -> setVoiceEnabled(false)
                    is ToolbarEvent.SettingsButtonClick -> {
                        // A deep-link request is used, so the target only needs a matching deep
                        // link in the navigation graph.
                        findNavController().navigate(
                            NavDeepLinkRequest(
                                Uri.parse("app://smm-chatbot-android/fragmentSettings"),
                                null,
                                null
                            )
                        )
                    }

                    is ToolbarEvent.StarsButtonClick -> {
                        // The premium sheet is created by reflection with an empty argument
                        // bundle. It is shown on the activity's fragment manager and tagged with
                        // its class name.
                        PremiumFragment::class.java.newInstance().apply {
                            arguments = bundleOf()
                        }.show(
                            requireActivity().supportFragmentManager,
                            PremiumFragment::class.java.simpleName
                        )
                    }

                    else -> {
                        // Другое событие
                    }
                }
            }

            // Обработка для from = 1 (из подсказок)
            if (fromType == 1) {
                // From the prompt screen only the two sound events apply; settings, stars and
                // delete are ignored.
                when (event) {
                    is ToolbarEvent.SoundOffClick -> setVoiceEnabled(true)
                    is ToolbarEvent.HideSoundButton -> setVoiceEnabled(false)
                    else -> {
                        // Другое событие
                    }
                }
            }

            // Обработка для from = 2 (история)
            if (fromType == 2) {
                when (event) {
                    is ToolbarEvent.SoundOffClick -> setVoiceEnabled(true)
                    is ToolbarEvent.HideSoundButton -> setVoiceEnabled(false)
                    is ToolbarEvent.DeleteButton -> {
                        // Delete asks for confirmation with a red confirm button. Cancelling only
                        // dismisses the dialog.
                        dialogHelper.showDialog(
                            R.string.title_delete_dialog, R.string.subtitle_delete_dialog,
                            R.string.alert_button_delete, R.string.alert_button_close, R.color.red_button_delete,
                            confirmAction = ChatConfirmAction(dialogHelper) {
                                // On confirm the chat is closed first and the dialog is deleted
                                // second, both through the view model.
                                viewModel.handleViewEvent(ViewEvent.CloseChat)
                                viewModel.handleViewEvent(ViewEvent.DeleteDialog)
                            },
                            cancelAction = DismissAction(dialogHelper, null),
                            invokeAction = InvokeAction(null)
                        )
                    }

                    else -> {
                        // Другое событие
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs before super inflates the view, so the opening event reaches the view model
        // before any state collector exists.
        arguments?.let {
            // A missing "from" reads as 0 and is handled as the main screen. Any value other than
            // 0, 1 or 2 throws.
            val from = it.getInt("from")
            when (from) {
                // Init is sent only while the state has no value, so returning to an existing main
                // chat does not restart it.
                0 -> if (viewModel.state.value == null) {
                    viewModel.handleViewEvent(ViewEvent.Init)
                }

                1 -> {
                    // The passed text is sent at once as a user message, so arriving from prompts
                    // starts a request right away.
                    val messageText = it.getString("messageText") ?: ""
                    viewModel.handleViewEvent(
                        ViewEvent.MessageSent(
                            ChatMessage.UserMessage.UserTextMessage(0, 0L, messageText)
                        )
                    )
                }

                2 -> {
                    // A missing dialogId reads as 0L.
                    val dialogId = it.getLong("dialogId")
                    viewModel.handleViewEvent(ViewEvent.DialogOpened(dialogId))
                }

                else -> throw IllegalArgumentException("From_Key is incorrect!")
            }
        }
        // Clearing the arguments after use means a recreated view skips the whole block and does
        // not resend the opening event.
        arguments?.clear()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Удаление всех событий с Toolbar
        ToolbarEventBus.removeListener(eventListener)

        // Очистка отложенных задач Handler
        ChatFragmentHandlerHolder.instance?.handler?.removeCallbacksAndMessages(null)

        // After this, other code reading the holder finds no instance.
        ChatFragmentHandlerHolder.instance = null

        super.onDestroyView()
    }

    /**
     * The speech player is built before setVoiceEnabled runs and before the listener is added,
     * because both of those use ttsHelper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Инициализация Text-To-Speech
        val locale = Locale.forLanguageTag(preferencesManager.locale!!)
        // The speed is stored as a string. The default "1f" parses to 1.0 because Java float
        // parsing accepts a trailing f.
        ttsHelper = SpeechPlayer(
            requireContext(),
            locale,
            preferencesManager.settings.getString("KEY_SPEED_VOICE", "1f")!!.toFloat()
        )
        // Applies the saved voice flag, which defaults to off. This also writes the flag back and
        // posts VoiceStateChanged so the toolbar matches.
        setVoiceEnabled(preferencesManager.settings.getBoolean("PREFERENCES_VOICE_ON_OFF", false))

        // Подписка на события
        ToolbarEventBus.addListener(eventListener)

        clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        ToolbarEventBus.post(ToolbarEvent.SettingsButtonVisibility(true))
        ToolbarEventBus.post(ToolbarEvent.RestoreButtonVisibility())
        // The stars and premium buttons are shown only to users who are not premium.
        ToolbarEventBus.post(ToolbarEvent.StarsButtonVisibility(!dailyLimitsManager.isPremium()))
        ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(!dailyLimitsManager.isPremium()))

        // Показать количество триалов, если пользователь бесплатный
        if (!dailyLimitsManager.isPremium()) {
            val trialCount = dailyLimitsManager.getTrialLimit()
            // Free users see their trial count on the stars button.
            ToolbarEventBus.post(ToolbarEvent.ShowStarsButton(trialCount))
        }


        launchWhenStarted {
            viewModel.state.collect { state ->
                when (state) {
                    is ViewState.Initial -> {
                        Log.d("ViewState", "ViewStates.Initial")
                    }

                    is ViewState.Loading -> {
                        // Input stays disabled until setupMessageList sees a completed bot text
                        // message as the last item.
                        setInputEnabled(false)
                        Log.d("ViewState", "ViewStates.Loading")
                    }

                    is ViewState.Data -> {
                        val list = state.messages

                        // Only user or bot text messages with non-empty content count. For
                        // example, a list holding a single empty bot text message takes the
                        // question-click branch.
                        val hasVisibleTextMessage = list.any {
                            when (it) {
                                is ChatMessage.UserMessage.UserTextMessage -> it.content.isNotEmpty()
                                is ChatMessage.BotMessage.BotTextMessage -> it.content.isNotEmpty()
                                else -> false
                            }
                        }

                        if (hasVisibleTextMessage) {
                            // Устанавливаем сообщения
                            setupMessageList(list)
                        } else {
                            // Устанавливаем клики на заданные вопросы
                            setupDialogFromQuestionClicks()
                        }
                    }

                    is ViewState.Idle -> {
                        lifecycleScope.launch {
                            ttsHelper.stop()
                        }
                        // Cancelling the effect collector started in setupDialogFromQuestionClicks
                        // keeps it from handling the same Idle a second time.
                        collectJob?.cancel() // Отменяем корутину
                        // Возврат на предыдущий экран
                        Log.d("From", fromType.toString())

                        // For fromType 0 or null, no navigation happens and the screen stays.
                        when (fromType) {
                            1 -> {
                                // Возврат на экран подсказок
                                findNavController().navigate(
                                    NavDeepLinkRequest(
                                        Uri.parse(
                                            "android-app://com.miterio.chatbot.chat/prompt_fragment"
                                        ),
                                        null,
                                        null
                                    )
                                )
                            }

                            2 -> {
                                // Возврат на экран истории
                                findNavController().navigate(
                                    NavDeepLinkRequest(
                                        Uri.parse(
                                            "android-app://com.miterio.chatbot.chat/history_fragment"
                                        ),
                                        null,
                                        null
                                    )
                                )
                            }
                        }
                    }

                    // Другие состояния
                    else -> {}
                }
                // The fuller handling (toolbar, question list, message list, fromType) of every
                // state comes after.
                ObserveChatStateCoroutine.ChatStateCollector(this@ChatFragment).emit(state)
            }
        }
    }

    /**
     * The base class inflates the binding through this reference.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatNewBinding
        get() = FragmentChatNewBinding::inflate

    /**
     * Turns the input layout's enabled, clickable and focus flags on or off together.
     */
    fun setInputEnabled(isEnabled: Boolean) {
        Log.d("InputEnable", isEnabled.toString())
        binding.textInputLayout.apply {
            this.isEnabled = isEnabled
            isClickable = isEnabled
            isFocusable = isEnabled
            isFocusableInTouchMode = isEnabled

            if (isEnabled) {
                // Only enabling sets focusable explicitly; when disabling, isFocusable = false
                // already clears it.
                focusable = View.FOCUSABLE
            }
        }
    }

    /**
     * Persists the flag, tells the toolbar, then sets the player's volume. Turning voice off mutes
     * the player with volume 0 but does not stop it.
     */
    fun setVoiceEnabled(isEnabled: Boolean) {
        preferencesManager.settings.saveBoolean("PREFERENCES_VOICE_ON_OFF", isEnabled)
        ToolbarEventBus.post(ToolbarEvent.VoiceStateChanged(isEnabled))
        // Громкость озвучки: 1 — включена, 0 — выключена
        if (isEnabled) {
            ttsHelper.params.putFloat("volume", 1.0f)
            ttsHelper.applyParams()
        } else {
            ttsHelper.params.putFloat("volume", 0.0f)
            ttsHelper.applyParams()
        }
    }

    // Показывает диалог лимита, если дневной лимит исчерпан
    fun setupDailyLimit(): Job = lifecycleScope.launch {
        // The check runs on lifecycleScope, and the launched job is returned. When the limit is
        // reached, the sheet is shown on the activity's fragment manager with the tag
        // "LimitDialog".
        if (dailyLimitsManager.isLimitReached()) {
            LimitDialogFragment.LimitDialogFragmentFactory.newInstance()
                .show(requireActivity().supportFragmentManager, "LimitDialog")
        }
    }

    @Inject
    lateinit var handler: HandlerHolder

    /**
     * Sets up question-click mode: the back key opens the exit dialog, an effect collector handles
     * Idle, and the input's end icon sends the question.
     */
    fun setupDialogFromQuestionClicks() {
        // Does nothing if the view is not created yet.
        val fragmentView = view ?: return
        // The root view needs focus to receive key events.
        fragmentView.isFocusableInTouchMode = true
        fragmentView.requestFocus()
        // Acts once per back press, on release. Other keys and the press-down event return false
        // and pass on.
        val backKeyListener = View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                showExitDialog { viewModel.handleViewEvent(ViewEvent.CloseChat) }
                true
            } else {
                false
            }
        }
        fragmentView.setOnKeyListener(backKeyListener)
        // In a chat the input field holds the focus, so the back key reaches it instead.
        binding.inputEditText.setOnKeyListener(backKeyListener)

        // The job is kept so the Idle handler can cancel this collector after navigating.
        // One that an earlier call started is cancelled first.
        collectJob?.cancel()
        collectJob = launchWhenStarted {
            // Only an Idle effect acts: it stops speech, cancels this collector and navigates.
            viewModel.effect.collect { state ->
                if (state == ViewState.Idle) {
                    ttsHelper.stop()
                    collectJob?.cancel() // Отменяем корутину
                    // Возврат на предыдущий экран
                    Log.d("From", fromType.toString())
                    // fromType 1 leads to the prompt screen and 2 to the history screen.
                    val uri = Uri.parse(
                        when (fromType) {
                            1 -> "android-app://com.miterio.chatbot.chat/prompt_fragment"
                            2 -> "android-app://com.miterio.chatbot.chat/history_fragment"
                            else -> ""
                        }
                    )
                    fragmentView.findNavController().navigate(NavDeepLinkRequest(uri, null, null))
                }
            }
        }

        // The end icon sends the question through ChatFragmentDismissAction.
        binding.textInputLayout.setEndIconOnClickListener {
            ChatFragmentDismissAction(this).invoke()
        }
    }

    /**
     * Called for each Data state that has visible text. It attaches the adapter if needed, may
     * re-enable input, submits the list and returns the RecyclerView.
     */
    fun setupMessageList(messages: List<ChatMessage>): RecyclerView {
        val recyclerView = binding.recyclerView
        val prevRecyclerView = binding.recyclerView

        // Удаляем все декорации в prevRecyclerView, если они есть
        while (prevRecyclerView.itemDecorationCount > 0) {
            // Removing index 0 until the count reaches zero clears every decoration, so repeated
            // calls do not stack them.
            prevRecyclerView.removeItemDecorationAt(0)
        }

        // The adapter is attached only if it is not already a MessageAdapter. Reusing chatAdapter
        // lets its differ diff against the list it already holds.
        if (recyclerView.adapter !is MessageAdapter) {
            if (chatAdapter == null) {
                chatAdapter = MessageAdapter(
                    onCopyMessage = CopyMessageAction(this),
                    onVoiceItemClick = ChatSpeakToggleLambda(this),
                    setProgressEvent = ProgressEventForwarder(this),
                    onSpeakText = ChatSpeakTextLambda(this),
                    compositeDisposable = SpeakAndReviewHandler(this)
                )
            }
            recyclerView.adapter = chatAdapter
        }

        // Обновляем список сообщений в адаптере
        val adapter = binding.recyclerView.adapter as? MessageAdapter
        adapter?.let {
            // The size is captured before submitting, so ScrollToLastMessage can compare old and
            // new counts, for example 4 items before and 5 after.
            val previousSize = it.itemCount
            // Проверьте, что список не пуст
            if (messages.isNotEmpty()) {
                val lastMessage = messages.last()
                // Input is re-enabled only when the last item is a bot text message whose
                // generation is complete. If a user message is last, input stays as it was.
                if (lastMessage is ChatMessage.BotMessage.BotTextMessage && lastMessage.isGenerationCompleted) {
                    // Включаем ввод после завершения генерации ответа бота
                    setInputEnabled(true)
                }
            }
            // The differ calls ScrollToLastMessage after the new list has been applied.
            it.differ.submitList(messages, ScrollToLastMessage(previousSize, messages, this, it))
        }

        // Tells RecyclerView that adapter changes do not resize the view itself.
        recyclerView.setHasFixedSize(true)
        return recyclerView
    }


    /**
     * The confirm button runs exitAction through ConfirmAndCancelAction, and the other button only
     * closes the dialog.
     */
    fun showExitDialog(
        exitAction: () -> Unit,
    ) = dialogHelper.showDialog(
        R.string.exit_title, R.string.exit_description,
        R.string.exit_button, R.string.alert_button_close, R.color.teal_main,
        confirmAction = ConfirmAndCancelAction(dialogHelper, exitAction),
        cancelAction = CancelDialogAction(dialogHelper)
    )

    /** The send control: sends the typed question (MultiClickListener kind 1). */
    class ChatFragmentDismissAction(private val fragment: ChatFragment) : () -> Unit {
        override fun invoke() {
            // Passes the fragment's current view, which is null before the view is created.
            MultiClickListener(1, fragment).onClick(fragment.view)
        }
    }

    companion object {
        const val DEFAULT_FROM = 0

        /**
         * Builds the chat deep link. "from" is always included, and dialogId and messageText are
         * appended only when they are not null. For example, buildUri(2, dialogId = 5) gives the
         * query from=2&dialogId=5, and the text "hi there" is encoded as hi%20there.
         */
        fun buildUri(
            from: Int,
            dialogId: Long? = null,
            messageText: String? = null,
        ): Uri {
            var uriString = "android-app://com.miterio.chatbot.chat/chat_fragment?from=$from"

            dialogId?.let { uriString += "&dialogId=$it" }
            messageText?.let { uriString += "&messageText=${Uri.encode(it)}" }

            return Uri.parse(uriString)
        }
    }
}
