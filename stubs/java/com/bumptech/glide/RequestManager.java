// Stand-in for Glide's RequestManager; l(..) is its obfuscated name for load, used through e.f.a.b_2.
package com.bumptech.glide;

public class RequestManager {
    /** Model: an http(s) url, a file path or other uri string, a File, a Uri, a resource id or a Drawable. */
    public RequestBuilder load(Object model) {
        return new RequestBuilder(model);
    }

    public RequestBuilder l(String model) {
        return load(model);
    }
}
