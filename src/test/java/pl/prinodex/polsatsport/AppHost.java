package pl.prinodex.polsatsport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The host's part for the start command and the tests: starts activities and finishes them as the
 * system would, lets time pass with the main looper and the background work running, and finds and
 * taps views as a user would.
 */
public class AppHost {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Bitmap frame;
    /** The intents that went outside the app (choosers, other apps), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the app from its launcher entry. */
    public AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return this;
    }

    /** Lets time pass: the main looper runs its due work while background threads run for real. */
    public AppHost advance(double seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            followActivities();
            drawFrame();
        }
        return this;
    }

    /** Draws each window as the display would, which also moves on scrolls and animations. */
    private void drawFrame() {
        for (View root : windows()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    /** The last frame drawn, of the top window. */
    public Bitmap frame() {
        return frame;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    public AppHost start(Intent intent) {
        ComponentName component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (component == null) {
            System.out.println("-- outside the app: " + intent);
            outside.add(intent);
            return this;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    private void followActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next);
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
    }

    /** The top activity's window and the dialogs and pop-ups opened over it. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(
                ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews"));
        if (!stack.isEmpty()) {
            int top = roots.indexOf(top().getWindow().getDecorView());
            if (top > 0) {
                List<View> below = roots.subList(0, top);
                roots = new ArrayList<>(roots.subList(top, roots.size()));
                // a dialog opened in the activity's onCreate is added before the activity's own
                // window, yet shows over it
                Object token = top().getWindow().getAttributes().token;
                for (View v : below) {
                    if (token != null && ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).token == token) roots.add(v);
                }
            }
        }
        roots.removeIf(v -> !v.isShown());
        return roots;
    }

    /** A shown view by its id name, or else by its text. */
    public View find(String what) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(what, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? findId(roots.get(i), id) : null;
            if (found == null && id != 0) found = roots.get(i).findViewById(id);
            if (found == null || !found.isShown()) found = findText(roots.get(i), what);
            if (found != null) return found;
        }
        return null;
    }

    private static View findId(View view, int id) {
        if (!onScreen(view)) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!onScreen(view)) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equalsIgnoreCase(text)) return view;
        if (view.getContentDescription() != null && text.equals(view.getContentDescription().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view, or the nearest clickable view holding it, and lets a second pass. */
    public AppHost tap(String what) {
        View view = find(what);
        if (view == null) throw new AssertionError("nothing to tap: " + what + "\n" + screenText());
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list view: the list takes the tap
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return advance(1);
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return advance(1);
    }

    /** Types into the focused text field (or the first shown one) and submits it once, as a keyboard's search key does. */
    public AppHost type(String text) {
        for (View root : windows()) {
            View focus = root.findFocus();
            EditText field = focus instanceof EditText ? (EditText) focus : firstEditText(root);
            if (field != null) {
                field.setText(text);
                field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                return advance(1);
            }
        }
        throw new AssertionError("no text field to type into");
    }

    public AppHost back() {
        top().onBackPressed();
        return advance(1);
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return view.isShown() ? (EditText) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text a user sees now, one view a line. */
    public String screenText() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) collect(root, out);
        return out.toString();
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, StringBuilder out) {
        if (!onScreen(view)) return;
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

    /** Scrolls the shown lists down, as a user would, until the text is on screen. */
    public AppHost scrollTo(String text) {
        for (int i = 0; i < 8 && find(text) == null; i++) {
            scrollLists(top().getWindow().getDecorView());
            advance(0.5);
        }
        return this;
    }

    static void scrollLists(View view) {
        if (!view.isShown()) return;
        if (view instanceof RecyclerView && view.canScrollVertically(1)) view.scrollBy(0, 250);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The first web view under the view. */
    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
