/*
 * Stand-in for the ads SDK's banner view. It reaches no network: a request it is handed shows a
 * plain placeholder banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the placeholder banner for the request.
     */
    public void loadAd(final AdRequest request) {
        // Unlike the SDK's AdView, a ViewGroup that fetches an ad, this stub only shows fixed
        // text.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
