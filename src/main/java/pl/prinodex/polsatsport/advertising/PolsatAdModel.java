/*
 * Runs one ad slot that falls back through an ordered list of ad sources: Google Ad Manager
 * banners, optionally rotated over several unit ids, and Gemius AdOcean billboards. Each setter
 * appends its type to the list, so the setters must run before the first showAdIntoView, and their
 * call order is the fallback order. showAdIntoView picks the first source through
 * switchToNextAdType, which swaps the matching child inside a container view inflated once in the
 * constructor. It then attaches that container to the given parent and starts the request. A
 * failure calls switchToNextAdType on the container's current parent, moving on until the list
 * runs out.
 */
package pl.prinodex.polsatsport.advertising;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.adocean.AdStateListener;
import com.gemius.sdk.adocean.BillboardAd;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.Utility;

public class PolsatAdModel {
    public enum AdType {AD_EXCHANGE, ADOCEAN}

    ;

    public enum PolsatAdSize {S_300x250, S_320x100, S_320x50}

    ;

    /**
     * Root container from the inflated layout; each source's view is added as a child of it, and
     * this is the view that moves between parents.
     */
    private View adView;
    private AdManagerAdView adExchanges = null;
    /**
     * One view per rotation unit id, null unless setRotationAdExchange ran; a non-null value puts
     * showAdIntoView into rotation mode.
     */
    private AdManagerAdView[] adExchangesRotation = null;
    /**
     * Set on a view's first load or failure; a set flag stops that view being requested again.
     */
    private boolean[] adExchangesLoaded = null;
    private int currentIndexAdXRotation = -1;
    private BillboardAd adBillBoard;
    private String id;
    /**
     * Pixel size used when adding adView to a container; every setter overwrites it, so the last
     * setter called decides the size.
     */
    private int WIDTH = 0;
    private int HEIGHT = 0;
    /**
     * Fallback order, one entry per setter call; a rotation group adds a single entry.
     */
    private ArrayList<AdType> listAdType = new ArrayList();
    /**
     * -1 means no source picked yet, which makes the next showAdIntoView go through
     * switchToNextAdType first.
     */
    private int currentAdIndex = -1;
    /**
     * Shared by the non-rotating listeners so only the first result per source runs a callback.
     */
    private boolean isAdLoaded = false;
    /**
     * Keeps each exchange view's listener from its setter, so showAdIntoView wraps that listener
     * and not its own earlier wrapper.
     */
    private final Map<AdManagerAdView, AdListener> baseAdListeners = new HashMap<>();

    public PolsatAdModel(String id) {
        this.id = id;
        // Inflated with no root, so adView has no parent until showAdIntoView; later methods cast
        // it to ViewGroup.
        this.adView = LayoutInflater.from(PolsatApplication.getAppContext()).inflate(R.layout.adview_s1_300x250, null, false);
    }

