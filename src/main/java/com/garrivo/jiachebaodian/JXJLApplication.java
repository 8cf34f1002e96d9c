/*
 * Application subclass whose getInstance narrows the shared CApplication singleton to this type.
 */
package com.garrivo.jiachebaodian;

import com.hfd.common.CApplication;

public class JXJLApplication extends CApplication {
    public boolean isBack;

    public static JXJLApplication getInstance() {
        return (JXJLApplication) CApplication.getInstance();
    }
}
