/*
 * Feeds a RecyclerView that shows one comment article and its related commentaries in one of four
 * layouts chosen by CommentDetailType. updateItems flattens the current Comment into ItemObject
 * rows, each pairing a view-type constant with the object to show. getItemViewType and
 * onCreateViewHolder use that type to pick a layout and holder, and onBindViewHolder casts the row
 * object to match it. Each holder's bindData first resets colours and drawables through uiMode,
 * then fills in text and starts avatar loads, reading the shared font value at bind time. Clicks
 * on related entries go back to the owning fragment through goToCommentary.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.fragment.CommentDetailFragment;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * setComment must be called before notifyChanged: updateItems dereferences the comment in every
 * mode except Main, and a Main row binds it directly.
 */
public class CommentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chooses the row layout in updateItems. Full gives the main comment, a header and one row per
     * related item; Main gives only the main comment; Related gives one row per related item. Any
     * other value, namely Related2, packs related items two to a row.
     */
    public enum CommentDetailType {
        Full,
        Main,
        Related,
        Related2
    }

    private Context mContext;

    /**
     * Row kinds stored in ItemObject.type and returned by getItemViewType. onCreateViewHolder
     * builds a holder only for these four values, so every row must use one of them.
     */
    public static final int VIEW_TYPE_MAIN = 1;
    public static final int VIEW_TYPE_RELATED = 2;
    public static final int VIEW_TYPE_RELATED_2 = 3;
    public static final int VIEW_TYPE_HEADER = 4;

    /**
     * Rows in display order. updateItems rebuilds this list from scratch, so it reflects mComment
     * and displayType only as of the last rebuild.
     */
    private List<ItemObject> mItems = new ArrayList<>();

    /**
     * One adapter row, whose object must match its type because onBindViewHolder casts by type: a
     * Comment for MAIN, a Commentary for RELATED, a List of one or two Commentary for RELATED_2,
     * and null for HEADER.
     */
    public class ItemObject {
        public int type;
        public Object object;

        public ItemObject(int type, Object object) {
            this.type = type;
            this.object = object;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view, Comment comment);
    }

    private Comment mComment;

    /**
     * Font setting from the PREF_FONT_SIZE preference, defaulting to 0. It is handed to Utility
     * whenever title and text sizes are applied, so a new value affects only rows bound after the
     * change.
     */
    private int font;

    private CommentDetailType displayType;

    /**
     * May be null, in which case goToCommentary ignores clicks on related entries.
     */
    private CommentDetailFragment commentDetailFragment;

    /**
     * mItems stays empty until notifyChanged or updateItems runs, so a new adapter reports zero
     * rows.
     */
    public CommentDetailAdapter(Context context, CommentDetailType displayType, CommentDetailFragment commentDetailFragment) {
        this.mContext = context;

        // displayType - rozpoznajemy jaki bêdzie trzeba wyœwietliæ.
        this.displayType = displayType;

        // Pobieranie rozmiaru czcionki.
        this.font = PreferencesHelper.getInstance(mContext).getInt("PREF_FONT_SIZE", 0);

        this.commentDetailFragment = commentDetailFragment;
    }

    public Drawable getDrawable2(int res) {
        return ThemeUtils.getDrawable(mContext, res);
    }

    public int getColor(int resLight, int resDark) {
        return ThemeUtils.getColor(mContext, resLight, resDark);
    }

    /**
     * The list is rebuilt before notifying so the RecyclerView re-reads count and types from the
     * new rows. Call this after setComment, setDisplayType or setFont, because those setters alone
     * change nothing on screen.
     */
    public void notifyChanged() {
        // Aktualizujemy.
        updateItems();
        // Notyfikujemy daj¹c do wiadomoœci, ¿e zbiór danych zosta³ zmieniony.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).type;
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches row views itself. HEADER
     * rows get a holder with no bound views, and any other type yields no holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        switch (viewType) {
            case VIEW_TYPE_MAIN:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_main, parent, false);
                viewHolder = new MainViewHolder(v);
                break;
            case VIEW_TYPE_RELATED:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_related, parent, false);
                viewHolder = new RelatedViewHolder(v);
                break;
            case VIEW_TYPE_RELATED_2:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_related_2, parent, false);
                viewHolder = new Related2ViewHolder(v);
                break;
            case VIEW_TYPE_HEADER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail_header, parent, false);
                viewHolder = new HeaderViewHolder(v);
                break;
        }
        return viewHolder;
    }

    /**
     * HEADER rows match no case and are left as inflated. The casts below depend on the ItemObject
     * rule, and a mismatched object would throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemObject itemObject = mItems.get(position);
        switch (itemObject.type) {
            // VIEW_TYPE_MAIN == 1
            case VIEW_TYPE_MAIN:
                Comment commentItem = (Comment) itemObject.object;
                MainViewHolder mainViewHolder = (MainViewHolder) holder;
                mainViewHolder.bindData(commentItem);
                break;
            // VIEW_TYPE_RELATED == 2
            case VIEW_TYPE_RELATED:
                Commentary commentaryItemArticle = (Commentary) itemObject.object;
                RelatedViewHolder relatedViewHolder = (RelatedViewHolder) holder;
                relatedViewHolder.bindData(commentaryItemArticle);
                break;
            // VIEW_TYPE_RELATED_2 == 3
            case VIEW_TYPE_RELATED_2:
                // Items -> item_comment_detail_related_2
                List<Commentary> commentaryItem = (List) itemObject.object;
                // The raw List cast above is unchecked; updateItems only stores List<Commentary>
                // objects under this type.
                Related2ViewHolder related2ViewHolder = (Related2ViewHolder) holder;
                related2ViewHolder.bindData(commentaryItem);
                break;
        }
    }

    /**
     * Only the next updateItems, usually through notifyChanged, picks this up.
     */
    public void setDisplayType(CommentDetailType displayType) {
        this.displayType = displayType;
    }

    public void setComment(Comment mComment) {
        this.mComment = mComment;
    }

    public Comment getComment() {
        return mComment;
    }

    /**
     * Rows already on screen keep their old text size until rebound, for example through
     * notifyChanged.
     */
    public void setFont(int font) {
        this.font = font;
    }

    public int getFont() {
        return font;
    }

    private void goToCommentary(Commentary commentary) {
        if (commentDetailFragment != null)
            commentDetailFragment.goToCommentary(commentary);

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    // VIEW_TYPE_MAIN == 1
    public class MainViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are package-private so the binding class in this package can assign them and
         * later null them.
         */
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_avatar)
        ImageView imgAvatar;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_short_description)
        TextView tvShortDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.img_quotation)
        ImageView imgQuotation;

        public int position;

        /**
         * ButterKnife.bind fills the annotated fields from itemView. A layout without one of these
         * ids therefore fails here when the holder is created, not later in bindData.
         */
        public MainViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind, so a recycled holder always gets the current results of ThemeUtils
         * for colours and drawables. It also puts back the default avatar before bindData starts
         * the avatar load.
         */
        public void uiMode() {
            imgAvatar.setImageDrawable(getDrawable2(R.drawable.default_avatar));
            tvName.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvTitle.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));

            imgQuotation.setImageDrawable(getDrawable2(R.drawable.quotation));
            tvSource.setTextColor(getColor(R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            tvTime.setTextColor(getColor(R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            tvShortDesc.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvContent.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));

        }

        /**
         * uiMode runs first. If it ran after displayImage, it could put the default avatar back
         * over an image the loader had already set.
         */
        public void bindData(Comment comment) {
            uiMode();
            ImageLoader.getInstance().displayImage(comment.getCommentator_photo(), imgAvatar, Common.avatarDisplayImageOptions);
            tvName.setText(comment.getCommentator_name());
            // With COMPLEX_UNIT_PX, the value from Utility is used as raw pixels, with no density
            // or text-scale conversion here.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeTitle(mContext, font));
            tvTitle.setText(comment.getTitle());
            tvSource.setText(comment.getSource_text());
            tvTime.setText(comment.getDate_text());
            tvShortDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeText(mContext, font));
            tvShortDesc.setText(comment.getShort_description());


            // Empty paragraphs are dropped before parsing. For example, "<p>&nbsp;</p><p><br
            // />Tekst</p>" becomes "<p>Tekst</p>".
            String html = comment.getContent_text().replace("<p>&nbsp;</p>", "")
                    .replace("<p><br />", "<p>")
                    .replace("<p class=\"Standard\">&nbsp;</p>", "");

            // Obrazki osadzone jako data URI w base64.
            Spanned spanned = Html.fromHtml(html, new Html.ImageGetter() {
                // Html.fromHtml calls this once per img tag, passing its src. Only inline base64
                // data is turned into a bitmap.
                @Override
                public Drawable getDrawable(String source) {
                    Bitmap b;
                    String partBase64;
                    // The greedy, case-insensitive pattern removes everything from the first
                    // "data" through the last "base64,". For example, a src of
                    // "data:image/png;base64,XYZ" leaves "XYZ" to decode.
                    Pattern p = Pattern.compile("data(.*)base64,", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                    Matcher m = p.matcher(source);
                    partBase64 = m.replaceAll("");


                    byte[] bytesTest;
                    // Base64.decode throws IllegalArgumentException on malformed input. Returning
                    // null then affects only this image instead of failing the whole bind.
                    try {
                        bytesTest = Base64.decode(partBase64, Base64.DEFAULT);
                    } catch (IllegalArgumentException e) {
                        return null;
                    }
                    b = BitmapFactory.decodeByteArray(bytesTest, 0, bytesTest.length);

                    Drawable d = new BitmapDrawable(mContext.getResources(), b);
                    // A drawable needs bounds to take up space in the text. Using the intrinsic
                    // size shows the bitmap at its decoded dimensions.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    return d;
                }
            }, null);

            // Content uses the same size as the short description, both derived from font through
            // Utility.getFontSizeText.
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utility.getFontSizeText(mContext, font));

            tvContent.setText(spanned);

        }
    }

    // VIEW_TYPE_RELATED == 2
    public class RelatedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.related_name)
        TextView tvName;
        @BindView(R.id.related_avatar)
        ImageView imgAvatar;
        @BindView(R.id.related_title)
        TextView tvTitle;
        @BindView(R.id.related_text)
        TextView tvText;
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;
        @BindView(R.id.img_quotation)
        ImageView imgQuotation;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Unlike the main row, this also resets the row background, so a recycled related row is
         * rethemed as a whole.
         */
        public void uiMode() {
            rootLayout.setBackgroundDrawable(getDrawable2(R.drawable.background_white_gray_normal));
            tvTitle.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            imgQuotation.setImageDrawable(getDrawable2(R.drawable.quotation));
            tvText.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));

            imgAvatar.setImageDrawable(getDrawable2(R.drawable.default_avatar));
            tvName.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * The whole row is clickable. The listener is replaced on each bind and captures the
         * commentary passed in, so a recycled holder opens the entry it currently shows.
         */
        public void bindData(final Commentary commentary) {
            uiMode();
            ImageLoader.getInstance().displayImage(commentary.getAuthor_photo_url(), imgAvatar, Common.avatarDisplayImageOptions);
            tvName.setText(commentary.getAuthor_name());
            tvTitle.setText(commentary.getTitle());
            tvText.setText(commentary.getDesc_short());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToCommentary(commentary);
                }
            });

        }
    }

    // VIEW_TYPE_RELATED_2 == 3
    public class Related2ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields ending in 1 belong to the first slot and fields ending in 2 to the second. ll1
         * and ll2 are the slot containers.
         */
        @BindView(R.id.related_name_1)
        TextView tvName1;
        @BindView(R.id.related_avatar_1)
        ImageView imgAvatar1;
        @BindView(R.id.related_title_1)
        TextView tvTitle1;
        @BindView(R.id.related_text_1)
        TextView tvText1;
        @BindView(R.id.layout_1)
        LinearLayout ll1;
        @BindView(R.id.layout_2)
        LinearLayout ll2;
        @BindView(R.id.img_quotation_1)
        ImageView imgQuotation1;
        @BindView(R.id.img_quotation_2)
        ImageView imgQuotation2;

        @BindView(R.id.related_name_2)
        TextView tvName2;
        @BindView(R.id.related_avatar_2)
        ImageView imgAvatar2;
        @BindView(R.id.related_title_2)
        TextView tvTitle2;
        @BindView(R.id.related_text_2)
        TextView tvText2;

        public Related2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void uiMode() {
            ll1.setBackgroundDrawable(getDrawable2(R.drawable.background_white_gray_normal));

            imgAvatar1.setImageDrawable(getDrawable2(R.drawable.default_avatar));
            tvName1.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvTitle1.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            imgQuotation1.setImageDrawable(getDrawable2(R.drawable.quotation));
            tvText1.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));

            ll2.setBackgroundDrawable(getDrawable2(R.drawable.background_white_gray_normal));

            imgAvatar2.setImageDrawable(getDrawable2(R.drawable.default_avatar));
            tvName2.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvTitle2.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            imgQuotation2.setImageDrawable(getDrawable2(R.drawable.quotation));
            tvText2.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Expects the one- or two-entry list built by updateItems, since an empty list would fail
         * at get(0). With one entry, slot 2 is made INVISIBLE rather than GONE, so the row keeps
         * the space the second slot takes up.
         */
        public void bindData(List<Commentary> commentaryList) {
            uiMode();
            // 1. commentary
            final Commentary commentary = commentaryList.get(0);
            ImageLoader.getInstance().displayImage(commentary.getAuthor_photo_url(), imgAvatar1, Common.avatarDisplayImageOptions);
            tvName1.setText(commentary.getAuthor_name());
            tvTitle1.setText(commentary.getTitle());
            tvText1.setText(commentary.getDesc_short());

            // Drugi obszar ukrywamy, gdy jest tylko jeden komentarz.
            ll2.setVisibility(commentaryList.size() >= 2 ? View.VISIBLE : View.INVISIBLE);
            // Slot 2 text is filled only when a second entry exists. Otherwise its views keep
            // their earlier contents but stay hidden.
            if (commentaryList.size() >= 2) {
                // 2. commentaryList
                final Commentary secondCommentary = commentaryList.get(1);
                ImageLoader.getInstance().displayImage(secondCommentary.getAuthor_photo_url(), imgAvatar2, Common.avatarDisplayImageOptions);
                tvName2.setText(secondCommentary.getAuthor_name());
                tvTitle2.setText(secondCommentary.getTitle());
                tvText2.setText(secondCommentary.getDesc_short());

                // Clicked 2.
                ll2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToCommentary(secondCommentary);
                    }
                });
            }

            // Set on every bind and captures the first entry, so slot 1 always opens the
            // commentary it shows.
            ll1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToCommentary(commentary);
                }
            });
        }
    }

    /**
     * Clears and refills mItems without notifying the RecyclerView, so callers other than
     * notifyChanged must notify it themselves.
     */
    public void updateItems() {
        mItems.clear();
        // 1. Full - pe³ny artyku³.
        if (displayType == CommentDetailType.Full) {
            mItems.add(new ItemObject(VIEW_TYPE_MAIN, mComment));
            // No header is added when related is null or empty, so Full with no related items
            // shows a single row.
            if (mComment.getRelated() != null && mComment.getRelated().length > 0) {
                mItems.add(new ItemObject(VIEW_TYPE_HEADER, null));
                for (News news : mComment.getRelated()) {
                    mItems.add(new ItemObject(VIEW_TYPE_RELATED, news.getCommentary()));
                }
            }
        }
        // 2. Main - element najbardziej nadrzêdny
        else if (displayType == CommentDetailType.Main) {
            mItems.add(new ItemObject(VIEW_TYPE_MAIN, mComment)); // 1 - Comment Detail View.
        }
        // 3. Related - element podrzêdny RELATED
        else if (displayType == CommentDetailType.Related) {
            // A null related array leaves the list empty, so the adapter shows zero rows.
            if (mComment.getRelated() != null) {
                for (News news : mComment.getRelated()) {
                    mItems.add(new ItemObject(VIEW_TYPE_RELATED, news.getCommentary())); // 2 - Commentary.
                }
            }
        }
        // 4. RelatedType2 -> W przeciwnym razie...
        else {
            if (mComment.getRelated() != null) {
                // Steps by two. With 5 related items, i takes 0, 2 and 4, giving rows holding
                // items [0,1], [2,3] and [4]. The last row carries one entry, which
                // Related2ViewHolder shows with slot 2 hidden.
                for (int i = 0; i < mComment.getRelated().length; i += 2) {
                    // Commentary -> LIST
                    List<Commentary> commentaries = new ArrayList<>();
                    commentaries.add(mComment.getRelated()[i].getCommentary());
                    if (i + 1 < mComment.getRelated().length)
                        commentaries.add(mComment.getRelated()[i + 1].getCommentary());
                    mItems.add(new ItemObject(VIEW_TYPE_RELATED_2, commentaries)); // VIEW_TYPE_RELATED_2 -> item_comment_detail_related_2
                }
            }
        }
    }

}