    public void detachAllAdFromParent() {
        // An Android view can have only one parent, so removing it here lets showAdIntoView add it
        // to another container.
        if (this.adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }

    public void markAdToUnloaded() {
        // Lets the next showAdIntoView request a fresh non-rotating ad, and lets the listeners run
        // their callbacks again.
        isAdLoaded = false;
    }

    /**
     * Only configures the view and listener; no request is sent until showAdIntoView.
     */
    public void setAdExchangeObject(String adUnitId, PolsatAdSize adSize, @Nullable Runnable completion, @Nullable Runnable fail) {
        listAdType.add(AdType.AD_EXCHANGE);

        adExchanges = new AdManagerAdView(PolsatApplication.getAppContext());
        adExchanges.setId(R.id.adView);
        adExchanges.setAdUnitId(adUnitId);
        // Example: S_320x100 picks LARGE_BANNER and takes WIDTH and HEIGHT from converting 320 and
        // 100.
        if (adSize == PolsatAdSize.S_300x250) {
            adExchanges.setAdSizes(AdSize.MEDIUM_RECTANGLE);
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 300);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 250);
        } else if (adSize == PolsatAdSize.S_320x100) {
            adExchanges.setAdSizes(AdSize.LARGE_BANNER);
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 100);
        } else if (adSize == PolsatAdSize.S_320x50) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 50);
            adExchanges.setAdSizes(AdSize.BANNER);
        }
        adExchanges.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Repeat load events are ignored until markAdToUnloaded or switchToNextAdType
                // clears the flag.
                if (isAdLoaded) {
                    return;
                }
                isAdLoaded = true;
                if (completion != null) {
                    completion.run();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError i) {
                super.onAdFailedToLoad(i);
                if (isAdLoaded) {
                    return;
                }
                // A failure also sets the flag; switchToNextAdType clears it again when it moves
                // on, but on the last source it stays set.
                isAdLoaded = true;
                if (fail != null) {
                    fail.run();
                }
                // If adView has no parent at this point, switchToNextAdType only swaps the child
                // view and shows nothing.
                switchToNextAdType((ViewGroup) adView.getParent());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Configures a billboard and its listener; loading waits for showAdIntoView.
     */
    public void setAdOceanObject(String placementId, PolsatAdSize adSize, @Nullable Runnable completion, @Nullable Runnable fail) {
        listAdType.add(AdType.ADOCEAN);

        adBillBoard = new BillboardAd(PolsatApplication.getAppContext());
        adBillBoard.setReloadInterval(45);
        adBillBoard.setPlacementId(placementId);
        adBillBoard.setId(R.id.adView_2);
        if (adSize == PolsatAdSize.S_300x250) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 300);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 250);
        } else if (adSize == PolsatAdSize.S_320x100) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 100);
        } else if (adSize == PolsatAdSize.S_320x50) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 50);
        }
        adBillBoard.setAdStateListener(new AdStateListener() {
            @Override
            public void onAdReady(boolean b) {
                if (isAdLoaded) {
                    return;
                }
                // A not-ready result moves to the next source without running fail; a ready result
                // runs completion once.
                if (!b) {
                    switchToNextAdType((ViewGroup) adView.getParent());
                } else {
                    isAdLoaded = true;
                    if (completion != null) {
                        completion.run();
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                if (isAdLoaded) {
                    return;
                }
                // Unlike the exchange failure path the flag is not set here, since
                // switchToNextAdType resets it when it advances.
                if (fail != null) {
                    fail.run();
                }
                switchToNextAdType((ViewGroup) adView.getParent());
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onContentReady() {

            }
        });
    }

    /**
     * Builds one exchange view per unit id, all with the same size; an empty array makes the index
     * 0 read at the end throw ArrayIndexOutOfBoundsException.
     */
    public void setRotationAdExchange(String[] adUnitIds, PolsatAdSize adSize, @Nullable Runnable completion, @Nullable Runnable fail) {
        adExchangesRotation = new AdManagerAdView[adUnitIds.length];
        adExchangesLoaded = new boolean[adUnitIds.length];

        listAdType.add(AdType.AD_EXCHANGE);

        AdSize size;
        // The default covers S_300x250; the other two sizes replace it.
        size = AdSize.MEDIUM_RECTANGLE;
        if (adSize == PolsatAdSize.S_300x250) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 300);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 250);
        } else if (adSize == PolsatAdSize.S_320x100) {
            size = AdSize.LARGE_BANNER;
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 100);
        } else if (adSize == PolsatAdSize.S_320x50) {
            WIDTH = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 320);
            HEIGHT = Utility.convertDpToPixel(PolsatApplication.getAppContext(), 50);
            size = AdSize.BANNER;
        }

        for (int i = 0; i < adUnitIds.length; i++) {
            AdManagerAdView adExchange = new AdManagerAdView(PolsatApplication.getAppContext());
            adExchange.setId(R.id.adView);
            adExchange.setAdUnitId(adUnitIds[i]);
            adExchange.setAdSizes(size);

            // Copies the loop counter into an effectively final local so the anonymous listener
            // can capture it.
            int index = i;
            adExchange.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adExchangesLoaded[index]) {
                        return;
                    }
                    adExchangesLoaded[index] = true;
                    if (completion != null) {
                        completion.run();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError i) {
                    super.onAdFailedToLoad(i);
                    if (adExchangesLoaded[index]) {
                        return;
                    }
                    adExchangesLoaded[index] = true;
                    if (fail != null) {
                        fail.run();
                    }
                    // A failure of any single rotation view moves the whole slot on to the next
                    // source.
                    switchToNextAdType((ViewGroup) adView.getParent());
                }
            });
            adExchangesRotation[index] = adExchange;
        }
        // Index 0 is the view switchToNextAdType inserts when the rotation entry is reached.
        adExchanges = adExchangesRotation[0];
        currentIndexAdXRotation = 0;
    }

    public void showAdIntoView(ViewGroup container) {
        if (currentAdIndex == -1) {
            // switchToNextAdType advances to index 0 and calls back here with the same container,
            // so that second call takes the else branch.
            switchToNextAdType(container);
        } else {
            detachAllAdFromParent();
            if (adView.getParent() == null) {
                // The check follows the detach, so the container gets adView at WIDTH by HEIGHT
                // pixels only when it is free.
                container.addView(adView, WIDTH, HEIGHT);
            }

            switch (listAdType.get(currentAdIndex)) {
                case AD_EXCHANGE:
                    if (adExchangesRotation != null) {
                        ViewGroup rootView = (ViewGroup) adView;
                        rootView.removeView(adExchanges);
                        // The index moves on before a view is picked: with three ids and index 0
                        // from setup, calls show index 1, then 2, then wrap to 0.
                        currentIndexAdXRotation++;
                        if (currentIndexAdXRotation >= adExchangesRotation.length) {
                            currentIndexAdXRotation = 0;
                        }
                        adExchanges = adExchangesRotation[currentIndexAdXRotation];
                        rootView.addView(adExchanges);

                        // Views that already loaded or failed are shown as they are without a new
                        // request.
                        if (!adExchangesLoaded[currentIndexAdXRotation]) {
                            AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

                            // With non-personalized consent, the extras bundle carries npa=1, the
                            // AdMob flag for non-personalized ads.
                            if (AdManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                                Bundle extras = new Bundle();
                                extras.putString("npa", "1");
                                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                            }
                            adExchanges.loadAd(builder.build());
                        }
                    } else if (!isAdLoaded) {
                        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

                        if (AdManager.getInstance().getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        }
                        adExchanges.loadAd(builder.build());
                    }
                    break;
                case ADOCEAN:
                    if (!isAdLoaded) {
                        adBillBoard.load();
                    }
                    break;
            }

            // Set before the early return, so AdOcean slots get the foreground too.
            container.setForeground(PolsatApplication.getAppContext().getDrawable(R.drawable.focus_background_transparent));
            // The focus wrapper below applies only to exchange views; a slot with only AdOcean
            // stops here.
            if (adExchanges == null) {
                return;
            }
            // Only the first listener seen is stored, so later calls keep wrapping the setter's
            // listener.
            if (!baseAdListeners.containsKey(adExchanges)) {
                baseAdListeners.put(adExchanges, adExchanges.getAdListener());
            }
            AdListener baseListener = baseAdListeners.get(adExchanges);
            // setAdListener keeps a single listener, so these focus handlers pass each callback on
            // to the listener installed when the view was configured.
            adExchanges.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load stops touch-mode focus and hides the container from
                    // accessibility; a load turns both back on.
                    container.setFocusableInTouchMode(false);
                    container.setFocusable(true);
                    container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    super.onAdFailedToLoad(loadAdError);
                    if (baseListener != null) {
                        baseListener.onAdFailedToLoad(loadAdError);
                    }
                }

                @Override
                public void onAdLoaded() {
                    container.setFocusableInTouchMode(true);
                    container.setFocusable(true);
                    container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    super.onAdLoaded();
                    if (baseListener != null) {
                        baseListener.onAdLoaded();
                    }
                }
            });
        }
    }

    /**
     * Hides or shows the whole container; the current exchange view is also toggled directly so it
     * matches.
     */
    public void showAds(boolean isShow) {
        if (isShow) {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }

            if (adExchanges != null) {
                adExchanges.setVisibility(View.VISIBLE);
            }
        } else {
            if (adView != null) {
                adView.setVisibility(View.GONE);
            }

            if (adExchanges != null) {
                adExchanges.setVisibility(View.GONE);
            }
        }
    }

    public void switchToNextAdType(ViewGroup viewGroup) {
        // On the last source this does nothing, so a final failure leaves the last view in place.
        if (currentAdIndex < listAdType.size() - 1) {
            currentAdIndex++;
            // Cleared so the new source's listener can run its callbacks.
            isAdLoaded = false;
            switch (listAdType.get(currentAdIndex)) {
                case AD_EXCHANGE:
                    // Only one source view is a child at a time; the new one goes in as the
                    // layout's first child.
                    if (adBillBoard != null && adBillBoard.getParent() != null) {
                        ((ViewGroup) adView).removeView(adBillBoard);
                    }
                    if (adExchanges.getParent() == null) {
                        ((ViewGroup) adView).addView(adExchanges, 0);
                    }
                    break;
                case ADOCEAN:
                    if (adExchanges != null && adExchanges.getParent() != null) {
                        ((ViewGroup) adView).removeView(adExchanges);
                    }
                    if (adBillBoard.getParent() == null) {
                        ((ViewGroup) adView).addView(adBillBoard, 0);
                    }
                    break;
            }
            // Null happens when a listener fires while adView is detached; the child is still
            // swapped for the next showAdIntoView.
            if (viewGroup != null) {
                showAdIntoView(viewGroup);
            }
        }
    }
}
