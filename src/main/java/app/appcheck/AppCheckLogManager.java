/*
 * Resolves a private log directory under the app's files dir, creates it if needed, and provides
 * the App Check log file inside it. The directory path is computed once and cached in rootDir, so
 * getLogFile can be called for each entry without checking the folder again. File-system failures
 * are caught and ignored, so callers get a File back even when it could not be created.
 */
package app.appcheck;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public final class AppCheckLogManager {
    public final Context context;
    public final Gson gson;
    /**
     * Cached directory path; null until the first getRootDir call.
     */
    public String rootDir;

    public AppCheckLogManager(@NotNull Context context, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.context = context;
        this.gson = gson;
    }

    @NotNull
    public final File getLogFile() {
        File logFile = new File(this.getRootDir(), "app_check_log.txt");
        String path = logFile.getPath();
        if (path != null) {
            File file = new File(path);

            Object result;
            try {
                // Creates the file only when it is missing; any exception becomes a failure value
                // that is read as false and dropped.
                result = !file.exists() ? file.createNewFile() : false;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue();
        }

        return logFile;
    }

    public final String getRootDir() {
        if (this.rootDir == null) {
            String rootPath = context.getFilesDir().getPath() + "/app_check_log";
            if (rootPath != null) {
                File dir = new File(rootPath);
                // Only a missing path triggers creation; an existing directory is reused as is.
                if (!dir.exists() && !dir.isDirectory()) {
                    File newDir = new File(rootPath);

                    // Creates the folder together with a .nomedia marker
                    Object result;
                    try {
                        newDir.mkdirs();
                        result = new File(rootPath.concat("/.nomedia")).createNewFile();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }

                    ((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue();
                }
            }

            this.rootDir = rootPath;
        }

        String rootDir = this.rootDir;
        if (rootDir == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootDir");
            throw null;
        }
        return rootDir;
    }
}
