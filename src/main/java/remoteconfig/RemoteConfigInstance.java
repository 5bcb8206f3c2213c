package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the instance that RemoteConfigManager's lazy holder creates on first use.
 */
public final class RemoteConfigInstance extends Lambda implements Function0 {

    public static final RemoteConfigInstance INSTANCE = new RemoteConfigInstance();

    public RemoteConfigInstance() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public final Object e() {
        // The instance of the default FirebaseApp, which must be set up by then.
        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        return instance;
    }

}
