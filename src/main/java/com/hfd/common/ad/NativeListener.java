/*
 * Callback for a closed native ad, with its view and ad info.
 */
package com.hfd.common.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

public interface NativeListener {
    void onCloseAd(ATNativeAdView view, ATAdInfo adInfo);
}
