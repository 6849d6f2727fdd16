package pl.prinodex.polsatsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.LiveNotificationActivity;

/**
 * Rows of the live notifications screen. The screen hands it no data and its row layout has no
 * views to fill, so the list stays empty.
 */
public class LiveNotificationAdapter extends RecyclerView.Adapter<LiveNotificationAdapter.ViewHolder> {

    private LiveNotificationActivity mActivity;

    public LiveNotificationAdapter(LiveNotificationActivity activity) {
        mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_live_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
