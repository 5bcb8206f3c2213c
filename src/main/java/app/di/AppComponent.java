/*
 * Builds the app's object graph by hand. Each Provider field is created with a numeric id, and
 * SwitchingProvider.get switches on that id to construct the object, pulling its dependencies
 * through other Provider fields of the same component. The constructor itself makes no get call;
 * objects are built when injectChatBotApp or a view-model scope asks for them. Startup begins at
 * id 0, which reaches ids 1, 6 and 3, and those in turn reach 2, 4, 5, 7 and 8. Adding a
 * dependency needs a field, an id in the constructor and a matching case.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.appcheck.AppCheckInitializer;
import app.appcheck.AppCheckLogManager;
import app.billing.BillingRepository;
import app.billing.ObserverSet;
import app.chatapi.ChatApi;
import app.chatapi.ChatApiHelper;
import app.context.AppContextHolder;
import app.core.CoroutineDispatchers;
import app.core.GsonHolder;
import app.core.PreferencesManager;
import app.core.ResourceProvider;
import app.core.StartupInitializers;
import app.core.TrialManager;
import app.history2.ChatDependencies;
import app.modules.AppModule;
import app.util.ListBuilder;
import chat.repository.ChatRepository;
import chat.settings.ChatSettingsManager;
import chatbot.language.LanguageRepository;
import chatbot.settings.SettingsRepository;
import chatbot.voice.VoiceOptions;
import com.google.android.gms.internal.ads.i9_2;
import com.miterio.chatbot.ChatBotApp;
import com.miterio.chatbot.billing.BillingClientLifecycle;
import com.miterio.chatbot.chat.repository.db.ChatDatabase;
import com.miterio.chatbot.chat.repository.db.model.ChatDao;
import com.miterio.chatbot.settings.fragments.language.database.LanguageDatabase;
import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;

import nd.a0_2;

import remoteconfig.RemoteConfigManager;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppComponent extends HiltComponentBase {

    /**
     * Self reference handed to each provider so its case can reach sibling providers.
     */
    public final AppComponent component = this;

    public final AppContextHolder appContextHolder;
    public final a0_2 coreModule;
    public final i9_2 adsModule;
    public final AppModule appModule;
    /**
     * Every Provider field below is assigned in the constructor; its id is the case in
     * SwitchingProvider.get that builds it.
     */
    public Provider<PreferencesManager> preferencesManager;

    public Provider<RemoteConfigManager> fbRemoteConfigManager;

    public Provider<Gson> gson;

    public Provider<AppCheckLogManager> appCheckLogManager;

    public Provider<AppCheckInitializer> appCheckProvider;

    public Provider<ObserverSet> billingUpdateListenersManager;

    public Provider<BillingClientLifecycle> billingClientLifecycle;

    public Provider<BillingRepository> billingRepository;

    public Provider<StartupInitializers> initializers;

    public Provider<CoroutineDispatchers> dispatcherProvider;

    public Provider<Retrofit> retrofit;

    public Provider<ChatApi> chatApi;

    public Provider<ChatApiHelper> chatRemoteRepository;

    public Provider<ChatDatabase> chatDatabase;

    public Provider<ChatDao> chatDao;

    public Provider<ChatRepository> chatLocalRepository;

    public Provider<TrialManager> appInfoManager;

    public Provider<ChatSettingsManager> chatSettingsManager;

    public Provider<ChatDependencies> chatMessageRepository;

    public Provider<ResourceProvider> languageManager;

    public Provider<GsonHolder> gsonManager;

    public Provider<LanguageDatabase> languageDatabase;

    public Provider<LanguageRepository> languageRepository;

    public Provider<SettingsRepository> voiceChatRepository;

    public Provider<VoiceDatabase> voiceDatabase;

    public Provider<VoiceOptions> voiceRepository;

    /**
     * appContextHolder supplies the Context for every case that needs one, and each read goes
     * through Dagger's checkNotNullFromProvides, which throws when the value is null.
     */
    public AppComponent(AppContextHolder appContextHolder,i9_2 adsModule,AppModule appModule,a0_2 coreModule) {
        this.appContextHolder = appContextHolder;
        this.coreModule = coreModule;
        this.adsModule = adsModule;
        this.appModule = appModule;
        // Ids need not follow field order; they only have to match the cases below. For example,
        // appCheckProvider gets 1 because case 1 builds AppCheckInitializer.
        preferencesManager = ProviderFactory.create(component,2);
        fbRemoteConfigManager = ProviderFactory.create(component,3);
        gson = ProviderFactory.create(component,5);
        appCheckLogManager = ProviderFactory.create(component,4);
        appCheckProvider = ProviderFactory.create(component,1);
        billingUpdateListenersManager = ProviderFactory.create(component,8);
        billingClientLifecycle = ProviderFactory.create(component,7);
        billingRepository = ProviderFactory.create(component,6);
        initializers = ProviderFactory.create(component,0);
        dispatcherProvider = ProviderFactory.create(component,9);
        retrofit = ProviderFactory.create(component,13);
        chatApi = ProviderFactory.create(component,12);
        chatRemoteRepository = ProviderFactory.create(component,11);
        chatDatabase = ProviderFactory.create(component,15);
        chatDao = ProviderFactory.create(component,14);
        chatLocalRepository = ProviderFactory.create(component,10);
        appInfoManager = ProviderFactory.create(component,16);
        chatSettingsManager = ProviderFactory.create(component,17);
        chatMessageRepository = ProviderFactory.create(component,18);
        languageManager = ProviderFactory.create(component,19);
        gsonManager = ProviderFactory.create(component,20);
        languageDatabase = ProviderFactory.create(component,22);
        languageRepository = ProviderFactory.create(component,21);
        voiceChatRepository = ProviderFactory.create(component,23);
        voiceDatabase = ProviderFactory.create(component,25);
        voiceRepository = ProviderFactory.create(component,24);

    }

    /**
     * One Provider implementation that builds any graph object from its id. The unchecked casts
     * rely on each field getting the id whose case returns its type; a wrong id fails with
     * ClassCastException where the value is used.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;

        public final int providerId;

        public SwitchingProvider(AppComponent component,int providerId) {
            this.component = component;
            this.providerId =providerId;

        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {

            switch (providerId) {

                // Startup list: the App Check initializer, the billing repository and the remote
                // config manager, built in that order, which also builds their own dependencies.
                case 0 : {
                    ListBuilder builder = new ListBuilder(0);
                    builder.add(component.appCheckProvider.get());
                    builder.add(component.billingRepository.get());
                    builder.add(component.fbRemoteConfigManager.get());
                    List items = (List) builder.items;
                    // Collects the startup initializers into an immutable set
                    Set set = items.isEmpty() ? Collections.emptySet()
                            : items.size() == 1 ? Collections.singleton(items.get(0))
                            : Collections.unmodifiableSet(new HashSet<>(items));
                    // With three items the set is the unmodifiable HashSet copy, so its iteration
                    // order need not follow the add order, and equal items would collapse into
                    // one.
                    return (T) (new StartupInitializers(set));
                }
                case 1 :
                    // Needs ids 2, 3 and 4; id 4 in turn needs the Gson from id 5.
                    return (T) (new AppCheckInitializer(Preconditions.checkNotNullFromProvides(component.appContextHolder.context),component.preferencesManager.get(),component.fbRemoteConfigManager.get(),component.appCheckLogManager.get()));
                case 2 :
                    return (T) (new PreferencesManager(Preconditions.checkNotNullFromProvides(component.appContextHolder.context)));
                case 3 :
                    return (T) (new RemoteConfigManager());
                case 4 :
                    return (T) (new AppCheckLogManager(Preconditions.checkNotNullFromProvides(component.appContextHolder.context),component.gson.get()));
                case 5 :
                    return (T) (new Gson());
                case 6 :
                    // The billing repository needs the billing client lifecycle (7), which needs
                    // the observer set (8), plus preferences (2).
                    return (T) (new BillingRepository(component.billingClientLifecycle.get(),component.preferencesManager.get()));
                case 7 : {
                    ObserverSet billingUpdateListenersManager = component.billingUpdateListenersManager.get();
                    Context context = Preconditions.checkNotNullFromProvides(component.appContextHolder.context);
                    return (T) (new BillingClientLifecycle(context,billingUpdateListenersManager));
                }
                case 8 :
                    return (T) (new ObserverSet());
                case 9 :
                    // Passes the four standard coroutine dispatchers in IO, Main, Default,
                    // Unconfined order.
                    return (T) (new CoroutineDispatchers(Dispatchers.getIO(),Dispatchers.getMain(),Dispatchers.getDefault(),Dispatchers.getUnconfined()));
                case 10 :
                    // The chat repository joins the remote helper (11, then 12, then 13) with the
                    // DAO from the chat database (14, then 15).
                    return (T) (new ChatRepository(component.chatRemoteRepository.get(),component.chatDao.get()));
                case 11 :
                    // The remote helper also takes the App Check initializer from the same
                    // provider the startup set uses.
                    return (T) (new ChatApiHelper(Preconditions.checkNotNullFromProvides(component.appContextHolder.context),component.chatApi.get(),component.appCheckProvider.get()));
                case 12 : {
                    Retrofit retrofit = component.retrofit.get();
                    // Retrofit generates the ChatApi implementation from the interface at runtime.
                    Object api = retrofit.create(ChatApi.class);
                    return (T) api;
                }
                case 13 : {
                    Gson gson = component.gson.get();
                    // HTTP client with the same timeout for connect, read and write
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The same 60 seconds applies to connect, write and read, so a stalled
                    // response is cut off after a minute.
                    clientBuilder.connectTimeout(60, unit);
                    clientBuilder.writeTimeout(60, unit);
                    clientBuilder.readTimeout(60, unit);
                    OkHttpClient client = clientBuilder.build();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // The base URL comes from the chatbot.backend.url system property, with a
                    // built-in fallback when the property is unset.
                    retrofitBuilder.baseUrl(System.getProperty("chatbot.backend.url", "https://backend.example/api/chatbot/"));
                    // Uses the Gson from id 5, so request and response bodies are converted with
                    // the same default Gson setup as the App Check log.
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
                    retrofitBuilder.addConverterFactory(converterFactory);
                    retrofitBuilder.client(client);
                    return (T) retrofitBuilder.build();
                }
                case 14 :
                    // The DAO comes from the chat database built by id 15; the precondition
                    // rejects a null DAO.
                    return (T) (Preconditions.checkNotNullFromProvides(component.chatDatabase.get().chatDao()));
                case 15 :
                    // Room database files are named chat_database, Language and Voice in cases 15,
                    // 22 and 25. Changing a name points the app at a new, empty database.
                    return (T) (Room.databaseBuilder(Preconditions.checkNotNullFromProvides(component.appContextHolder.context),ChatDatabase.class,"chat_database").build());
                case 16 :
                    return (T) (new TrialManager(component.preferencesManager.get()));
                case 17 :
                    return (T) (new ChatSettingsManager(component.appCheckLogManager.get(),component.preferencesManager.get()));
                case 18 :
                    return (T) (new ChatDependencies(component.chatDao.get(),component.dispatcherProvider.get(),component.preferencesManager.get()));
                case 19 :
                    return (T) (new ResourceProvider(Preconditions.checkNotNullFromProvides(component.appContextHolder.context)));
                case 20 :
                    return (T) (new GsonHolder(component.gson.get()));
                case 21 :
                    // The language repository reads the Language database (22) and uses the
                    // dispatchers from id 9.
                    return (T) (new LanguageRepository(component.languageDatabase.get(),component.dispatcherProvider.get(),component.preferencesManager.get()));
                case 22 :
                    return (T) (Room.databaseBuilder(Preconditions.checkNotNullFromProvides(component.appContextHolder.context),LanguageDatabase.class,"Language").build());
                case 23 :
                    // The settings repository uses the chat DAO and the trial manager (16) besides
                    // the context.
                    return (T) (new SettingsRepository(component.chatDao.get(),component.appInfoManager.get(),Preconditions.checkNotNullFromProvides(component.appContextHolder.context)));
                case 24 :
                    // Voice options read the Voice database (25) and use the dispatchers from id
                    // 9.
                    return (T) (new VoiceOptions(component.voiceDatabase.get(),component.dispatcherProvider.get()));
                case 25 :
                    return (T) (Room.databaseBuilder(Preconditions.checkNotNullFromProvides(component.appContextHolder.context),VoiceDatabase.class,"Voice").build());
                // Reached only by an id no case handles; the id becomes the error's message.
                default:
                    throw new AssertionError(providerId);
            }
        }
    }

    @Override
    public final void injectChatBotApp(ChatBotApp chatBotApp) {
        // Fills the application's startup set from id 0, which is where the whole startup chain
        // gets built.
        chatBotApp.appInitializers = initializers.get();
    }

    @Override
    public final Set<Boolean> provideEmptyBooleanSet() {
        // Returns the immutable empty set, so any attempt to add to it throws.
        return Collections.<Boolean>emptySet();
    }

    @Override
    public final ViewModelComponentBuilder viewModelComponentBuilder() {
        // Each call makes a new builder bound to this component, so view-model scopes can reach
        // the providers above.
        return new ViewModelComponentBuilder(component);
    }
}
