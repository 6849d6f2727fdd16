/*
 * Checks that every generated view-binding class in the databinding source folder inflates its
 * layout, and that a sample view id and layout id resolve to the names the code uses. The first
 * test lists the folder's .java files, loads each class by name and calls its static inflate
 * reflectively. It collects failures so that every broken layout is reported in one message. The
 * test runs under a plain Application.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.databinding.DialogSetReminderBinding;

/** The linked resources agree with the first commit's R.java: every layout binds by its ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Fresco is initialized before any inflation, so layouts that use its views can be built.
        Fresco.initialize(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The parent only supplies layout parameters: inflate is called with attachToParent false,
        // so no view is added to it.
        FrameLayout parent = new FrameLayout(activity);
        File dir = new File("src/main/java/pl/prinodex/polsatsport/databinding");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            String name = "pl.prinodex.polsatsport.databinding." + file.replace(".java", "");
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Only exceptions thrown inside inflate are caught, wrapped as
            // InvocationTargetException. A missing class or method fails the test at once, so
            // every file in the folder must be a binding class.
            try {
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater, parent, false)).getRoot());
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // All failures are joined into the message, so one run lists every layout that could not
        // be inflated.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The count pins the number of bindings, so adding or removing a layout means updating
        // 167.
        assertEquals(167, bound);
    }

    @Test
    public void viewsKeepTheFirstCommitIds() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DialogSetReminderBinding binding = DialogSetReminderBinding.inflate(LayoutInflater.from(activity));
        // Both the id's entry name and the view found by the binding are checked, so a renamed id
        // or a binding wired to another id fails here.
        assertEquals("btnOk", activity.getResources().getResourceEntryName(R.id.btnOk));
        assertEquals(R.id.btnOk, binding.btnOk.getId());
        assertEquals(R.layout.dialog_set_reminder,
                activity.getResources().getIdentifier("dialog_set_reminder", "layout", activity.getPackageName()));
    }
}
