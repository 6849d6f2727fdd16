/*
 * Keeps one process-wide registry that maps string keys to PolsatAdModel objects, plus the last
 * consent status set, which starts as UNKNOWN. The register, display, detach and unload calls all
 * go through getAdModelByKey. That method creates and stores a model for an unseen key, so a key
 * can be displayed before an ad source is set on it. addAdvertizeToView is the one call that
 * throws for a key the map does not yet hold.
 */
package pl.prinodex.polsatsport.advertising;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.ads.consent.ConsentStatus;

import java.util.HashMap;

/*
    Singleton class handling ads. It is responsible for registering new ads and keeping
    the user's consent status.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AdManager instance;

    public String tag = getClass().getSimpleName();

    /**
     * Holds one model per key. Re-registering a key reuses its model and sets a new source on it.
     */
    private HashMap<String, PolsatAdModel> adModelHashMap;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private AdManager() {
        adModelHashMap = new HashMap<>();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Any earlier call that went through getAdModelByKey with this key, even detach or unload,
     * puts the key in the map and prevents this exception.
     */
    public void addAdvertizeToView(String key, ViewGroup viewGroup) {
        if (!adModelHashMap.containsKey(key)) {
            throw new RuntimeException("Ad key does not registered, please register before using!");
        }

        adModelHashMap.get(key).showAdIntoView(viewGroup);
    }

    public void detachAdFromView(String key) {
        getAdModelByKey(key).detachAllAdFromParent();

    }


    /**
     * Creates the model on first use, so this method never returns null for a key.
     */
    private PolsatAdModel getAdModelByKey(String key) {
        if (!adModelHashMap.containsKey(key)) {
            PolsatAdModel adModel = new PolsatAdModel(key);
            adModelHashMap.put(key, adModel);
        }
        return adModelHashMap.get(key);
    }

    /**
     * Returns the model so that callers can keep using it after display.
     */
    public PolsatAdModel displayAd(String key, ViewGroup viewGroup) {
        StringBuilder debug = new StringBuilder();
        debug.append("display: ").append(key);
        PolsatAdModel adModel = getAdModelByKey(key);
        adModel.showAdIntoView(viewGroup);
        return adModel;
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }


    public void markAdToUnloaded(String... keys){
        // With no keys passed, the loop does nothing.
        for (String key : keys) {
            getAdModelByKey(key).markAdToUnloaded();

        }

    }

    public void registerAdExchange(String key, String adUnitId, PolsatAdModel.PolsatAdSize adSize, @Nullable Runnable onLoad, @Nullable Runnable onFail){
        getAdModelByKey(key).setAdExchangeObject(adUnitId,adSize,onLoad,onFail);
    }

    public void registerRotationAdExchange(String key, String[] adKeys, PolsatAdModel.PolsatAdSize adSize, @Nullable Runnable onLoad, @Nullable Runnable onFail){
        // The array of ad keys is passed as given to the key's model.
        getAdModelByKey(key).setRotationAdExchange(adKeys,adSize,onLoad,onFail);
    }

    public void registerAdOceanGemius(String key, String adSlid,  PolsatAdModel.PolsatAdSize adSize, @Nullable Runnable onLoad, @Nullable Runnable onFail){
        getAdModelByKey(key).setAdOceanObject(adSlid,adSize,onLoad,onFail);
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}
