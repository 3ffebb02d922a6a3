// Stand-in for AndroidX's FontProvider content query wrapper under another name (provider.ProviderQuery).
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
