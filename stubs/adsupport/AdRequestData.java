// Stand-in for the ads SDK's ad request.
package adsupport;

import requests.RequestOptions;

public final class AdRequestData {
    public AdRequestData(RequestOptions options) {
    }
}
