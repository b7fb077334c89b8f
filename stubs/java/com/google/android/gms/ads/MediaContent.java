// Stand-in for Google Mobile Ads MediaContent (the type NativeAd.getMediaContent() returns; the code never names it).
package com.google.android.gms.ads;

public interface MediaContent {
}
