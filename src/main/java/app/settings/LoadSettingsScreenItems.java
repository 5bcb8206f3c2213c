/*
 * Builds the settings screen content as a coroutine body that SettingsViewModel launches on an
 * InitEvent. invokeSuspend asks the view model's TrialManager whether the user is premium and
 * builds a fixed array of header, row and version items for that case. It turns the array into a
 * list, wraps it in a SettingsContentState and hands it to the view model's setState. create and
 * invoke follow the SuspendLambda pattern: invoke makes a fresh instance bound to the same view
 * model and runs invokeSuspend on it straight away. The body has no suspension points, so one call
 * does all the work and returns Unit.
 */
package app.settings;

import com.miterio.chatbot.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import settings.model.SettingsItem;
import settings.model.SettingsItemType;

import settings.state.SettingsViewState;

import chatbot.settings.SettingsRepository;

import lifecycleextensions.DimensionUtils;

import utils.ListUtils;

@DebugMetadata(c = "com.miterio.chatbot.settings.fragments.settings.SettingsViewModel$loadSettingsScreenItems$1", f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadSettingsScreenItems extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model is read for its repository and trial manager and written through setState;
    // every copy that create makes shares it.
    public final SettingsViewModel viewModel;

    // Arity 2 matches Function2: invoke receives the scope and the completion continuation.
    public LoadSettingsScreenItems(SettingsViewModel viewModel, Continuation<? super LoadSettingsScreenItems> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is not used; only the view model carries over into the new instance.
        return (Continuation<Unit>) (Continuation) new LoadSettingsScreenItems(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casting scope to CoroutineScope throws ClassCastException for any other argument; Unit
        // is passed as the resume result because nothing ran before.
        return ((LoadSettingsScreenItems) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SettingsViewState.SettingsContentState value;
        // Rethrows if result holds a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(result);
        SettingsViewModel viewModel = this.viewModel;
        // Premium users get a list with the premium license text and no chats-remaining row;
        // everyone else takes the branch below.
        if (viewModel.dailyLimitManager.isPremium()) {
            SettingsRepository settingsRepository = viewModel.settingsRepository;

            // Array order is display order: the account, settings and general sections, with the
            // version item last.
            SettingsItem[] settingsItemsList = new SettingsItem[]{
                    new SettingsItem.HeaderItem(R.string.fragment_settings_account),
                    new SettingsItem.RowItem(R.string.fragment_settings_license, R.string.fragment_settings_premium, SettingsItemType.LICENSE),

                    new SettingsItem.HeaderItem(R.string.fragment_settings_setting),
                    new SettingsItem.RowItem(R.string.fragment_settings_language, R.string.row_settings_null, SettingsItemType.LANGUAGE),
                    new SettingsItem.RowItem(R.string.fragment_settings_clear_history, R.string.row_settings_null, SettingsItemType.CLEAR_HISTORY),
                    new SettingsItem.RowItem(R.string.voice, R.string.row_settings_null, SettingsItemType.VOICE),

                    new SettingsItem.HeaderItem(R.string.general),
                    new SettingsItem.RowItem(R.string.fragment_settings_subscriptions, R.string.row_settings_null, SettingsItemType.SUBSCRIPTIONS),
                    new SettingsItem.RowItem(R.string.fragment_settings_contact_support, R.string.row_settings_null, SettingsItemType.CONTACT_SUPPORT),
                    new SettingsItem.RowItem(R.string.fragment_settings_share_our_app, R.string.row_settings_null, SettingsItemType.SHARE_OUR_APP),
                    new SettingsItem.RowItem(R.string.fragment_settings_privacy_policy, R.string.row_settings_null, SettingsItemType.PRIVACY_POLICY),
                    new SettingsItem.RowItem(R.string.fragment_settings_terms_of_usage, R.string.row_settings_null, SettingsItemType.TERMS_OF_USAGE),
                    new SettingsItem.RowItem(R.string.fragment_settings_exit, R.string.row_settings_null, SettingsItemType.EXIT_FROM_THE_APP),

                    new SettingsItem.VersionItem(DimensionUtils.getAppVersion(settingsRepository.appVersion))
            };

            List list = ListUtils.toList(settingsItemsList);

            value = new SettingsViewState.SettingsContentState(list);
        } else {

            SettingsRepository settingsRepository = viewModel.settingsRepository;

            // Read once per run, so the row shows the count at this moment; a later change needs a
            // new load to appear.
            int remaining = settingsRepository.chatLimit.getRemaining();

            // The 0 is always replaced by one of the branches below.
            int entitlementInt = 0;

            // Only 1..3 remaining chats have their own text; anything else reads as zero
            if (remaining != 0) {
                // For example, remaining 2 picks fragment_settings_two, while remaining 7 or -1
                // falls to the last else and shows the zero text.
                if (remaining == 1) {
                    entitlementInt = R.string.fragment_settings_one;
                } else if (remaining == 2) {
                    entitlementInt = R.string.fragment_settings_two;
                } else if (remaining == 3) {
                    entitlementInt = R.string.fragment_settings_three;
                } else {
                    entitlementInt = R.string.fragment_settings_zero;
                }
            } else {
                // Zero itself lands here, giving the same text as out-of-range counts.
                entitlementInt = R.string.fragment_settings_zero;
            }
            // Same layout as the premium list plus the chats-remaining row after the license row:
            // 15 items against 14, with the free license text.
            SettingsItem[] settingsItemsList = new SettingsItem[]{
                    new SettingsItem.HeaderItem(R.string.fragment_settings_account),
                    new SettingsItem.RowItem(R.string.fragment_settings_license, R.string.fragment_settings_free, SettingsItemType.LICENSE),
                    new SettingsItem.RowItem(R.string.fragment_settings_chats_remains, entitlementInt, SettingsItemType.CHATS_REMAINS),

                    new SettingsItem.HeaderItem(R.string.fragment_settings_setting),
                    new SettingsItem.RowItem(R.string.fragment_settings_language, R.string.row_settings_null, SettingsItemType.LANGUAGE),
                    new SettingsItem.RowItem(R.string.fragment_settings_clear_history, R.string.row_settings_null, SettingsItemType.CLEAR_HISTORY),

                    new SettingsItem.RowItem(R.string.voice, R.string.row_settings_null, SettingsItemType.VOICE),

                    new SettingsItem.HeaderItem(R.string.general),
                    new SettingsItem.RowItem(R.string.fragment_settings_subscriptions, R.string.row_settings_null, SettingsItemType.SUBSCRIPTIONS),
                    new SettingsItem.RowItem(R.string.fragment_settings_contact_support, R.string.row_settings_null, SettingsItemType.CONTACT_SUPPORT),
                    new SettingsItem.RowItem(R.string.fragment_settings_share_our_app, R.string.row_settings_null, SettingsItemType.SHARE_OUR_APP),
                    new SettingsItem.RowItem(R.string.fragment_settings_privacy_policy, R.string.row_settings_null, SettingsItemType.PRIVACY_POLICY),
                    new SettingsItem.RowItem(R.string.fragment_settings_terms_of_usage, R.string.row_settings_null, SettingsItemType.TERMS_OF_USAGE),
                    new SettingsItem.RowItem(R.string.fragment_settings_exit, R.string.row_settings_null, SettingsItemType.EXIT_FROM_THE_APP),
                    new SettingsItem.VersionItem(DimensionUtils.getAppVersion(settingsRepository.appVersion))
            };

             List list = ListUtils.toList(settingsItemsList);

             value = new SettingsViewState.SettingsContentState(list);
        }
        // Both branches end here, so each run sets exactly one state.
        viewModel.setState(value);
        // Unit marks the coroutine as finished without suspending.
        return Unit.INSTANCE;
    }
}
