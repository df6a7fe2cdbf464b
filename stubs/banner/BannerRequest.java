/*
 * Stand-in for the ads SDK's banner request, built from a BannerRequestBuilder. No ads are fetched
 * here, so it holds nothing.
 */
package banner;

public class BannerRequest {

    public BannerRequest(final BannerRequestBuilder builder) {
    }
}
