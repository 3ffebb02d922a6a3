// Stand-in for Glide's ByteArrayLoader.Converter under another name (loaders.ByteConverter); the real
// converter's calls hand on to it.
package loaders;

import com.bumptech.glide.load.model.ByteArrayLoader;

public interface ByteConverter extends ByteArrayLoader.Converter<Object> {
    Class getInputType();

    Object wrapBytes(byte[] bytes);

    @Override
    default Object convert(byte[] bytes) {
        return wrapBytes(bytes);
    }

    @Override
    default Class<Object> getDataClass() {
        return getInputType();
    }
}
