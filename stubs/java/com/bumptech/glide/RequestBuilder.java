// Stand-in for Glide's RequestBuilder, the working part of the image loader: into(..) shows the model in
// the ImageView. An http(s) url is downloaded on a background thread (HttpURLConnection) and decoded with
// BitmapFactory, and the bitmap is set on the main thread; a file path, File or other uri is decoded at
// once; a resource id or Drawable is set as it is. a(..) and v(..) are the obfuscated names of apply/into.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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

    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder a(Object options) {
        return apply((RequestOptions) options);
    }

    public ImageView into(final ImageView view) {
        // As in Glide, a null view is refused at once, not when the image arrives.
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        CURRENT.put(view, this);
        if (model == null) {
            view.setImageDrawable(null);
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof File) {
            show(view, BitmapFactory.decodeFile(((File) model).getPath()));
        } else if (model instanceof Uri) {
            show(view, decodeUri(view, (Uri) model));
        } else {
            final String source = model.toString();
            if (source.startsWith("http://") || source.startsWith("https://")) {
                DOWNLOADS.execute(() -> {
                    final Bitmap bitmap = download(source);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (CURRENT.get(view) == this) {
                            show(view, bitmap);
                        }
                    });
                });
            } else if (source.contains("://")) {
                show(view, decodeUri(view, Uri.parse(source)));
            } else {
                show(view, BitmapFactory.decodeFile(source));
            }
        }
        return view;
    }

    public ImageView v(ImageView view) {
        return into(view);
    }

    private void show(ImageView view, Bitmap bitmap) {
        if (bitmap == null) {
            Log.w("Glide", "Could not load " + model);
            return;
        }
        if (options.width > 0 && options.height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
        }
        view.setImageBitmap(bitmap);
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            Log.w("Glide", "Download failed: " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static Bitmap decodeUri(ImageView view, Uri uri) {
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.w("Glide", "Could not open " + uri, e);
            return null;
        }
    }
}
