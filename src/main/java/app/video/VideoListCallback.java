package app.video;

import android.os.Handler;
import android.os.Looper;

import com.tordaria.picassotvonline.hdvideoplayer.Model.videoinfo;
import com.tordaria.picassotvonline.hdvideoplayer.Utils.Constant;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the channel list answer into Constant.pendingVideoList (the list the channel adapter
 * holds) and tells Constant.completionListener; a failed answer leaves the list empty.
 * Both run on the main thread: Retrofit calls back there only where it detects Android.
 */
public class VideoListCallback implements Callback<List<videoinfo>> {
    @Override
    public void onResponse(Call<List<videoinfo>> call, Response<List<videoinfo>> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Constant.pendingVideoList.clear();
            if (response.body() != null) {
                Constant.pendingVideoList.addAll(response.body());
            }
            Constant.completionListener.onComplete();
        });
    }

    @Override
    public void onFailure(Call<List<videoinfo>> call, Throwable t) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Constant.pendingVideoList.clear();
            Constant.completionListener.onComplete();
        });
    }
}
