/*
 * Creates each screen's view model by hand from the application component. Every method calls
 * get() on the component's providers it needs and passes the results to a new constructor, so two
 * calls never return the same view model instance. A few methods take a Context from the caller
 * and pass it straight through.
 */
package app.di;

import android.content.Context;

import app.billing.ProductDetailsMapper;
import app.chat2.MessagesViewModel;
import app.chat2.PlaceholderViewModel;
import helpers.HistoryBindingHelper;
import app.language.LanguageListViewModel;
import app.onboarding.OnboardingViewModel;
import app.rating.RatingViewModel;
import app.settings.SettingsViewModel;
import settings.VoiceSettings;

import debugviewmodel.DebugViewModel;

import premium.PremiumViewModel;

import prompts.viewmodels.PromptsViewModel;

/**
 * Builds the screens' view models from the application component; each call makes a new one.
 */
public final class ViewModelComponentBuilder {
    /**
     * The constructor does not check the component for null, so a null one only fails when a
     * method first reads a provider.
     */
    public final AppComponent component;

    public ViewModelComponentBuilder(AppComponent component) {
        this.component = component;
    }

    public MessagesViewModel messagesViewModel(Context context) {
        return new MessagesViewModel(component.chatLocalRepository.get(), context, component.dispatcherProvider.get(), component.appInfoManager.get());
    }

    public PlaceholderViewModel placeholderViewModel() {
        return new PlaceholderViewModel();
    }

    public PremiumViewModel premiumViewModel() {
        // The mapper is built per call, so each PremiumViewModel gets its own
        // ProductDetailsMapper; languageManager.get() is called twice, once for the mapper and
        // once for the view model.
        ProductDetailsMapper productDetailsMapper = new ProductDetailsMapper(component.languageManager.get(), component.gsonManager.get());
        return new PremiumViewModel(component.billingRepository.get(), component.billingUpdateListenersManager.get(), productDetailsMapper, component.languageManager.get());
    }

    public OnboardingViewModel onboardingViewModel() {
        return new OnboardingViewModel();
    }

    public SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(component.voiceChatRepository.get(), component.appInfoManager.get(), component.billingRepository.get());
    }

    public LanguageListViewModel languageListViewModel() {
        return new LanguageListViewModel(component.languageRepository.get());
    }

    /**
     * Returns a VoiceSettings, not a class named after a view model; only the voice repository
     * goes in.
     */
    public VoiceSettings voiceViewModel() {
        return new VoiceSettings(component.voiceRepository.get());
    }

    public HistoryBindingHelper historyViewModel() {
        // Returns a HistoryBindingHelper built from the message repository alone.
        return new HistoryBindingHelper(component.chatMessageRepository.get());
    }

    public PromptsViewModel promptsViewModel(Context context) {
        // Only the caller's Context goes in; no provider of the component is read.
        return new PromptsViewModel(context);
    }

    public RatingViewModel ratingViewModel() {
        return new RatingViewModel();
    }

    public DebugViewModel debugViewModel() {
        // Takes the same App Check log and preferences pair that ChatSettingsManager holds.
        return new DebugViewModel(component.appCheckLogManager.get(), component.preferencesManager.get());
    }
}
