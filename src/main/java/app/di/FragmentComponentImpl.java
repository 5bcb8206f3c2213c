/*
 * Fills the fields of the fragment it was built for, and implements each per-fragment injector
 * interface that the fragments cast their component to. Its Builder receives the fragment from
 * Hilt, together with the activity component that created the builder. The constructor copies the
 * app component out of that activity component, so each inject method reaches app-wide providers,
 * the view model builder and the activity in one step. View models come from
 * viewModelComponentBuilder, and two of them are given the activity. AlertDialogHelper,
 * QuestionAdapter and ReviewAppManager are constructed anew on every inject call.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.chat.ChatFragmentInjector;
import app.chat.ChatResultHandler;
import app.chat.adapter.QuestionAdapter;
import app.closeapp.CloseAppBottomSheet;
import app.closeapp.HiltEntryPoint;
import app.onboarding.OnboardingComponent;
import app.onboarding.OnboardingFragment;
import app.rating.AppRatingBottomSheet;
import app.rating.RatingSheetInjector;
import app.rating.ReviewAppManager;
import app.settings.FragmentInjector;

import chatbot.debug.DebugFragment;
import chatbot.debug.DebugInjector;

import com.miterio.chatbot.chat.fragments.ChatFragment;
import com.miterio.chatbot.chat.fragments.LimitDialogFragment;
import com.miterio.chatbot.fragments.history.HistoryFragment;
import com.miterio.chatbot.prompts.fragments.PromptsFragment;
import com.miterio.chatbot.settings.fragments.language.LanguageFragment;
import com.miterio.chatbot.settings.fragments.settings.SettingsFragment;
import com.miterio.chatbot.settings.fragments.subscriptions.SubscriptionsFragment;
import com.miterio.chatbot.settings.fragments.testvoice.TestVoiceFragment;
import com.miterio.chatbot.settings.fragments.voice.VoiceFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

import premium.PremiumFragment;
import premium.PremiumFragmentInjector;


import settings.language.LanguageFragmentInjector;

import subscriptions.BindingFragmentInjector;

import tts.TestVoiceFragmentInjector;

import voicesettings.VoiceFragmentInjector;

/**
 * One per fragment: fills the fields of each Hilt fragment through its injector interface.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        OnboardingComponent, HiltEntryPoint, FragmentInjector, LanguageFragmentInjector, VoiceFragmentInjector,
        TestVoiceFragmentInjector, RatingSheetInjector, DebugInjector,
        ChatFragmentInjector, app.chat.FragmentInjector, PremiumFragmentInjector, BindingFragmentInjector {
    public final ActivityComponentImpl activityComponent;
    /**
     * Copied from activityComponent in the constructor, so it is always the same app component
     * that the activity uses.
     */
    public final AppComponent component;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.component = activityComponent.component;
        this.fragment = fragment;
    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
        // The onboarding fragment's contentAdapter field receives the preferences manager.
        onboardingFragment.contentAdapter = component.preferencesManager.get();
        onboardingFragment.viewModel = component.viewModelComponentBuilder().onboardingViewModel();
    }

    /**
     * Left empty because nothing is assigned to the sheet, but the method still has to exist to
     * implement HiltEntryPoint.
     */
    @Override
    public void inject(CloseAppBottomSheet closeAppBottomSheet) {
    }

    @Override
    public void inject(ChatFragment chatFragment) {
        // Passes the activity into the view model builder, as the prompts fragment does; the other
        // view models are requested without arguments.
        chatFragment.setViewModel(component.viewModelComponentBuilder().messagesViewModel(activityComponent.activity));
        chatFragment.setDialogHelper(activityComponent.alertDialogHelper());
        // ChatResultHandler is given the fragment being injected, and the QuestionAdapter wrapped
        // around it is new for each injection.
        chatFragment.setChatAdapterHelper(new QuestionAdapter(new ChatResultHandler(chatFragment)));
        // The daily limits manager is the appInfoManager provider, the same one that
        // SettingsFragment receives as its preferences and that history and prompts also receive.
        chatFragment.setDailyLimitsManager(component.appInfoManager.get());
        chatFragment.setPreferencesManager(component.preferencesManager.get());
        // A new ReviewAppManager is built from the activity, the preferences manager and the
        // dispatcher provider. AppRatingBottomSheet builds its own in the same way, so the two are
        // separate instances.
        chatFragment.setReviewAppManager(new ReviewAppManager(activityComponent.activity, component.preferencesManager.get(), component.dispatcherProvider.get()));
    }

    @Override
    public void inject(LimitDialogFragment limitDialogFragment) {
        limitDialogFragment.setViewModel(component.viewModelComponentBuilder().placeholderViewModel());
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
        premiumFragment.preferencesManager = component.preferencesManager.get();
        premiumFragment.dialogHelper = activityComponent.alertDialogHelper();
        premiumFragment.viewModel = component.viewModelComponentBuilder().premiumViewModel();
    }

    @Override
    public void inject(SubscriptionsFragment subscriptionsFragment) {
        // Both PremiumFragment and SubscriptionsFragment ask for premiumViewModel. Whether they
        // share one instance depends on what the view model builder returns.
        subscriptionsFragment.setViewModel(component.viewModelComponentBuilder().premiumViewModel());
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        settingsFragment.billing = component.billingRepository.get();
        settingsFragment.preferences = component.appInfoManager.get();
        // LanguageFragment asks for the same languageListViewModel.
        settingsFragment.languageViewModel = component.viewModelComponentBuilder().languageListViewModel();
        settingsFragment.settingsViewModel = component.viewModelComponentBuilder().settingsViewModel();
    }

    @Override
    public void inject(LanguageFragment languageFragment) {
        languageFragment.languageViewModel = component.viewModelComponentBuilder().languageListViewModel();
    }

    @Override
    public void inject(VoiceFragment voiceFragment) {
        voiceFragment.voiceSettings = component.viewModelComponentBuilder().voiceViewModel();
        voiceFragment.preferencesManager = component.preferencesManager.get();
    }

    @Override
    public void inject(TestVoiceFragment testVoiceFragment) {
        testVoiceFragment.preferencesManager = component.preferencesManager.get();
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
        // The history view model goes into the field named bindingHelper.
        historyFragment.bindingHelper = component.viewModelComponentBuilder().historyViewModel();
        historyFragment.dailyLimitsManager = component.appInfoManager.get();
    }

    @Override
    public void inject(PromptsFragment promptsFragment) {
        promptsFragment.viewModelHolder = component.viewModelComponentBuilder().promptsViewModel(activityComponent.activity);
        promptsFragment.preferencesManager = component.preferencesManager.get();
        promptsFragment.dailyLimitsManager = component.appInfoManager.get();
    }

    @Override
    public void inject(AppRatingBottomSheet sheet) {
        sheet.ratingViewModel = component.viewModelComponentBuilder().ratingViewModel();
        // This is constructed just as in the chat fragment's inject.
        sheet.reviewAppManager = new ReviewAppManager(activityComponent.activity, component.preferencesManager.get(), component.dispatcherProvider.get());
    }

    @Override
    public void inject(DebugFragment debugFragment) {
        debugFragment.viewModel = component.viewModelComponentBuilder().debugViewModel();
        debugFragment.helper = activityComponent.alertDialogHelper();
    }

    public static final class Builder implements FragmentComponentBuilder {
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public Builder(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Stores the fragment to be injected. If build runs without it, the component is
            // created with a null fragment.
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // The activity component passed in here is also where the new component copies its app
            // component from.
            return new FragmentComponentImpl(activityComponent, fragment);
        }
    }
}
