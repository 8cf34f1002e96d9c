/*
 * Called by SuperManAdDialog when its unlock button is tapped.
 */
package com.hfd.common.myinterface;

public interface UnlockListener {
    void enterListener();
}
