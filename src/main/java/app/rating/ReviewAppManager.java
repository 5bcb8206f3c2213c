package app.rating;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.v50;

import app.core.CoroutineDispatchers;
import app.core.PreferencesManager;

import lang.LazyValue;

import lifecycleextensions.PreferenceHelper;

import review.ReviewClient;
import review.ReviewService;

import runtime.KotlinChecks;
import runtime.LambdaBase;

import util.function.Provider;

public final class ReviewAppManager {

    public final kotlinx.coroutines.internal.d_2 coroutineScope;
    public final Activity activity;
    public final PreferencesManager preferencesManager;
    public final LazyValue lazyReviewManager;

    public ReviewAppManager(Activity activity, PreferencesManager preferencesManager, CoroutineDispatchers appDispatchers) {
        super();
        KotlinChecks.checkNotNullArgument(activity, "activity");
        KotlinChecks.checkNotNullArgument(preferencesManager, "preferencesManager");
        KotlinChecks.checkNotNullArgument(appDispatchers, "appDispatchers");
        this.activity = activity;
        this.preferencesManager = preferencesManager;
        // Runs only on first access to lazyReviewManager. The application context is used when
        // available, and the activity only when getApplicationContext returns null.
        class ContextProvider extends LambdaBase implements Provider {
            ContextProvider() {
                super(0);
            }

            @Override
            public final Object evaluate() {
                Context context = activity;
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return new ReviewClient(new ReviewService(context));
            }
        }
        ContextProvider contextProvider = new ContextProvider();
        lazyReviewManager = new LazyValue<>(contextProvider);
        // Scope whose coroutines run on the app's main dispatcher.
        coroutineScope = v50.c(fg.d().J(appDispatchers.mainDispatcher));
    }

    /**
     * The flag is always stored as given. The rating time is written only for false, so a true
     * call leaves any earlier time in place.
     */
    public final void setUserRated(boolean isAnyOptionSelected) {
        PreferenceHelper.putBoolean(preferencesManager.settings, "PREFERENCES_KEY_WAS_USER_RATED_APP", isAnyOptionSelected);
        if (!isAnyOptionSelected) {
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceHelper.putLong(preferencesManager.settings, "PREFERENCES_KEY_WHEN_USER_RATED_APP", currentTimeMillis);
        }
    }
}
