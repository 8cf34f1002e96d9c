/*
 * Process-wide singleton that keeps the last requested interstitial with its activity and
 * listener, so showAd can display what loadAd fetched.
 */
package com.hfd.common.ad.util;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.hfd.common.CApplication;
import com.hfd.common.ad.myinterface.IntersititialAdListener;

// Loads only while the placement is on.
public class InterstitialAdUtil {
    private static final InterstitialAdUtil INSTANCE = new InterstitialAdUtil();
    private ATInterstitial interstitial;
    private Activity activity;
    private IntersititialAdListener listener;

    public static InterstitialAdUtil getInstance() {
        return INSTANCE;
    }

    public void loadAd(Activity activity, String name, IntersititialAdListener listener) {
        // When isShowAd is false, nothing is stored or loaded. showAd needs an earlier loadAd that
        // passed this check.
        if (CApplication.getInstance().isShowAd(name)) {
            this.activity = activity;
            this.listener = listener;
            interstitial = new ATInterstitial(activity, name);
            interstitial.load(listener::adLoaded);
        }
    }

    public void showAd() {
        // Closing reports to the listener saved by the matching loadAd call.
        interstitial.show(activity, listener::adClose);
    }
}
