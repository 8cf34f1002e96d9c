// Stand-in for the AnyThink ad SDK (not rebuilt).
package com.anythink.core.api;

public class AdError {
}
