package start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.view.WindowCallbackWrapper;
import com.google.android.material.navigation.NavigationBarView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The project's start (./start): runs the app in Robolectric's sandbox, prints what the screen shows and
 * reads commands from standard input (README.md). Not a test: Surefire's default includes skip the name.
 * The application is lazy so that the stand-in servers are up before ChatBotApp.onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Application app;
    private ActivityController<? extends Activity> activity;
    private int toastsSeen;

    @Test
    public void run() throws Exception {
        standin.StandInServers.start();
        app = RuntimeEnvironment.getApplication();
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "start-device");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(main, launcher).setup();
        settle();
        screen();
        shot("");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                if (!command(line)) continue;
                settle();
            } catch (CommandError | NumberFormatException e) {
                System.out.println("error: " + e.getMessage());
                continue;
            } catch (Throwable e) {
                System.out.println("error: " + e);
                e.printStackTrace();
                continue;
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                // The whole link (toString cuts it), and for a chooser the action of the intent it offers.
                Intent offered = started.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("started: " + started.toInsecureString() + (offered != null ? " for " + offered.getAction() : ""));
            }
            if (activity != null && activity.get().isFinishing()) {
                // Like a closed app: the process stays, and `launch` starts the app again.
                System.out.println("the activity has finished");
                activity.pause().stop().destroy();
                activity = null;
                settle();
                continue;
            }
            screen();
        }
    }

    /** Runs one command; false when it printed why it did nothing. */
    private boolean command(String line) throws Exception {
        String name = line.split(" ")[0], arg = line.substring(name.length()).trim();
        String[] two = arg.split(" ", 2);
        switch (name) {
            case "screen":
                return true;
            case "launch":
                // As tapping the app's icon: the launcher activity again, in the same process.
                if (activity != null) throw new CommandError("the app is already open");
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                return true;
            case "tap":
                tap(arg);
                return true;
            case "type":
                View field = find(two[0]);
                if (!(field instanceof EditText)) throw new CommandError("not an EditText: " + two[0]);
                field.requestFocus();
                ((EditText) field).setText(two.length > 1 ? two[1] : "");
                return true;
            case "back":
                View root = top();
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return true;
            case "swipe":
                if (two.length < 2 || !List.of("left", "right", "up", "down").contains(two[0])) {
                    throw new CommandError("usage: swipe <left|right|up|down> <id name>");
                }
                swipe(find(two[1]), two[0]);
                return true;
            case "wait":
                pass(Long.parseLong(arg));
                return true;
            case "shot":
                shot(arg);
                return true;
        }
        System.out.println("unknown command (screen, tap, type, back, swipe, wait, shot, quit): " + line);
        return false;
    }

    /** Windows on screen, bottom first: stacked by window type, then in the order they were added. */
    private static List<View> windows() {
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        views.removeIf(v -> v.getVisibility() != View.VISIBLE);
        views.sort(Comparator.comparingInt(v -> params(v).type));
        return views;
    }

    private static WindowManager.LayoutParams params(View root) {
        return (WindowManager.LayoutParams) root.getLayoutParams();
    }

    /** The activity or dialog a window belongs to, else the window's title. */
    private static String owner(View root) {
        try {
            Window.Callback owner = ((Window) ReflectionHelpers.getField(root, "mWindow")).getCallback();
            if (owner instanceof WindowCallbackWrapper) owner = ((WindowCallbackWrapper) owner).getWrapped();
            return owner.getClass().getName();
        } catch (RuntimeException e) {
            return String.valueOf(params(root).getTitle());
        }
    }

    private static View top() {
        List<View> windows = windows();
        if (windows.isEmpty()) throw new CommandError("no window on screen");
        return windows.get(windows.size() - 1);
    }

    private void screen() {
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            System.out.println("== window " + (i + 1) + ": " + owner(windows.get(i)));
            for (View v : visible(windows.get(i), new ArrayList<>(), false)) {
                String line = describe(v);
                if (line != null) System.out.println(line);
                if (v instanceof NavigationBarView) {
                    Menu menu = ((NavigationBarView) v).getMenu();
                    for (int j = 0; j < menu.size(); j++) {
                        if (!menu.getItem(j).isVisible()) continue;
                        System.out.println("[" + idName(menu.getItem(j).getItemId()) + "] item \"" + menu.getItem(j).getTitle()
                                + "\"" + (menu.getItem(j).isChecked() ? " selected" : ""));
                    }
                }
            }
        }
        // Robolectric shows a toast in no window: the latest one since the last print, as its own line.
        if (ShadowToast.shownToastCount() > toastsSeen) System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        toastsSeen = ShadowToast.shownToastCount();
    }

    /** The visible views under v, in drawing order; a bottom navigation's inside only with intoNav. */
    private static List<View> visible(View v, List<View> out, boolean intoNav) {
        if (v.getVisibility() != View.VISIBLE) return out;
        out.add(v);
        if (v instanceof ViewGroup && (intoNav || !(v instanceof NavigationBarView))) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visible(((ViewGroup) v).getChildAt(i), out, intoNav);
        }
        return out;
    }

    private String describe(View v) {
        String id = idName(v.getId());
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (id == null && (text == null || text.length() == 0)) return null;
        StringBuilder s = new StringBuilder();
        if (id != null) s.append('[').append(id).append("] ");
        s.append(v.getClass().getSimpleName().isEmpty() ? v.getClass().getName() : v.getClass().getSimpleName());
        if (text != null) s.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
        if (v instanceof TextView && text.length() == 0 && ((TextView) v).getHint() != null) {
            s.append(" hint \"").append(((TextView) v).getHint()).append('"');
        }
        if (!(v instanceof TextView) && v.getContentDescription() != null) s.append(" (").append(v.getContentDescription()).append(')');
        if (v instanceof CompoundButton) s.append(((CompoundButton) v).isChecked() ? " checked" : " unchecked");
        if (!v.isEnabled()) s.append(" disabled");
        return s.toString();
    }

    private String idName(int id) {
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * In the top-most window: by id name, else by exact text, else a bottom navigation item by title (its item
     * views carry the menu item ids).
     */
    private View find(String key) {
        List<View> views = visible(top(), new ArrayList<>(), true);
        for (View v : views) if (key.equals(idName(v.getId()))) return v;
        for (View v : views) if (v instanceof TextView && key.equals(((TextView) v).getText().toString())) return v;
        for (View v : views) {
            if (!(v instanceof NavigationBarView)) continue;
            Menu menu = ((NavigationBarView) v).getMenu();
            for (int j = 0; j < menu.size(); j++) {
                if (key.equals(String.valueOf(menu.getItem(j).getTitle()))) return v.findViewById(menu.getItem(j).getItemId());
            }
        }
        throw new CommandError("no view \"" + key + "\" in the top-most window");
    }

    private void tap(String key) {
        View target = find(key);
        for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                target = v;
                break;
            }
        }
        if (!target.isEnabled()) throw new CommandError("disabled: " + key);
        // A finger's tap: pressed while it lasts, so listeners that check isPressed see it too.
        long down = SystemClock.uptimeMillis();
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        touch(target, down, MotionEvent.ACTION_DOWN, x, y);
        touch(target, down, MotionEvent.ACTION_UP, x, y);
    }

    /** A fling over the view: DOWN, five MOVEs 10 ms apart, UP, from its middle towards one side. */
    private static void swipe(View v, String way) {
        // From the middle of the view, 40 % of its width or height to one side, as a thumb flicks.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        float dx = v.getWidth() * (way.equals("right") ? 0.4f : way.equals("left") ? -0.4f : 0);
        float dy = v.getHeight() * (way.equals("down") ? 0.4f : way.equals("up") ? -0.4f : 0);
        long down = SystemClock.uptimeMillis();
        touch(v, down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 5; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            touch(v, down, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5);
        }
        touch(v, down, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void touch(View v, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets ms of looper time pass in 10 ms steps, sleeping as long so that background threads get on. */
    private static void pass(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, ms - t)));
            Thread.sleep(Math.min(10, ms - t));
        }
    }

    /** Runs posted work, with a short real wait for work handed back from other threads. */
    private static void settle() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Draws every window onto one bitmap of the display's size, bottom first, with dialogs' dimming. Robolectric
     * puts every window at 0,0: here a window is placed by its gravity as the window manager would.
     */
    private void shot(String file) throws Exception {
        if (file.isEmpty()) file = System.getProperty("start.shot", "target/start.png");
        DisplayMetrics display = app.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            WindowManager.LayoutParams p = params(root);
            if ((p.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (p.dimAmount * 255), 0, 0, 0));
            Rect frame = new Rect();
            Gravity.apply(p.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), p.x, p.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restore();
        }
        File out = new File(file);
        if (out.getAbsoluteFile().getParentFile() != null) out.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("shot " + file);
    }

    private static class CommandError extends RuntimeException {
        CommandError(String message) {
            super(message);
        }
    }
}
