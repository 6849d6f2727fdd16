/*
 * Shows a row of TV station icons and highlights the row whose position equals selectedIndex.
 * setTvStationList supplies the stations and the context, and each bind sets the row's content
 * description, click handler, selected styling and icon padding, then loads the station icon with
 * Glide. Taps are passed to the OnItemClickListener with the position and station. Changing
 * selectedIndex does not refresh any rows, so the caller must notify the adapter itself.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class ListTVChannelAdapter extends RecyclerView.Adapter<ListTVChannelAdapter.ChannelViewHolder> {
    public Context context;

    /**
     * Kept as a raw List, so onBindViewHolder casts each element to TVStation.
     */
    public List tvStations;
    /**
     * Defaults to the first row; setSelectedIndex only stores the value and redraws nothing.
     */
    public int selectedIndex = 0;
    public OnItemClickListener onItemClickListener;

    public int getCount() {
        // Gives the same count as getItemCount, and both need setTvStationList to have run first.
        return tvStations.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public int getSelectedChannelIndex() {
        return selectedIndex;
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setTvStationList(List<TVStation> tvStations, Context context) {
        this.tvStations = tvStations;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        TVStation tvStation = (TVStation) tvStations.get(position);

        // The selected state is set on the row view itself as well as used for the backgrounds
        // inside bind.
        holder.itemView.setSelected((selectedIndex == position));
        TalkBackUtils.setAccessibilityDelegate(holder.itemView, position, true);
        holder.bind(tvStation, position, position == selectedIndex, holder.itemView);


    }

    @Override
    public int getItemCount() {
        return tvStations.size();
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv_channel, parent, false);
        return new ChannelViewHolder(v);
    }


    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgChannel)
        ImageView icon;

        @BindView(R.id.rootLayout)
        View rootLayout;

        @BindView(R.id.main_background)
        FrameLayout mainBackground;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TVStation tvStation, int position, boolean selected, View itemView) {
            if (tvStation.title == null) {
                // For a station without a title, accessibility reads the app name plus the 1-based
                // position, for example position 2 becomes the app name followed by 3.
                final String contentDesc = context.getString(R.string.app_name) + " " + String.valueOf(position + 1);
                itemView.setContentDescription(contentDesc);
            } else {
                itemView.setContentDescription(tvStation.title);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setListener must have been called before any row is tapped, because the
                    // listener is invoked directly.
                    onItemClickListener.onItemClick(position, tvStation);
                }
            });
            if (selected) {
                // The root background and the icon background below use the same selected
                // drawable, so the selected row shows it in both places.
                rootLayout.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.channel_selected, R.drawable.channel_selected_dark_mode));
            } else {
                rootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
            }
            // The icon background is set here for the selected row and cleared for others. Padding is reset on every
            // bind, so a recycled row does not keep the 5 px selected inset.
            if (position == selectedIndex) {
                icon.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.channel_selected, R.drawable.channel_selected_dark_mode));
            } else {
                icon.setBackgroundDrawable(null);
            }
            // The frame behind each row is reset to the white theme color on every bind, whether
            // or not the row is selected.
            mainBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));

            int padding = 0;
            if (position == selectedIndex) {
                padding = 5;
            }
            icon.setPadding(padding, padding, padding, padding);
            // The icon URL comes from the shared configuration, keyed by the station id cast to
            // int, and is loaded through the application context so the load does not depend on
            // the screen's context.
            Glide.with(PolsatApplication.getAppContext()).load(DataPool.getInstance().getConfiguration().getTvIconUrl((int) tvStation.id))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(icon);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index, TVStation tvStation);
    }
}
