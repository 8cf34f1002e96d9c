// Stand-in for the AnyThink ad SDK (not rebuilt): a video always loads, a dialog rewarding after its length.
package com.anythink.rewardvideo.api;

import android.app.*;
import android.os.*;

import com.anythink.core.api.ATAdInfo;

import java.util.function.Consumer;

/**
 * Loading always succeeds; show grants the reward only if its dialog stays open for the fixed
 * LENGTH_MILLIS, 15 seconds.
 */
public class ATRewardVideoAd {
    public static final long LENGTH_MILLIS = 15000;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATRewardVideoAd(android.content.Context context, String placementId) {
    }

    public void load(Runnable onLoaded) {
        handler.post(onLoaded);
    }

    public void show(Activity activity, Consumer<ATAdInfo> onReward, Consumer<ATAdInfo> onClose) {
        ATAdInfo adInfo = new ATAdInfo();
        Runnable reward = () -> onReward.accept(adInfo);
        handler.postDelayed(reward, LENGTH_MILLIS);
        new AlertDialog.Builder(activity).setMessage("视频广告").setNegativeButton("关闭", null).setOnDismissListener(dialog -> {
            handler.removeCallbacks(reward);
            onClose.accept(adInfo);
        }).show();
    }
}
