package pl.prinodex.polsatsport.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.RateAppUtils;

/**
 * Tells the user a newer version is required. "Update now" opens the app's store page and leaves
 * the dialog up; a back press cancels it, and a touch outside does nothing.
 */
public class AppUpdateDialog extends Dialog {

    private final Activity mActivity;

    public AppUpdateDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_update);
        setCanceledOnTouchOutside(false);

        ImageView ivApplication = findViewById(R.id.ivApplication);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);
        TextView tvUpdateNow = findViewById(R.id.tvUpdateNow);

        if (ivApplication != null) {
            ivApplication.setImageDrawable(mActivity.getApplicationInfo().loadIcon(mActivity.getPackageManager()));
        }
        if (tvTitle != null) {
            tvTitle.setText(R.string.app_update_version);
        }
        if (tvMessage != null) {
            tvMessage.setText(R.string.app_update_default_description);
        }
        if (tvUpdateNow != null) {
            tvUpdateNow.setText(R.string.app_update_positive_text);
            tvUpdateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same store page the rate-app prompt opens.
                    RateAppUtils.rateApp(mActivity);
                }
            });
        }
    }
}
