package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Search suggestions, one text row each. getItem returns the suggestion text.
 */
public class SuggestionAdapter extends ArrayAdapter<String> {

    public SuggestionAdapter(BaseActivity context, List<String> suggestions) {
        super(context, R.layout.item_suggestion, R.id.text, suggestions);
    }

    /**
     * Colour and font scale are reapplied on every call, so recycled rows follow the current
     * theme and text size.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView text = view.findViewById(R.id.text);
        text.setTextColor(ThemeUtils.getColor(getContext(), R.color.main_text, R.color.main_text_dark_mode));
        TextViewUtil.scaleUp(text, FontManager.getOriginSize(text), FontManager.getDefault().getScale());
        return view;
    }
}
