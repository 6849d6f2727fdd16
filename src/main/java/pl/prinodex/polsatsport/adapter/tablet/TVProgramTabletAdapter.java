/*
 * Builds one station's column for the tablet TV guide on top of TVProgramAdapter2. setChannel
 * flattens the station's program days into a single row list. onCreateView adds a holder for the
 * logo row type and leaves every other type to the base class. ChannelViewHolder reads the channel
 * field that setChannel stored, so setChannel must run before any row is bound.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.TVProgramAdapter2;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * One column of the tablet TV guide: the station's logo in row 0, then its programmes in order.
 */
public class TVProgramTabletAdapter extends TVProgramAdapter2 {

    /**
     * Null until setChannel runs; ChannelViewHolder reads it at bind time.
     */
    private TVStation channel;

    public TVProgramTabletAdapter(Context context) {
        super(context);
    }

    public void setmFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rebuilds the rows from the station's program days, which must have been generated. Each
     * programme is linked to the one after it. Callers must notify the adapter themselves.
     */
    public void setChannel(TVStation channel) {
        this.channel = channel;
        List<ListViewItem> listItems = new ArrayList<>();
        // Running row index: the logo row gets 0 and programmes get 1, 2, … across all days. For
        // example, two days with 3 and 2 programmes give rows 0 to 5.
        int index = 0;
        // Type 3 is the logo row (see onCreateView).
        listItems.add(new ListViewItem(3, index++));

        ListViewItem lastProgramItem = null;
        for (ProgramDay day : channel.getProgramDays()) {
            for (ProgramItem item : day.program_items) {
                ListViewItem listViewItem = new ListViewItem(1, index++);
                listViewItem.programItem = item;
                listItems.add(listViewItem);

                // The links run across day boundaries, so the last programme of one day points to
                // the first programme of the next; the final programme gets no next item here.
                if (lastProgramItem != null) {
                    lastProgramItem.nextProgramItem = item;
                }
                lastProgramItem = listViewItem;
            }
        }
        // The old rows stay in place until the whole new list has been built.
        this.listItems = listItems;
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int type) {
        // Type 1 programme rows and any other types fall through to the base class.
        if (type == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_program_channel_one, parent, false);
            return new ChannelViewHolder(view);
        }
        return super.onCreateView(parent, type);
    }

    /**
     * Logo of the station shown in this column, read aloud as the station's title.
     */
    public class ChannelViewHolder extends ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;

        @BindView(R.id.image_view)
        ImageView imageView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ListViewItem item) {
            // The theme colour is reapplied on each bind, so a reused holder follows the current
            // mode.
            uiMode();
            rootLayout.setContentDescription(channel.title);
            // The icon URL comes from the configuration, keyed by the station id narrowed to int.
            Glide.with(PolsatApplication.getAppContext())
                    .load(DataPool.getInstance().getConfiguration().getTvIconUrl((int) channel.id))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView);
        }

        @Override
        public void uiMode() {
            rootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_bg, R.color.main_background_dark_mode));
        }
    }
}
