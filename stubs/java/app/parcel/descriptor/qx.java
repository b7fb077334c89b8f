// Stand-in for a Google Mobile Ads internal (obfuscated, in this package): the native-ad-options parcel.
package app.parcel.descriptor;

import e.g.c.d.a.z.a.x3;

public class qx {

    public qx(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, x3 videoOptions,
              boolean customMuteThisAdRequested, int mediaAspectRatio, int arg8, boolean arg9) {
    }
}
