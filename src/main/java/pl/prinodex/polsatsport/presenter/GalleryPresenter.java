package pl.prinodex.polsatsport.presenter;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.GalleryMVPView;

/**
 * The gallery's full-screen flag for dual screen. It lives in PolsatDualScreenHelper, shared
 * with the article and video screens.
 */
public class GalleryPresenter extends BasePresenter<GalleryMVPView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    public boolean isNeedPlayFullScreen() {
        return mPolsatDualScreenHelper.isPlayFullscreen();
    }

    public void setPlayFullScreen(boolean playFullScreen) {
        mPolsatDualScreenHelper.setPlayFullscreen(playFullScreen);
    }
}
