/*
 * Holds the chat screen's state machine. View events arrive through sendEvent or handleViewEvent,
 * which cancel or launch coroutines on the shared job and move the state among Idle, Loading,
 * Sending, Generating and Ready. The launched helpers in this package receive the view model
 * itself and work through getMessages, updateMessages, dialogId and pendingJob, so those members
 * are the state they share. For non-premium users, TrialManager's count is lowered after each
 * launched dialog and the new value is pushed to the toolbar. Opening a dialog sets dialogId, and
 * ShowMessage checks it before marking a bot reply as shown.
 */
package app.chat2;

import android.content.Context;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.core.CoroutineDispatchers;
import app.core.TrialManager;
import app.viewmodel.BaseSharedViewModel;
import chat.repository.ChatRepository;
import chatbot.questions.QuestionCatalog;
import chatstate.ChatViewEvent;
import chat.message.ChatMessage;
import contract.MessagesAction;
import contract.MessagesState;
import contract.MessagesViewEvent;
import app.toolbar.ToolbarEvent;
import app.toolbar.ToolbarEventBus;

import java.util.ArrayList;
import java.util.List;

public final class MessagesViewModel extends BaseSharedViewModel<MessagesState, MessagesAction, MessagesViewEvent> {
    public final CoroutineDispatchers appDispatchers;
    public final ChatRepository repository;
    public final QuestionCatalog stateMapper;
    public final TrialManager dailyLimits;
    /**
     * Only OpenDialog assigns this. StopGenerating, SubmitQuestion, RetryQuestion and CloseDialog
     * cancel it, which stops a history load that is still running.
     */
    public Job pendingJob;
    /**
     * Null means no dialog is open. sendEvent uses this to choose between starting a dialog and
     * continuing one, and ShowMessage ignores every event while it is null.
     */
    public Long dialogId;
    public boolean isRefreshing;
    /** Set when the user stops an answer. */
    public boolean isGenerationStopped;
    /** The dialog CloseDialog last closed: deleting it comes after closing it. */
    public Long closedDialogId;

    public MessagesViewModel(
            ChatRepository repository,
            Context context,
            CoroutineDispatchers appDispatchers,
            TrialManager dailyLimitsManager
    ) {
        super(null);
        this.repository = repository;
        this.appDispatchers = appDispatchers;
        this.dailyLimits = dailyLimitsManager;
        // The catalog's categories fill each Ready state set by StopGenerating and CloseDialog.
        this.stateMapper = new QuestionCatalog(context);
        Log.d("DELETE", "initVM, state = " + getState());
    }

