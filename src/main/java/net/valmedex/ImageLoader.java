/*
 * Loads an image from a URL into an ImageView without blocking the caller. load starts a new
 * thread for each request, running a Fetch. On its first run the Fetch downloads and decodes the
 * bitmap and, on success, posts itself to Ad.handler. On its second run it finds the bitmap set,
 * so it sets it on the view and calls the callback.
 */
package net.valmedex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image URL into an ImageView: fetched on a background thread, shown on the main thread.
 */
public class ImageLoader {

    /**
     * A single shared instance with no state, so requests share nothing.
     */
    private static final ImageLoader instance = new ImageLoader();
    private static final Logger log = LoggerFactory.getLogger(AdConstants.IMAGE_TAG);

    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Loads nothing for an empty URL or a target that is not an ImageView; callback may be null.
     */
    public void load(String url, View target, Callback callback) {
        if (!StringUtil.isEmpty(url) && target instanceof ImageView) {
            new Thread(new Fetch(url, (ImageView) target, callback)).start();
        }
    }

    /**
     * Told once the image is shown.
     */
    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    /**
     * Runs twice: on the background thread it fetches the image, then on the main thread it shows it.
     */
    static final class Fetch implements Runnable {

        final String url;
        final ImageView view;
        final Callback callback;
        Bitmap bitmap;

        Fetch(String url, ImageView view, Callback callback) {
            this.url = url;
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The bitmap field tells the two runs apart: null means the image has not been fetched
            // yet.
            if (bitmap == null) {
                try {
                    InputStream in = new URL(url).openStream();
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                } catch (Exception e) {
                    log.error(url, e);
                }
                if (bitmap != null) {
                    Ad.handler.post(this);
                }
            } else {
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.onLoaded(bitmap);
                }
            }
        }
    }
}
