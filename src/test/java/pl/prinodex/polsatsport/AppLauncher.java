package pl.prinodex.polsatsport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import pl.prinodex.polsatsport.base.TestPolsatApplication;

/**
 * The start command's host: boots the app in Robolectric as Android would (the manifest's
 * Application through TestPolsatApplication, then the launcher activity, with the main looper and
 * background work running), against the stand-in backend, then performs the steps of -Dsteps and prints the screen's
 * visible text after each one. Steps, separated by ';': "tap:<view id or text>", "type:<text>",
 * "back", "wait:<seconds>". Not a test: run it with -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private File shots;
    private int step;

    @Test
    public void run() throws Exception {
        shots = new File("target/screens");
        shots.mkdirs();
        System.out.println("stand-in backend at " + TestPolsatApplication.server().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        perform("wait:3");
        for (String s : System.getProperty("steps", "").split(";")) {
            if (!s.trim().isEmpty()) perform(s.trim());
        }
    }

    private void perform(String action) throws Exception {
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1).trim() : "";
        if (action.startsWith("wait")) {
            advance(arg.isEmpty() ? 1 : Double.parseDouble(arg));
        } else if (action.startsWith("tap")) {
            View view = find(arg);
            if (view == null) System.out.println("!! nothing to tap: " + arg);
            else tap(view);
            advance(1);
        } else if (action.startsWith("type")) {
            type(arg);
            advance(1);
        } else if (action.equals("back")) {
            top().get().onBackPressed();
            advance(1);
        }
        print(action);
    }

    /** Lets time pass: the main looper runs its due work while background threads run for real. */
    private void advance(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            followActivities();
        }
    }

    /** Does the system's part in starting and finishing activities. */
    private void followActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
        while (!stack.isEmpty() && top().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) top().restart().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (component == null) {
            System.out.println("-- outside the app: " + intent);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) top().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.peek();
    }

    /** The top activity's window and the dialogs and pop-ups opened over it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(
                ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews"));
        if (!stack.isEmpty()) {
            int top = roots.indexOf(top().get().getWindow().getDecorView());
            if (top > 0) roots = roots.subList(top, roots.size());
        }
        roots.removeIf(v -> !v.isShown());
        return roots;
    }

    private View find(String what) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(what, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? roots.get(i).findViewById(id) : null;
            if (found == null || !found.isShown()) found = findText(roots.get(i), what);
            if (found != null) return found;
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (text.equals(view.getContentDescription() == null ? null : view.getContentDescription().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        System.out.println(">> tap " + target.getClass().getSimpleName());
        target.performClick();
    }

    private void type(String text) {
        for (View root : windows()) {
            View focus = root.findFocus();
            EditText field = focus instanceof EditText ? (EditText) focus : firstEditText(root);
            if (field != null) {
                field.setText(text);
                field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                return;
            }
        }
        System.out.println("!! no text field to type into");
    }

    private static EditText firstEditText(View view) {
        if (view instanceof SearchView.SearchAutoComplete || view instanceof EditText) {
            return view.isShown() ? (EditText) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String action) {
        StringBuilder out = new StringBuilder("== after ").append(action);
        if (!stack.isEmpty()) out.append(" [").append(top().get().getClass().getSimpleName()).append("]");
        out.append('\n');
        for (View root : windows()) collect(root, out);
        System.out.println(out);
        screenshot();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Saves a PNG of the top window where the host can render it. */
    private void screenshot() {
        List<View> roots = windows();
        if (roots.isEmpty()) return;
        View root = roots.get(roots.size() - 1);
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        try (FileOutputStream file = new FileOutputStream(new File(shots, String.format("step%02d.png", step++)))) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        } catch (Exception | LinkageError e) {
            System.out.println("-- no screenshot: " + e);
        }
    }
}
