/*
 * Rewarded-video events; RewardVideoAdUtil calls onReward only after storing the free-time end.
 */
package com.hfd.common.ad.myinterface;

import com.anythink.core.api.ATAdInfo;

public interface RewardVideoExListener {
    void onRewardFailed(ATAdInfo adInfo);

    void onRewardedVideoAdLoaded();

    void onReward(ATAdInfo adInfo);

    void onClose(ATAdInfo adInfo);
}
