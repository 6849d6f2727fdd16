/*
 * Puts an advert's image into a GifImageView. A source ending in ".gif" is handed over as raw
 * bytes, and its animation can be started. Any other source is shown as a bitmap. In both cases
 * the view's tag is set to the advert. Nothing happens when the view is null or the image bytes
 * are missing.
 */
package pl.prinodex.polsatsport.player.Adverts.LoaderAdvert;

import com.felipecsl.gifimageview.library.GifImageView;

import pl.prinodex.polsatsport.player.Adverts.Advert;

public class GifUtils {

    private static final String mTag = "GifUtils";

    private static final boolean showDebug = true;

    private static final String GIF_EXTENSION = ".gif";

    /**
     * Shorthand that never starts the animation.
     */
    public static void setAdvertImage(GifImageView view, Advert advert) {
        setAdvertImage(view, advert, false);
    }

    public static void setAdvertImage(GifImageView view, Advert advert, boolean autoPlay) {
        if (view != null) {
            // obrazek nie jest gif i nie jest pusty wiec moze byc zmapowany do bitmapy
            if (!advert.mSrc.endsWith(GIF_EXTENSION) && (advert.getImageByteArray() != null) && (advert.getBitmap() != null)) {
                view.setImageBitmap(advert.getBitmap());
                view.setTag(advert);
            }

            // A gif only needs the bytes, because the view decodes them itself; no bitmap is
            // checked here.
            if (advert.mSrc.endsWith(GIF_EXTENSION) && advert.getImageByteArray() != null) {
                view.setBytes(advert.getImageByteArray());
                view.setTag(advert);
                if (autoPlay) {
                    view.startAnimation();
                }
            }
        }
    }

}
