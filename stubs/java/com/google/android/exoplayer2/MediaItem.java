// Stand-in for ExoPlayer's MediaItem and MediaItem.Builder: hold the uri, MIME type and (DRM license) request
// headers given.
package com.google.android.exoplayer2;

import java.util.Map;

public final class MediaItem {
    public final String uri;
    public final String mimeType;
    public final Map<String, String> headers;

    private MediaItem(String uri, String mimeType, Map<String, String> headers) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.headers = headers;
    }

    public static final class Builder {
        /** Written directly by callers. */
        public String mimeType;
        private String uri;
        private Map<String, String> headers;

        public MediaItem build() {
            return new MediaItem(uri, mimeType, headers);
        }

        public Builder setDrmLicenseRequestHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
