// Stand-in for ExoPlayer's MediaItem and MediaItem.Builder (obfuscated names): hold the uri, MIME type
// and request headers given.
package e.g.c.b;

import java.util.Map;

public final class y0 {
    public final String uri;
    public final String mimeType;
    public final Map<String, String> headers;

    private y0(String uri, String mimeType, Map<String, String> headers) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.headers = headers;
    }

    public static final class c_2 {
        /** MIME type, written directly by callers. */
        public String c;
        private String uri;
        private Map<String, String> headers;

        /** build() */
        public y0 a() {
            return new y0(uri, c, headers);
        }

        /** request headers */
        public c_2 b(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        /** setUri(String) */
        public c_2 d(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
