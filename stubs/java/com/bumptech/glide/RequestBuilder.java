// Stand-in for Glide's RequestBuilder, the working part of the image loader: into(..) shows the image at the
// model's url in the ImageView. It is downloaded on a background thread (URLConnection) and decoded with
// BitmapFactory, and the bitmap is set on the main thread; a null model clears the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService DOWNLOADS = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-download");
        thread.setDaemon(true);
        return thread;
    });
    // The last request made for each view (main thread only); a download that finishes after the view
    // was given another request (a recycled row) is dropped.
    private static final Map<ImageView, RequestBuilder> CURRENT = new WeakHashMap<>();

    private final String model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(String model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public ImageView into(final ImageView view) {
        // As in Glide, a null view is refused at once, not when the image arrives.
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        CURRENT.put(view, this);
        if (model == null) {
            view.setImageDrawable(null);
            return view;
        }
        DOWNLOADS.execute(() -> {
            final Bitmap bitmap = download(model);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (CURRENT.get(view) == this) {
                    show(view, bitmap);
                }
            });
        });
        return view;
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (options.width > 0 && options.height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
        }
        view.setImageBitmap(bitmap);
    }

    private static Bitmap download(String url) {
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            Log.w("Glide", "Could not load " + url, e);
            return null;
        }
    }
}
