/*
 * Gives MobileAds.initialize the listener it requires; the callback body is empty, so finishing
 * the SDK start changes no state.
 */
package helpers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The app's callback for when the ads SDK has started. The screens hand their banner request to
 * their AdView themselves, so nothing waits on it.
 */
public class AdsInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {
    }
}
