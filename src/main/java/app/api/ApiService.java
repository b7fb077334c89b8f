package app.api;

import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The channel and reels API: GET of a path under the API base, with the access token as a query.
 */
public interface ApiService {
    @GET
    Call<List<videoinfo>> fetchUrl(@Url String url, @Query("token") String token);
}
