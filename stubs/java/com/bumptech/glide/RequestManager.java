// Stand-in for Glide's RequestManager; l(..) is its obfuscated name for load, used through e.f.a.b_2.
package com.bumptech.glide;

public class RequestManager {
    /** Model: the image's url. */
    public RequestBuilder load(String model) {
        return new RequestBuilder(model);
    }

    public RequestBuilder l(String model) {
        return load(model);
    }
}
