/*
 * Lists live notifications in a vertical RecyclerView backed by a LiveNotificationAdapter built
 * with this activity as context. Its ui mode handling only recolours the toolbar.
 */
package pl.prinodex.polsatsport.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.LiveNotificationAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;

public class LiveNotificationActivity extends BaseActivity
{
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public LiveNotificationAdapter notificationAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_notification);
        // Binding must follow setContentView so that recycler_view exists; the required lookup
        // would throw otherwise.
        ButterKnife.bind(this);
        notificationAdapter = new LiveNotificationAdapter(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(notificationAdapter);
    }
    @Override
    public void uiMode()
    {
        setToolbarColor();
    }
}
