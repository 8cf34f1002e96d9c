/*
 * Interstitial ad events: loaded, closed, or load failed with an AdError.
 */
package com.hfd.common.ad.myinterface;

import com.anythink.core.api.AdError;

public interface IntersititialAdListener {
    void adLoaded();

    void adClose();

    void adLoadFail(AdError error);
}
