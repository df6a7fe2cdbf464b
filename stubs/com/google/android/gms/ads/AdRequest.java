/*
 * Stand-in for the ads SDK's banner request and its builder. No ads are fetched here, so neither
 * holds anything.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
