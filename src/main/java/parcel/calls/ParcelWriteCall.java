/*
 * Sends one call through the service held by a ServiceClient, as a RemoteTask. The first
 * constructor takes a kind from 0 to 4 and sends an Activity wrapped in an ObjectHolder together
 * with the inherited timestamp. The second constructor fixes kind at 5 and sends a ListenerStub on
 * its own. Each kind maps to its own transaction code, and every parcel is obtained and sent
 * through the service cast to ServiceProxy.
 */
package parcel.calls;

import app.encoding2.NativeLibraries;
import wrapper.ObjectHolder;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

// Sends one call to the remote service; kind selects the transaction code.
public final class ParcelWriteCall extends RemoteTask
{
    public final int kind;
    /**
     * The payload: an Activity for kinds 0 to 4, a ListenerStub for kind 5.
     */
    public final Object stash;
    /**
     * A LifecycleCallbacks for kinds 0 to 4, whose client supplies the service; the ServiceClient
     * itself for kind 5.
     */
    public final Object tuple;

    /**
     * kind must be 0 to 4 with this constructor: any other value sends runRemote to the default
     * branch, which reads tuple as a ServiceClient and stash as a ListenerStub.
     */
    public ParcelWriteCall(LifecycleCallbacks tuple, Activity activity, int kind)
    {
        super(tuple.client, true);
        this.kind = kind;
        this.stash = activity;
        this.tuple = tuple;
    }

    /**
     * Fixing kind at 5 routes runRemote to the default branch, the only one built for these two
     * types.
     */
    public ParcelWriteCall(ServiceClient client, ListenerStub listener)
    {
        super(client, true);
        this.kind = 5;
        this.stash = listener;
        this.tuple = client;
    }

    @Override
    public final void runRemote() throws RemoteException {
        switch (kind) {
            // The parcel holds the wrapped activity first, then the timestamp; kinds 1 to 4 write
            // the same two fields and differ only in the code sent: 0 sends 30, 1 sends 25, 2
            // sends 26, 3 sends 29 and 4 sends 28.
            case 0: {
                BarChartRenderer service = ((LifecycleCallbacks) tuple).client.service;
                NativeLibraries.checkNotNull(service);
                Activity activity = (Activity) stash;
                ObjectHolder wrapped = new ObjectHolder(activity);
                // timestamp is inherited from RemoteTask and read when the call is sent, not when
                // the task is built.
                long time = timestamp;
                ServiceProxy proxy = (ServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeBinder(parcel, wrapped);
                parcel.writeLong(time);
                proxy.transact(parcel, 30);
                break;
            }
            case 1: {
                BarChartRenderer service = ((LifecycleCallbacks) tuple).client.service;
                NativeLibraries.checkNotNull(service);
                Activity activity = (Activity) stash;
                ObjectHolder wrapped = new ObjectHolder(activity);
                long time = timestamp;
                ServiceProxy proxy = (ServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeBinder(parcel, wrapped);
                parcel.writeLong(time);
                proxy.transact(parcel, 25);
                break;
            }
            case 2: {
                BarChartRenderer service = ((LifecycleCallbacks) tuple).client.service;
                NativeLibraries.checkNotNull(service);
                Activity activity = (Activity) stash;
                ObjectHolder wrapped = new ObjectHolder(activity);
                long time = timestamp;
                ServiceProxy proxy = (ServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeBinder(parcel, wrapped);
                parcel.writeLong(time);
                proxy.transact(parcel, 26);
                break;
            }
            case 3: {
                BarChartRenderer service = ((LifecycleCallbacks) tuple).client.service;
                NativeLibraries.checkNotNull(service);
                Activity activity = (Activity) stash;
                ObjectHolder wrapped = new ObjectHolder(activity);
                long time = timestamp;
                ServiceProxy proxy = (ServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeBinder(parcel, wrapped);
                parcel.writeLong(time);
                proxy.transact(parcel, 29);
                break;
            }
            case 4: {
                BarChartRenderer service = ((LifecycleCallbacks) tuple).client.service;
                NativeLibraries.checkNotNull(service);
                Activity activity = (Activity) stash;
                ObjectHolder wrapped = new ObjectHolder(activity);
                long time = timestamp;
                ServiceProxy proxy = (ServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeBinder(parcel, wrapped);
                parcel.writeLong(time);
                proxy.transact(parcel, 28);
                break;
            }
            // Kind 5 writes only the listener, with no timestamp, and sends code 35.
            default: {
                BarChartRenderer service = ((ServiceClient) tuple).service;
                NativeLibraries.checkNotNull(service);
                ListenerStub listener = (ListenerStub) stash;
                ServiceProxy proxy = (ServiceProxy) service;
                Parcel parcel = proxy.obtainParcel();
                ParcelWriter.writeBinder(parcel, listener);
                proxy.transact(parcel, 35);
            }
        }
    }
}
