// Stand-in for the AnyThink ad SDK (not rebuilt): an ad always loads, a dialog.
package com.anythink.interstitial.api;

import android.app.*;
import android.os.*;

public class ATInterstitial {
    public ATInterstitial(Activity activity, String placementId) {
    }

    public void load(Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(onLoaded);
    }

    public void show(Activity activity, Runnable onClose) {
        new AlertDialog.Builder(activity).setMessage("插屏广告").setNegativeButton("关闭", null)
                .setOnDismissListener(dialog -> onClose.run()).show();
    }
}
