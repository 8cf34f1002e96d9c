/*
 * Told by RewardVideoAdUtil after a reward grants free time.
 */
package com.hfd.common.myinterface;

public interface FreeListener {
    void rewardListener();
}
