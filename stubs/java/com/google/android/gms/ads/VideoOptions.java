// Stand-in for Google Mobile Ads VideoOptions and its Builder.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions(Builder builder) {
    }

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
