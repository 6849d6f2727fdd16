package pl.prinodex.polsatsport;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import pl.prinodex.polsatsport.base.TestPolsatApplication;

/**
 * The start command: boots the app in Robolectric as Android would (the manifest's Application
 * through TestPolsatApplication, then the launcher activity, with the main looper and background
 * work running), against the stand-in backend, then performs the steps of -Dsteps and prints the
 * screen's visible text after each one, saving a screenshot in target/screens. Steps, separated by
 * ';': "tap:<view id or text>", "type:<text>", "back", "wait:<seconds>". Not a test: run it with
 * -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

    private final AppHost host = new AppHost();
    private final File shots = new File("target/screens");
    private int step;

    @Test
    public void run() {
        shots.mkdirs();
        System.out.println("stand-in backend at " + TestPolsatApplication.server().baseUrl());
        host.launch();
        perform("wait:3");
        for (String s : System.getProperty("steps", "").split(";")) {
            if (!s.trim().isEmpty()) perform(s.trim());
        }
    }

    private void perform(String action) {
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1).trim() : "";
        try {
            if (action.startsWith("wait")) host.advance(arg.isEmpty() ? 1 : Double.parseDouble(arg));
            else if (action.startsWith("tap")) host.tap(arg);
            else if (action.startsWith("type")) host.type(arg);
            else if (action.equals("back")) host.back();
        } catch (AssertionError e) {
            System.out.println("!! " + e.getMessage().split("\n")[0]);
        }
        String where = host.top() == null ? "" : " [" + host.top().getClass().getSimpleName() + "]";
        System.out.println("== after " + action + where + "\n" + host.screenText());
        screenshot();
    }

    /** Saves the last drawn frame as a PNG, where the host can render it. */
    private void screenshot() {
        if (host.frame() == null) return;
        try (FileOutputStream file = new FileOutputStream(new File(shots, String.format("step%02d.png", step++)))) {
            host.frame().compress(Bitmap.CompressFormat.PNG, 100, file);
        } catch (Exception | LinkageError e) {
            System.out.println("-- no screenshot: " + e);
        }
    }
}
