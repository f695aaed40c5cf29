/*
 * Provides an executor that runs work on the main thread. It also has helpers that create a
 * temporary font file in the cache directory, copy a raw resource or a stream into a file, and
 * close a stream without throwing.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class FileUtils {
    /** Gives an executor that runs on the main thread. */
    public static final Provider defaultProvider = () -> (Executor) new Handler(Looper.getMainLooper())::post;

    public static File getTempFile(Context context) {
        try {
            // The name starts with .font followed by generated digits; a null suffix makes File
            // use .tmp.
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            // Returns null on failure, so callers must check before using the file.
            return null;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
        // Starts as null so that closeQuietly in finally still works when openRawResource itself
        // throws.
        InputStream stream = null;
        try {
            stream = resources.openRawResource(resourceId);
            return copyStreamToFile(file, stream);
        } finally {
            closeQuietly(stream);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream stream) {
        // Passing false means the file is truncated and overwritten, not appended to.
        try (OutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte stream is
            // written as 1024, 1024 and then 452 bytes.
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Any failure to open, read, write or close becomes false; a partly written file may
            // remain on disk.
            return false;
        }
    }

    /**
     * Accepts null and swallows close errors, so it can be called from finally blocks.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
