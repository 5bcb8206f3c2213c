/*
 * Callback that receives an App Check token and an exception and passes the result back to a
 * suspended coroutine. It builds an AppCheckLogModel from the device's ANDROID_ID, the current
 * time and the remote config flag. It appends that model as JSON to the file from
 * AppCheckLogManager, and only then resumes the continuation. The provider supplies every
 * collaborator, so the handler keeps no state beyond the continuation.
 */
package app.appcheck;

import android.provider.Settings;

import com.google.firebase.FirebaseException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import lifecycleextensions.PreferenceHelper;

import remoteconfig.RemoteConfigManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AppCheckResultHandler extends Lambda implements Function2 {
    public final Continuation<Object> $continuation;
    public final AppCheckInitializer provider;

    public AppCheckResultHandler(AppCheckInitializer provider, Continuation<Object> continuation) {
        super(2);
        this.provider = provider;
        this.$continuation = continuation;
    }

    // Logs the App Check result, then resumes the waiting coroutine with the token model or the error
    @Override
    public final Object invoke(Object s, Object exception) {
        String token = (String) s;
        Exception error = (Exception) exception;
        AppCheckInitializer provider = this.provider;

        String duid = Settings.Secure.getString(
                provider.context.getContentResolver(),
                Settings.Secure.ANDROID_ID
        );

        Intrinsics.checkNotNullExpressionValue(duid,
                "getString(\n        conte\u2026s.Secure.ANDROID_ID\n    )"
        );
        FirebaseException timingException = error instanceof FirebaseException ? (FirebaseException) error : null;
        // Only a FirebaseException marks the entry "error"; any other exception type is logged as
        // "success" with a null message.
        String status = ((timingException != null) ? "ERROR" : "SUCCESS").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(status,
                "this as java.lang.String).toLowerCase(Locale.ROOT)"
        );

        AppCheckLogManager appCheckLogManager = provider.appCheckLogManager;
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String timestamp = dateFormat.format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(timestamp, "formatter.format(calendar.time)");

        RemoteConfigManager fbRemoteConfigManager = provider.fbRemoteConfigManager;
        boolean appCheckEnabled = fbRemoteConfigManager.isAppCheckEnabled();
        String errors = timingException != null ? timingException.getMessage() : null;
        AppCheckLogModel logModel = new AppCheckLogModel(status, timestamp, duid, appCheckEnabled, token, errors);

        // Write failures are swallowed, so a failing log write does not stop the continuation from
        // resuming.
        try {
            FilesKt.appendText(appCheckLogManager.getLogFile(), appCheckLogManager.gson.toJson(logModel) + "\n", Charsets.UTF_8);
        } catch (Throwable writeError) {
            ResultKt.createFailure(writeError);
        }

        Continuation<Object> continuation = this.$continuation;
        if (error != null) {
            // The flag is read again here. With App Check disabled, the caller gets an empty token
            // instead of the error.
            if (!fbRemoteConfigManager.isAppCheckEnabled()) {
                continuation.resumeWith(new AppCheckTokenModel("", duid));
            } else {
                continuation.resumeWith(error);
            }
        } else if (token != null) {
            continuation.resumeWith(new AppCheckTokenModel(token, duid));
            // The token is saved after resuming, and each success overwrites the stored value.
            // When both token and error are null, neither branch runs and the continuation is left
            // unresumed.
            PreferenceHelper.putString(provider.preferencesManager.settings, "PREFERENCES_KEY_APP_CHECK_TOKEN", token);
        }

        return Unit.INSTANCE;
    }
}
