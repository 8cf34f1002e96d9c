/*
 * Process-wide application object. onCreate stores itself as the static instance that SPUtils,
 * ToastUtil and the ad utilities read, and loads the device flag from resources. isShowAd decides
 * whether an ad may show from a resource list and the stored localVipTime.
 */
package com.hfd.common;

import android.app.Application;

import com.hfd.common.myinterface.FreeListener;
import com.hfd.common.util.SPUtils;

import java.util.Arrays;

public class CApplication extends Application {
    private static CApplication instance;
    public boolean isAliyunDeviceOpen;
    private FreeListener freeListener;

    public static CApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Fixed per build by a boolean resource, unlike getAliyunDeviceStatus, which reads
        // preferences.
        isAliyunDeviceOpen = getResources().getBoolean(R.bool.aliyun_device_open);
    }

    // Aliyun's device service, not part of this project, keeps its answer here.
    public boolean getAliyunDeviceStatus() {
        return (boolean) SPUtils.getParam("aliyunDeviceStatus", false);
    }

    public boolean isShowAd(String name) {
        // Both must hold: the name is listed and free time has ended. With no localVipTime stored,
        // the default 0 makes ads show.
        return Arrays.asList(getResources().getStringArray(R.array.ad_open_list)).contains(name)
                && (long) SPUtils.getParam("localVipTime", 0L) < System.currentTimeMillis();
    }

    public FreeListener getFreeListener() {
        return freeListener;
    }

    public void setFreeListener(FreeListener freeListener) {
        this.freeListener = freeListener;
    }
}
