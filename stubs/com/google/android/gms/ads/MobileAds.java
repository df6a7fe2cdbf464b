/*
 * Stand-in for the ads SDK's entry point. It reaches no network: starting completes at once and
 * calls the listener back.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(final Context context, final OnInitializationCompleteListener listener) {
        // Calls back at once; the SDK calls back after an asynchronous start.
        listener.onInitializationComplete();
    }
}
