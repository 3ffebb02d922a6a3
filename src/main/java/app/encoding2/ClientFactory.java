/*
 * Abstract factory whose single method builds an ApiClient from a context, looper, config, options
 * and the two connection callbacks.
 */
package app.encoding2;

import android.content.Context;
import android.os.Looper;

import api.ApiOptions;
import api.ConnectedListener;
import api.ConnectionFailedListener;
import client.ApiClient;
import client.ClientConfig;

public abstract class ClientFactory {
    public abstract ApiClient createClient(Context context, Looper looper, ClientConfig config, ApiOptions options, ConnectedListener connectedListener, ConnectionFailedListener failedListener);
}
