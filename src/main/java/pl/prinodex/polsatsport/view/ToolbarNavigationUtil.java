package pl.prinodex.polsatsport.view;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public class ToolbarNavigationUtil {

    /**
     * Finds the navigation button inside the toolbar. Toolbar does not expose that view, so it is
     * looked up through a content description that is set only for the search and then put back.
     * Returns null when the toolbar has no navigation icon.
     */
    public static View getToolbarNavigationIcon(Toolbar toolbar) {
        if (toolbar == null) return null;

        CharSequence originalDescription = toolbar.getNavigationContentDescription();
        boolean hadDescription = !TextUtils.isEmpty(originalDescription);
        String searchDescription = hadDescription ? originalDescription.toString() : "navigationIcon";
        toolbar.setNavigationContentDescription(searchDescription);

        ArrayList<View> found = new ArrayList<>();
        toolbar.findViewsWithText(found, searchDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        if (!hadDescription) {
            toolbar.setNavigationContentDescription(null);
        }
        return found.isEmpty() ? null : found.get(0);
    }
}
