// Stand-in for Google Mobile Ads AdRequest: an empty request; AdRequest.a is its Builder under the obfuscated name.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(a builder) {
    }

    public static class a {
    }

    public static class Builder extends a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
