/*
 * Singleton for rewarded videos: loadAd creates the ad and keeps its listener, and showAd plays
 * it. On reward it stores the end of free time in localVipTime, the value isShowAd compares
 * against. It then notifies any FreeListener and finally the RewardVideoExListener.
 */
package com.hfd.common.ad.util;

import android.app.Activity;
import android.content.Context;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.hfd.common.CApplication;
import com.hfd.common.ad.myinterface.RewardVideoExListener;
import com.hfd.common.util.SPUtils;

import java.time.*;

public class RewardVideoAdUtil {
    private static final RewardVideoAdUtil INSTANCE = new RewardVideoAdUtil();
    private ATRewardVideoAd rewardVideoAd;
    private RewardVideoExListener listener;

    public static RewardVideoAdUtil getInstance() {
        return INSTANCE;
    }

    public void loadAd(String name, Context context, RewardVideoExListener listener) {
        this.listener = listener;
        rewardVideoAd = new ATRewardVideoAd(context, name);
        rewardVideoAd.load(listener::onRewardedVideoAdLoaded);
    }

    // The reward grants free use until the end of today.
    public void showAd(Activity activity) {
        rewardVideoAd.show(activity, adInfo -> {
            SPUtils.setParam("localVipTime",
                    LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1);
            if (CApplication.getInstance().getFreeListener() != null) {
                CApplication.getInstance().getFreeListener().rewardListener();
            }
            // SPUtils' apply updates the in-memory preferences at once, so both listeners already
            // read the new localVipTime.
            listener.onReward(adInfo);
        }, listener::onClose);
    }
}
