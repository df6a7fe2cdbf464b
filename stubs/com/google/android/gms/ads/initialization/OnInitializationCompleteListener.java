/*
 * Stand-in for the ads SDK's callback type, called once MobileAds has started.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    /**
     * The SDK's version takes an InitializationStatus.
     */
    void onInitializationComplete();
}
