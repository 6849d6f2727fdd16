/*
 * Presents survey results as list rows showing an answer caption, the percentage text and a 0 to
 * 100 progress bar. Each result's caption is found by scanning the answers array for an entry with
 * the same question id. getView reuses recycled rows through the ViewHolder kept in the view tag
 * and reapplies theme colours on every bind.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Results;
import pl.prinodex.polsatsport.utils.ThemeUtils;

public class SurveyResultAdapter extends BaseAdapter {
    private Results[] listData;
    private Answers[] listAnswers;
    private Context mContext;

    public SurveyResultAdapter(Context mContext, Results[] listData, Answers[] listAnswers) {
        this.listData = listData;
        this.mContext = mContext;
        this.listAnswers = listAnswers;
    }

    @Override
    public int getCount() {
        return listData.length;
    }

    @Override
    public Object getItem(int position) {
        return listData[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SurveyResultAdapter.ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.item_survey_result, parent, false);
            holder = new SurveyResultAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SurveyResultAdapter.ViewHolder) convertView.getTag();
        }
        holder.applyTheme();
        Results results = listData[position];
        holder.tvName.setText(getTextOfResult(results));
        holder.tvPercent.setText(results.getPercentage());
        // The bar is scaled as a percentage, so the parsed number maps straight onto progress.
        holder.progressBar.setMax(100);
        // If the text cannot be parsed or is null, the exception is swallowed and the bar keeps
        // the progress it already had, which on a recycled row is that of its previous result.
        try {
            // Strips the percent sign and turns a decimal comma into a dot before parsing, e.g.
            // "42,7%" becomes 42.7 and then progress 42 after truncation.
            holder.progressBar.setProgress(Float.valueOf(results.getPercentage().replace("%", "").replace(",", ".")).intValue());
        } catch (Exception ignored) {

        }
        return convertView;
    }

    /**
     * Linear scan over listAnswers; the first answer whose question id equals the result's wins,
     * and an empty string is returned when none matches.
     */
    private String getTextOfResult(Results results) {
        for (Answers item : listAnswers) {
            if (item.getQuestionId().equals(results.getQuestionId())) {
                return item.getText();
            }
        }
        return "";
    }

    public void setListData(Results[] listData, Answers[] answers) {
        this.listData = listData;
        this.listAnswers = answers;
    }

    public class ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_percent)
        TextView tvPercent;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        public void applyTheme() {
            tvName.setTextColor(ThemeUtils.getColor(SurveyResultAdapter.this.mContext, R.color.comment_text, R.color.comment_text_dark_mode));
            tvPercent.setTextColor(ThemeUtils.getColor(SurveyResultAdapter.this.mContext, R.color.comment_text, R.color.comment_text_dark_mode));
            progressBar.setProgressTintList(ThemeUtils.getColorStateList(SurveyResultAdapter.this.mContext, R.color.colorPrimary, R.color.yellow_dark_mode));
        }
    }
}
