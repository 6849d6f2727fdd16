// Stand-in for the unserved Google Mobile Ads AdMob adapter: only AdMobAdapter.class is used, as
// the key of the network-extras bundle in AdManagerAdRequest.Builder.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
