// Stand-in for Glide's entry point under the name the barcode result dialog calls: Glide's request manager of a view.
package imaging;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import imageload.ImageRequest;

public final class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view));
    }

    /** A request decoding to the given resource class (Glide's as()). */
    public ImageRequest asType(Class<?> resourceClass) {
        return new ImageRequest(manager.as(resourceClass));
    }
}
