/*
 * Lists media thumbnails in a RecyclerView, one item layout per Media, with a tinted overlay over
 * items whose isSelected flag is set. Images load through Universal Image Loader with shared
 * display options. A tap reports position, view and Media to an optional listener. ButterKnife
 * binds the views in the holder constructor.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class SelectMediaAdapter extends RecyclerView.Adapter<SelectMediaAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setMedias is called; getItemCount reports 0 items until then.
     */
    private List<Media> mMedias;
    private OnItemClickListener onItemClickListener = null;

    public SelectMediaAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return mMedias == null ? 0 : mMedias.size();
    }

    /**
     * Only swaps the reference. RecyclerView shows the new list after the caller sends a notify
     * call or a later rebind happens.
     */
    public void setMedias(List<Media> medias) {
        this.mMedias = medias;
    }

    public void setOnItemClickListener(SelectMediaAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final SelectMediaAdapter.ViewHolder holder, final int position) {
        if (holder instanceof SelectMediaAdapter.ViewHolder) {
            final SelectMediaAdapter.ViewHolder vh = holder;
            final Media media = mMedias.get(position);
            // The overlay color is reapplied on every bind, so theme changes show on rebound
            // items.
            vh.uiMode();
            ImageLoader.getInstance().displayImage(media.getImageThumbnail(), vh.imageView, Common.normalDisplayImageOptions);

            Utility.setFocusable(holder.itemView, mContext);
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is the one captured at bind time, so it can be stale if the
                        // list changes without a rebind.
                        onItemClickListener.onItemClick(position, vh.itemView, media);
                    }
                }
            });
            // Selection state is read from the Media itself, so toggling isSelected shows only
            // after the item is rebound.
            if (media.isSelected) {
                vh.viewBlur.setVisibility(View.VISIBLE);
            } else {
                vh.viewBlur.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_media, parent, false);
        return new SelectMediaAdapter.ViewHolder(itemview);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type serves every item.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        @BindView(R.id.view_blur)
        View viewBlur;
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void uiMode() {
            viewBlur.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.white_transparent_select_media, R.color.white_transparent_select_media_dark_mode));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, Media media);
    }

}
