package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Stand-in for Glide's RequestBuilder: load(path) sets the file, into(view) decodes it off the
 * main thread (a photo downsampled to the view or screen width, a video's first frame) and
 * show it, unless the view was given another request meanwhile.
 */
public class RequestBuilder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".webm", ".mov"};
    private final Context context;
    private String path;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.context = context;
    }

    public RequestBuilder load(String path) {
        this.path = path;
        return this;
    }

    public void into(ImageView view) {
        final RequestBuilder request = this;
        view.setTag(request);
        view.setImageDrawable(null);
        // Glide waits for layout to learn an unmeasured view's size; this stub falls back to the
        // screen width at once.
        int target = view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        // Every into() decodes the file again, since this stub has none of Glide's memory or disk
        // caching.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(target);
            MAIN.post(() -> {
                if (bitmap != null && view.getTag() == request) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private Bitmap decode(int target) {
        String lower = path.toLowerCase(Locale.US);
        for (String suffix : VIDEO_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    return retriever.getFrameAtTime();
                } catch (RuntimeException e) {
                    return null;
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Only the width is compared, with power-of-two sampling, while Glide's default
        // downsampling weighs the height too.
        while (options.outWidth / (options.inSampleSize * 2) >= target) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
