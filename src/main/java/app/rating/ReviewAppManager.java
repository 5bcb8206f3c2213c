/*
 * Stores the user's answer to the rating prompt in preferences and wraps the Play in-app review
 * API. The ReviewManager is created lazily on the first getManager call, using the application
 * context when there is one and the activity otherwise. onReviewRequestCompleted launches the
 * review flow on the held activity once a request task has succeeded. The coroutine scope runs on
 * the main dispatcher under a supervisor job, so one failed child does not cancel the others.
 */
package app.rating;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.core.CoroutineDispatchers;
import app.core.PreferencesManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import lifecycleextensions.PreferenceHelper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.function.Provider;

public final class ReviewAppManager {

    public final CoroutineScope coroutineScope;
    public final Activity activity;
    public final PreferencesManager preferencesManager;
    public final Lazy<ReviewManager> lazyReviewManager;

    public ReviewAppManager(Activity activity, PreferencesManager preferencesManager, CoroutineDispatchers appDispatchers) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.activity = activity;
        this.preferencesManager = preferencesManager;
        // A local class stands in for a Kotlin lambda, so it can serve as the initializer for
        // lazy.
        class ContextProvider extends Lambda implements Provider {
            ContextProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return evaluate();
            }

            @Override
            public final Object evaluate() {
                Context context = activity;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the activity itself when it has no application context.
                if (applicationContext != null) {
                    context = applicationContext;
                }
                return ReviewManagerFactory.create(context);
            }
        }
        ContextProvider contextProvider = new ContextProvider();
        // Kotlin's default lazy is synchronized, so the factory runs at most once even across
        // threads.
        lazyReviewManager = LazyKt.lazy(contextProvider);
        // The supervisor job has no parent, so the scope lives until it is cancelled explicitly.
        coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(appDispatchers.mainDispatcher));
    }

    /**
     * Passing false, as the rating sheet's close button does, stores the flag and the current
     * time; passing true, as the support link does, stores only the flag and leaves any earlier
     * timestamp in place.
     */
    public final void setUserRated(boolean isAnyOptionSelected) {
        PreferenceHelper.putBoolean(preferencesManager.settings, "PREFERENCES_KEY_WAS_USER_RATED_APP", isAnyOptionSelected);
        if (!isAnyOptionSelected) {
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceHelper.putLong(preferencesManager.settings, "PREFERENCES_KEY_WHEN_USER_RATED_APP", currentTimeMillis);
        }
    }

    public final ReviewManager getManager() {
        return lazyReviewManager.getValue();
    }

    /**
     * Shows the in-app review once the request succeeded; a failed request (no Play Store, as under
     * a test host) shows nothing.
     */
    public final void onReviewRequestCompleted(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            // getResult is reached only on success, since it throws for a failed task.
            getManager().launchReviewFlow(activity, task.getResult());
        }
    }
}
