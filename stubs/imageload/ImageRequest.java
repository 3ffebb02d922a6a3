// Stand-in for Glide's RequestBuilder under the name the barcode result dialog uses: the model to load and the view
// it goes into.
package imageload;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class ImageRequest {
    private final RequestBuilder builder;

    public ImageRequest(RequestBuilder builder) {
        this.builder = builder;
    }

    public ImageRequest load(Object model) {
        return new ImageRequest(builder.load(model));
    }

    public void into(ImageView view) {
        builder.into(view);
    }
}
