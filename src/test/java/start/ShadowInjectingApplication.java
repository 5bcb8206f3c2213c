/*
 * Stands in for InjectingApplication.onCreate under Robolectric. It asks the package manager for
 * the package's providers, builds each one by its class name, and creates it with its
 * ProviderInfo. Only then does it call the application's real onCreate through a reflector.
 */
package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import app.di.InjectingApplication;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host part: Android creates the manifest's content providers (androidx.startup, Firebase's init
 * provider, ...) before Application.onCreate; Robolectric does not (robolectric#8461). This shadow
 * creates them first, then runs the application's own onCreate. robolectric.properties registers it.
 */
@Implements(InjectingApplication.class)
public class ShadowInjectingApplication extends ShadowApplication {
    @RealObject private InjectingApplication application;

    @Implementation
    @SuppressWarnings("unchecked")
    protected void onCreate() throws Exception {
        // GET_META_DATA makes each ProviderInfo carry the manifest's meta-data entries, which are
        // passed on to create.
        PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        // A package that declares no providers leaves this array null, so the loop is skipped.
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        }
        // @Direct on Original calls the real onCreate instead of this shadow method, which would
        // otherwise call itself again.
        reflector(Original.class, application).onCreate();
    }

    @ForType(InjectingApplication.class)
    interface Original {
        @Direct
        void onCreate();
    }
}
