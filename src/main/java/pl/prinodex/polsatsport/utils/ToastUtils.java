package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Must be called on the main thread.
     */
    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
