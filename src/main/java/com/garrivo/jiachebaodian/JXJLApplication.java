package com.garrivo.jiachebaodian;

import com.hfd.common.CApplication;

public class JXJLApplication extends CApplication {
    // Set before another screen opens.
    public boolean isBack;

    public static JXJLApplication getInstance() {
        return (JXJLApplication) CApplication.getInstance();
    }
}
