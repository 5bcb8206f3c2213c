/*
 * Keeps the settings repository and trial manager that the settings loader reads, and turns view
 * events into coroutines launched on the shared job. An InitEvent starts LoadSettingsScreenItems
 * and a RefreshEvent starts DeleteHistoryJob.
 */
package app.settings;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import chatbot.settings.SettingsRepository;

import app.core.TrialManager;

import app.billing.BillingRepository;

import app.viewmodel.BaseSharedViewModel;

import settings.state.SettingsViewEvent;

import settings.state.SettingsViewState;

public final class SettingsViewModel extends BaseSharedViewModel<SettingsViewState, Object, SettingsViewEvent> {

    public final SettingsRepository settingsRepository;
    public final TrialManager dailyLimitManager;

    public SettingsViewModel(SettingsRepository settingsRepository, TrialManager dailyLimitManager, BillingRepository billingAppManager) {
        super(null);
        // Each check throws at once if an argument is null, naming it in the message.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dailyLimitManager, "dailyLimitManager");
        Intrinsics.checkNotNullParameter(billingAppManager, "billingAppManager");

        this.settingsRepository = settingsRepository;
        this.dailyLimitManager = dailyLimitManager;
    }

    public final void handleViewEvent(SettingsViewEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");

        // Events of any other type fall through both tests and do nothing.
        if (viewEvent instanceof SettingsViewEvent.RefreshEvent) {
            BuildersKt.launch(getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteHistoryJob(this, null)
            );
        } else if (viewEvent instanceof SettingsViewEvent.InitEvent) {
            // Each InitEvent starts a separate load, so repeated events rebuild the list and set
            // the state again.
            BuildersKt.launch(getSharedJob(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadSettingsScreenItems(this, null));
        }
    }
}
