// Stand-in for the AnyThink ad SDK (not rebuilt).
package com.anythink.nativead.api;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(com.anythink.core.api.AdError adError);
}
