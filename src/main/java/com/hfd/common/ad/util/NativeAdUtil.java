/*
 * Two-step native ad. loadNativeAd requests an ad and keeps the target view, and showNativeAd
 * renders into that view. When the ad closes, the view is emptied and the listener is told.
 */
package com.hfd.common.ad.util;

import android.content.Context;

import com.anythink.nativead.api.*;
import com.hfd.common.ad.NativeListener;

public class NativeAdUtil {
    private ATNative atNative;
    private ATNativeAdView adView;

    public void loadNativeAd(Context context, String name, int width, int height, ATNativeAdView view,
                             ATNativeNetworkListener listener) {
        adView = view;
        atNative = new ATNative(context, name, listener);
        atNative.makeAdRequest();
    }

    public void showNativeAd(String name, NativeListener listener) {
        atNative.renderAd(adView, adInfo -> {
            // Children are removed before the listener runs, so it receives an already empty
            // container.
            adView.removeAllViews();
            listener.onCloseAd(adView, adInfo);
        });
    }
}
