// Stand-in for Luban (not served here): compresses pictures to JPEG (quality 60) in the cache folder.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private int ignoreBy = 100;
    private OnNewCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    /** Files of at most this many KB are passed on as they are. */
    public Luban ignoreBy(int kb) {
        ignoreBy = kb;
        return this;
    }

    public Luban setCompressListener(OnNewCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses every file; each outcome reaches the listener on the main thread. */
    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        File dir = new File(context.getCacheDir(), "luban");
        dir.mkdirs();
        for (String path : paths) {
            File source = new File(path);
            try {
                // Each file is decoded and re-encoded on the calling thread at full pixel size in
                // this stub, unlike Luban, which compresses on a background thread and scales the
                // picture down first; only the callbacks are posted to the main thread.
                File result = source.length() <= ignoreBy * 1024L ? source : compress(source, dir);
                main.post(() -> listener.onSuccess(path, result));
            } catch (IOException e) {
                main.post(() -> listener.onError(path, e));
            }
        }
    }

    private static File compress(File source, File dir) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + source);
        }
        File target = File.createTempFile("luban_", ".jpg", dir);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
