package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import cache.LoaderComponent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import sizing.SizeUtils;

/**
 * Stand-in for Universal-Image-Loader's BaseImageDecoder (R8 moved it here): decodes a file:// image
 * sampled down to the target size, or a .mp4 video's first frame. The constructor's logging flag and
 * code are not needed.
 */
public class g1_2 {

    public g1_2(boolean loggingEnabled, int kind) {
    }

    /** The bitmap for {@code info.uri}, read through {@code downloader}; null if it can't be decoded. */
    public Bitmap decode(mb info, LoaderComponent downloader) throws IOException {
        if (info.uri.toLowerCase().endsWith(".mp4")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(new File(info.uri.substring("file://".length())).getPath());
                return retriever.getFrameAtTime(0);
            } finally {
                retriever.release();
            }
        }
        byte[] data;
        try (InputStream in = downloader.getStream(info.uri)) {
            data = in.readAllBytes();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = SizeUtils.sampleSize(options.outWidth, options.outHeight, info.targetSize);
        options.inJustDecodeBounds = false;
        // The sampled bitmap is returned as is, without the EXIF rotation or exact scaling that
        // UIL's decoder may apply per display options.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
