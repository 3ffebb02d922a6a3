// Stand-in for Glide's DataFetcher under its shrunk name (com.bumptech.glide.load.data.e_2): the real type.
package com.bumptech.glide.load.data;

public interface e_2<T> extends DataFetcher<T> {
}
