/*
 * Turns an array of survey answers into list rows, each showing the answer text on a background
 * that marks whether it is selected. A row view is inflated once and reused through its tag, which
 * holds its ViewHolder. Every getView call reapplies text colour, text, background, focusability
 * and font scale, so a reused row never keeps the previous answer's look. setListData replaces the
 * array without telling the list to redraw.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Backs a list of survey answers shown as text only; the background marks whether the answer is
 * selected.
 */
public class SurveyAnswerWithoutImageAdapter extends BaseAdapter {
    private Answers[] listData;
    private Context mContext;

    public SurveyAnswerWithoutImageAdapter(Context mContext, Answers[] listData) {
        this.listData = listData;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // An empty array gives no rows.
        return listData.length;
    }

    @Override
    public Object getItem(int position) {
        return listData[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell the answers apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SurveyAnswerWithoutImageAdapter.ViewHolder holder;
        // A new row is inflated and its holder is stored in the tag, so the id lookups run once
        // per row view; a reused row gets its holder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_survey_without_image, parent, false);
            holder = new SurveyAnswerWithoutImageAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SurveyAnswerWithoutImageAdapter.ViewHolder) convertView.getTag();
        }
        holder.applyTheme();
        Answers bundleData = listData[position];
        holder.tvName.setText(bundleData.getText());
        // selected is read on every bind, so after it changes on an answer, the next redraw shows
        // the new background; ThemeUtils.getResource picks the light or dark drawable.
        if (bundleData.selected)
            holder.rootView.setBackgroundResource(ThemeUtils.getResource(R.drawable.channel_selected, R.drawable.channel_selected_dark_mode));
        else
            holder.rootView.setBackgroundResource(ThemeUtils.getResource(R.drawable.focus_border_rectangle_white, R.drawable.focus_border_rectangle_white_dark_mode));
        holder.rootView.setFocusable(true);
        FontManager.bind(holder);
        return convertView;
    }

    public void setListData(Answers[] listData) {
        this.listData = listData;
    }

    public class ViewHolder {
        public View rootView;
        @FontAutoScale
        @BindView(R.id.name)
        public
        TextView tvName;

        /**
         * tvName is filled by this bind. It throws if R.id.name is missing from the row layout.
         */
        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }

        public void applyTheme() {
            tvName.setTextColor(ThemeUtils.getColor(SurveyAnswerWithoutImageAdapter.this.mContext, R.color.comment_text, R.color.comment_text_dark_mode));
        }
    }
}
