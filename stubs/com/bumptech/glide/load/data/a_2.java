// Stand-in for Glide's local-URI fetchers merged under one shrunk name (com.bumptech.glide.load.data.a_2): kind
// 0 reads an InputStream, 1 a ParcelFileDescriptor, 2 an AssetFileDescriptor, each through the real fetcher.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Builds one Glide local-URI fetcher by kind (any kind other than 0 or 1 gets the asset-descriptor
 * one) and hands every call to it.
 */
public class a_2 implements e_2 {
    private final DataFetcher delegate;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        switch (kind) {
            case 0:
                delegate = new StreamLocalUriFetcher(resolver, uri);
                break;
            case 1:
                delegate = new FileDescriptorLocalUriFetcher(resolver, uri);
                break;
            default:
                delegate = new AssetFileDescriptorLocalUriFetcher(resolver, uri);
                break;
        }
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        delegate.loadData(priority, callback);
    }

    @Override
    public void cleanup() {
        delegate.cleanup();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public Class getDataClass() {
        return delegate.getDataClass();
    }

    @Override
    public DataSource getDataSource() {
        return delegate.getDataSource();
    }
}
