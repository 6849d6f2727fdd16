/*
 * Builds a Firebase Dynamic Link around a deep link and hands it to a listener. createDynamicLink
 * checks connectivity and then picks one of two paths. The short-link request needs the Firebase
 * service and reports later through a task callback. The long link is assembled on the device and
 * reported at once. Both paths set the same domain prefix and the same Android and iOS parameters,
 * so both links lead to the same deep link. Only the short path can end in onFailed.
 */
package pl.prinodex.polsatsport.utils;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class DynamicLinkUtil {

    private static final String TAG = "DynamicLinkUtil";
    /**
     * Bundle ID given to the iOS parameters of every link built here.
     */
    private static final String IOS_PACKAGE_NAME = "pl.prinodex.polsatsport";
    /**
     * Domain prefix set on both link kinds, so every link produced here starts with it.
     */
    public static final String DYNAMIC_BASE_URL = "https://polsatsport.page.link";

    /**
     * When offline, the short-link request could not reach the service, so the long form is built
     * instead. In that case the listener is called before this method returns.
     */
    public static void createDynamicLink(String deepLink, OnCreateDynamicLinkListener onCreateDynamicLinkListener) {
        if (NetworkUtil.getInstance().isOnline()) {
            createShortDynamicLink(deepLink, onCreateDynamicLinkListener);
        } else {
            createBasicDymanicLink(deepLink, onCreateDynamicLinkListener);
        }
    }

    /**
     * Asynchronous: the listener is called from the task's completion callback, after this method
     * returns. It gets onComplete with the short URI, or onFailed when the request fails or the
     * result holds no short link.
     */
    public static void createShortDynamicLink(String deepLink, OnCreateDynamicLinkListener onCreateDynamicLinkListener) {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix(DYNAMIC_BASE_URL)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder(IOS_PACKAGE_NAME).build())
                .buildShortDynamicLink()
                .addOnCompleteListener(task -> {
                    // getResult is read only after success, because on a failed task it throws
                    // instead of returning.
                    if (task.isSuccessful()) {
                        ShortDynamicLink shortLink = task.getResult();
                        Uri mShortDynamicLink = shortLink.getShortLink();
                        if(mShortDynamicLink != null) {
                            onCreateDynamicLinkListener.onComplete(mShortDynamicLink);
                        }else{
                            onCreateDynamicLinkListener.onFailed();
                        }
                    } else {
                        onCreateDynamicLinkListener.onFailed();
                    }
                });
    }

    /**
     * Builds the long link locally with no network call and calls onComplete synchronously on the
     * caller's thread. It never calls onFailed.
     */
    public static void createBasicDymanicLink(String deepLink, OnCreateDynamicLinkListener onCreateDynamicLinkListener) {
        Uri link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix(DYNAMIC_BASE_URL)
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder(IOS_PACKAGE_NAME).build())
                .buildDynamicLink()
                .getUri();
        onCreateDynamicLinkListener.onComplete(link);
    }

    /**
     * Callback for both link builders: each request ends in a call to exactly one of these
     * methods.
     */
    public interface OnCreateDynamicLinkListener {

        void onComplete(Uri uri);

        void onFailed();

    }

}
