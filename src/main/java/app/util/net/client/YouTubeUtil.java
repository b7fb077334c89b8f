package app.util.net.client;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit client of the channel and reels API.
 */
public class YouTubeUtil {
    public static Retrofit retrofit;
}
