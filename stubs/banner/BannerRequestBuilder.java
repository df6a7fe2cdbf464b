/*
 * Stand-in for the ads SDK's request builder. No ads are fetched here, so it holds nothing.
 */
package banner;

public class BannerRequestBuilder {

    public BannerRequestBuilder(final int options) {
    }
}
