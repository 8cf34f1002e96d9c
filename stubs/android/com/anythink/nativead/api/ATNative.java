// Stand-in for the AnyThink ad SDK (not rebuilt): an ad always loads, a word and a close control.
package com.anythink.nativead.api;

import android.os.*;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.function.Consumer;

/**
 * Every request succeeds: onNativeAdLoaded is posted to the main thread, and onNativeAdLoadFail is
 * never called.
 */
public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(android.content.Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(listener::onNativeAdLoaded);
    }

    public void renderAd(ATNativeAdView view, Consumer<ATAdInfo> onClose) {
        TextView ad = new TextView(view.getContext());
        ad.setText("广告");
        TextView close = new TextView(view.getContext());
        close.setText("关闭");
        close.setOnClickListener(v -> onClose.accept(new ATAdInfo()));
        view.addView(ad);
        view.addView(close, new ATNativeAdView.LayoutParams(-2, -2, android.view.Gravity.END));
    }
}