    /**
     * Only Generating, Sending and Loading carry a message list. Any other state, Idle and Ready
     * included, yields null, so callers must check for it.
     */
    public final List<ChatMessage> getMessages() {
        Log.d("CollectMessages", "GetMessages, dialogId = " + dialogId);
        MessagesState state = getState();
        if (state instanceof MessagesState.Generating) {
            MessagesState current = getState();
            MessagesState.Generating generating = current instanceof MessagesState.Generating ? (MessagesState.Generating) current : null;
            if (generating != null) {
                return generating.messages;
            }
            return null;
        } else if (state instanceof MessagesState.Sending) {
            MessagesState current = getState();
            MessagesState.Sending sending = current instanceof MessagesState.Sending ? (MessagesState.Sending) current : null;
            if (sending != null) {
                return sending.messages;
            }
            return null;
        } else if (state instanceof MessagesState.Loading) {
            MessagesState current = getState();
            MessagesState.Loading loading = current instanceof MessagesState.Loading ? (MessagesState.Loading) current : null;
            if (loading != null) {
                return loading.messages;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Replaces the list but keeps the current state kind, with toList making a new read-only list.
     * In Idle, Ready or any other state the call does nothing. Example: in Sending with two
     * messages, passing three gives Sending with those three.
     */
    public final void updateMessages(List<? extends ChatMessage> updatedMessages) {
        MessagesState state = getState();
        MessagesState newState;
        if (state instanceof MessagesState.Loading) {
            newState = new MessagesState.Loading(CollectionsKt.toList(updatedMessages));
        } else if (state instanceof MessagesState.Sending) {
            newState = new MessagesState.Sending(CollectionsKt.toList(updatedMessages));
        } else if (state instanceof MessagesState.Generating) {
            newState = new MessagesState.Generating(CollectionsKt.toList(updatedMessages));
        } else {
            return;
        }
        setState(newState);
    }

    /**
     * Lowers the trial count, then posts the new remaining value so the toolbar's stars button
     * shows it. It runs after each non-premium dialog launch.
     */
    public final void decrementDailyCount() {
        TrialManager dailyLimits = this.dailyLimits;
        dailyLimits.decrementTrialLimit();
        ToolbarEventBus.INSTANCE.post(new ToolbarEvent.ShowStarsButton(dailyLimits.getTrialLimit()));
        Log.d("TAG_MINUS_ONE", "minus one");
    }

    /**
     * handleViewEvent as the chat's handlers call it. A typed message (SendMessage) goes on in the
     * open dialog, or starts one when none is open.
     */
    public final void sendEvent(MessagesViewEvent viewEvent) {
        if (viewEvent instanceof ChatViewEvent.SendMessage) {
            String text = ((ChatViewEvent.SendMessage) viewEvent).message.text;
            viewEvent = dialogId == null ? new MessagesViewEvent.SubmitQuestion(text) : new MessagesViewEvent.SendQuestion(text);
        }
        handleViewEvent(viewEvent);
    }

    public final void handleViewEvent(MessagesViewEvent viewEvent) {
        Log.d("CollectMessages", "SetEvent, event = " + viewEvent.getClass());
        if (viewEvent instanceof MessagesViewEvent.SendQuestion) {
            MessagesViewEvent.SendQuestion sendQuestion = (MessagesViewEvent.SendQuestion) viewEvent;
            // This job is not kept in pendingJob, so later stop or close events don't cancel it.
            // The question message gets zero for both numeric fields.
            BuildersKt.launch(getSharedJob(), appDispatchers.ioDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> SendQuestionContinuationKt.sendQuestion(this, new ChatMessage.UserMessage.QuestionMessage(0, 0L, sendQuestion.text), continuation));
        } else if (viewEvent instanceof MessagesViewEvent.StopGenerating) {
            if (!(getState() instanceof MessagesState.Generating)) {
                sendAction(MessagesAction.ShowLimitReached.INSTANCE);
            }
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            // The state becomes Ready whatever it was before, so getMessages returns null
            // afterward.
            setState(new MessagesState.Ready(stateMapper.categories));
        } else if (viewEvent instanceof MessagesViewEvent.SubmitQuestion) {
            MessagesViewEvent.SubmitQuestion submitQuestion = (MessagesViewEvent.SubmitQuestion) viewEvent;
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            // Clearing dialogId first means the question begins a fresh dialog instead of joining
            // the previous one.
            this.dialogId = null;
            setState(new MessagesState.Sending(CollectionsKt.emptyList()));
            // free requests are left for a non-premium user
            boolean isTrialAvailable = !dailyLimits.isPremium() && dailyLimits.limitStorage.getRemaining() >= 0;
            // Premium users always pass. A non-premium user passes when remaining is zero or more:
            // remaining 0 passes and decrementDailyCount then runs, while remaining -1 blocks the
            // launch and leaves the empty Sending state in place.
            if (isTrialAvailable || dailyLimits.isPremium()) {
                BuildersKt.launch(getSharedJob(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CreateDialogContinuationKt.createDialog(this, new ChatMessage.UserMessage.UserTextMessage(0, 0L, submitQuestion.text), continuation));
                if (!dailyLimits.isPremium()) {
                    // Runs right after the launch, not after createDialog finishes, so the count
                    // drops whatever that coroutine later does.
                    decrementDailyCount();
                }
            }
        } else if (viewEvent instanceof MessagesViewEvent.RetryQuestion) {
            MessagesViewEvent.RetryQuestion retryQuestion = (MessagesViewEvent.RetryQuestion) viewEvent;
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            this.dialogId = null;
            // Idle stays as the final state when the limit check fails. Otherwise it is replaced
            // by an empty Generating state before the launch.
            setState(MessagesState.Idle.INSTANCE);
            // free requests are left for a non-premium user
            boolean isTrialAvailable2 = !dailyLimits.isPremium() && dailyLimits.limitStorage.getRemaining() >= 0;
            if (isTrialAvailable2 || dailyLimits.isPremium()) {
                setState(new MessagesState.Generating(CollectionsKt.emptyList()));
                BuildersKt.launch(getSharedJob(), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CreateDialogContinuationKt.createDialog(this, new ChatMessage.UserMessage.UserTextMessage(0, 0L, retryQuestion.text), continuation));
                if (!dailyLimits.isPremium()) {
                    decrementDailyCount();
                }
            }
        } else if (viewEvent instanceof MessagesViewEvent.OpenDialog) {
            // Loading with an empty list gives getMessages and updateMessages a list to work on
            // while the history load runs.
            setState(new MessagesState.Loading(CollectionsKt.emptyList()));
            this.dialogId = null;
            MessagesViewEvent.OpenDialog openDialog = (MessagesViewEvent.OpenDialog) viewEvent;
            this.dialogId = Long.valueOf(openDialog.dialogId);
            // The job is stored so that later stop, submit, retry or close events can cancel the
            // load. EmptyCoroutineContext adds nothing to the shared job's context.
            this.pendingJob = BuildersKt.launch(getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetMessageFromHistoryContinuationKt.getMessageFromHistory(this, openDialog.dialogId, continuation));
        } else if (viewEvent instanceof MessagesViewEvent.CloseDialog) {
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            this.closedDialogId = this.dialogId;
            this.dialogId = null;
            setState(new MessagesState.Ready(stateMapper.categories));
        } else if (viewEvent instanceof MessagesViewEvent.ClearChat) {
            // Not stored in pendingJob, so none of the other events can cancel the delete.
            BuildersKt.launch(getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteChatContinuationKt.deleteChat(this, continuation));
        } else if (viewEvent instanceof MessagesViewEvent.ShowMessage) {
            MessagesViewEvent.ShowMessage showMessage = (MessagesViewEvent.ShowMessage) viewEvent;
            String str = "SetShow, dialogId = " + dialogId + ", messageDialog =" + showMessage.dialogId + " ,position = " + showMessage.position;
            Log.d("CollectMessages", str);
            MessagesViewEvent.ShowMessage eventShowMessage = (MessagesViewEvent.ShowMessage) viewEvent;
            Long l = this.dialogId;
            // Events for any dialog other than the open one are dropped, as is every event while
            // no dialog is open.
            if (l == null || eventShowMessage.dialogId != l.longValue()) {
                return;
            }
            List<ChatMessage> messages = getMessages();
            if (messages != null) {
                ArrayList targetElement = new ArrayList(messages);
                int j = targetElement.size();
                // Each bot text message is replaced by a copy, and only the one at the given
                // position is marked shown; other message kinds keep their own object. Example:
                // for [user, bot, bot] with position 2, indexes 1 and 2 get copies and index 2
                // gets shown = true.
                for (int i = 0; i < j; i++) {
                    ChatMessage chatMessage = (ChatMessage) targetElement.get(i);
                    if (chatMessage instanceof ChatMessage.BotMessage.BotTextMessage) {
                        ChatMessage.BotMessage.BotTextMessage copyMessages2 = ChatMessage.BotMessage.BotTextMessage.copy((ChatMessage.BotMessage.BotTextMessage) chatMessage, 127);
                        if (i == eventShowMessage.position) {
                            copyMessages2.shown = true;
                        }
                        targetElement.set(i, copyMessages2);
                    }
                }
                // Writes the edited list back into the same state kind that getMessages read it
                // from.
                updateMessages(CollectionsKt.toList(targetElement));
            }
        }
    }


}
