/*
 * Applies scaled fonts to a related-news view holder: the constructor calls bindFonts at once,
 * which passes the holder's rootView to FontManager.applyScaleFont.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class HorizontalRelatedNewsAdapter$ViewHolder$FontBinding {

    public HorizontalRelatedNewsAdapter$ViewHolder$FontBinding(final HorizontalRelatedNewsAdapter.ViewHolder viewHolder) {
        bindFonts(viewHolder);
    }

    private void bindFonts(final HorizontalRelatedNewsAdapter.ViewHolder viewHolder) {
        FontManager.applyScaleFont(viewHolder.rootView);
    }

}
