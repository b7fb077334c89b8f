// Stand-in for Glide: with(..) gives the request manager of the one small image loader (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
