// Stand-in for the AnyThink ad SDK (not rebuilt).
package com.anythink.nativead.api;

public class ATNativeAdView extends android.widget.FrameLayout {
    public ATNativeAdView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
