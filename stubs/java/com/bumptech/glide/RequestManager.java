// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

public class RequestManager {
    /** Model: the image's url. */
    public RequestBuilder load(String model) {
        return new RequestBuilder(model);
    }
}
