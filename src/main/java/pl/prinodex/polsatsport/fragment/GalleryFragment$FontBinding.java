/*
 * Applies the font manager's scaled font to the gallery fragment's title and content text views,
 * then to the fragment itself, as soon as the binding is constructed.
 */
package pl.prinodex.polsatsport.fragment;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class GalleryFragment$FontBinding {
    public GalleryFragment$FontBinding(GalleryFragment activity) {  // Constructor
        bindFonts(activity);
    }

    private void bindFonts(GalleryFragment activity) {
        FontManager.applyScaleFont(activity.txtTitle);
        FontManager.applyScaleFont(activity.txtContent);
        FontManager.applyScaleFont(activity);
    }
}
