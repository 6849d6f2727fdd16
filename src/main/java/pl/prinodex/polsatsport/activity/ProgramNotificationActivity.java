/*
 * Shows TV program notifications grouped by section, acting as the view of a
 * TVProgramNotificationPresenter. onCreate builds the list and adapter first, then attaches to the
 * presenter and asks it for data, which comes back through addSectionData calls. The presenter is
 * detached in onDestroy. The empty and error callbacks do nothing.
 */
package pl.prinodex.polsatsport.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.TVProgramNotificationAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.mvpview.TVProgramNotificationMVPView;
import pl.prinodex.polsatsport.presenter.TVProgramNotificationPresenter;

public class ProgramNotificationActivity extends BaseActivity implements TVProgramNotificationMVPView {

    private RecyclerView mRecyclerView;
    private TVProgramNotificationAdapter mAdapter;
    private TVProgramNotificationPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_notification);

        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home, which
        // finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.tvNotifyRecycleView);
        // Tells RecyclerView that adapter changes do not alter the recycler's own size, so it can
        // skip relayout of the recycler itself.
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager mLayoutManage = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManage);

        mAdapter = new TVProgramNotificationAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        // The adapter is in place before retrieveData, since results go straight from
        // addSectionData into mAdapter.
        mPresenter = new TVProgramNotificationPresenter();
        mPresenter.attachView(this);
        mPresenter.retrieveData();

        ViewGroupUtil.scaleUp(getWindow().getDecorView(), FontManager.getDefault().getScale());
        // Called here so the toolbar colour is set when the screen is created.
        uiMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void addSectionData(String section, ArrayList<BaseData> dataList) {
        mAdapter.addData(section, dataList);
        // A full refresh is issued because this method does not know which positions addData
        // changed.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        // Even after finish the call still goes to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNavEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void uiMode() {
        setToolbarColor();
    }
}
