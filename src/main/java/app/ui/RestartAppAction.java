package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;


import com.jakewharton.processphoenix.ProcessPhoenix;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Restarts the app through ProcessPhoenix. It looks up the launch intent for the helper activity's
 * package and puts it in a list extra on an intent addressed to ProcessPhoenix, along with the
 * current process id. It then starts that intent from the activity.
 */
public final class RestartAppAction extends Lambda implements Function0 {
    public final AlertDialogHelper dialogController;

    public RestartAppAction(AlertDialogHelper dialogController) {
        super(0);
        this.dialogController = dialogController;
    }

    @Override
    public Object invoke() {
        return e();
    }

    /** The call itself, under this class's name for it. */
    public Object e() {
        Context context = dialogController.activity;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

        // getLaunchIntentForPackage returns null when no activity is declared as the package's
        // launcher entry, so the restart cannot go ahead.
        if (launchIntent == null) {
            throw new IllegalStateException("Unable to determine default activity for " + packageName + ". Does an activity specify the DEFAULT category in its intent filter?");
        }

        Intent[] intents = {launchIntent};
        // 268468224 is FLAG_ACTIVITY_NEW_TASK (268435456) plus FLAG_ACTIVITY_CLEAR_TASK (32768),
        // so the relaunched activity starts a fresh task.
        launchIntent.addFlags(268468224);

        Intent restartIntent = new Intent(context, ProcessPhoenix.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        restartIntent.addFlags(268435456);
        restartIntent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(intents)));
        // The current pid is sent along under this key so the restarting side knows which process
        // it is replacing.
        restartIntent.putExtra("phoenix_main_process_pid", Process.myPid());
        context.startActivity(restartIntent);

        return Unit.INSTANCE;
    }
}
