/*
 * Holds five untyped fields that its methods read as different types, depending on how the
 * instance was set up. In one setup it builds a request: setMethod, setUrl and the header methods
 * fill the fields, and build hands the whole object to HttpRequest. In another it acts as a
 * bounded bitmap pool, where enqueue and trimQueue hold the lock object and keep the two priority
 * queues at most 120 entries combined. transact and toAccountRequest reinterpret the same fields
 * for a one-way binder call and for AccountSettings. Calling a method meant for another setup can
 * therefore fail with ClassCastException.
 */
package app.sync;

import client.CallContext;
import client.CallbackStub;
import client.ClientServiceProxy;
import client.ConverterMigration;
import client.RequestArgs;

import fridge.FridgeTagDao;

import app.encoding2.MappingKeys;

import tasks.TaskResultSource;

import android.accounts.Account;
import android.os.Parcel;

import http.HttpRequest;
import http.ParsedUrl;
import http.UrlParser;

import androidx.lifecycle.ApplianceStrings;

import binder.ParcelWriter;

import bitmaps.BitmapEntry;

import bodies.RequestPayload;

import common.KoinModuleRegistry;

import compact.CompactSet;

import signin.SignInConfig;

import app.support.ResourceHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

import remote.RemoteInvocation;

import api.AccountSettings;
import api.ApiClient;

public final class ContactsDao implements RemoteInvocation {
    /**
     * Meaning depends on the role. url is a CallContext, ParsedUrl, Account or PriorityQueue;
     * queue is an AtomicReference, method string, CompactSet or PriorityQueue; headers is a
     * ResourceHandler, String or list; lock is a monitor, RequestArgs, request body or String;
     * extra is a FridgeTagDao, SignInConfig or other value.
     */
    public Object url;
    public Object queue;
    public Object headers;
    public Object lock;
    public Object extra;

    public ContactsDao() {
    }

    /**
     * Stores the five values without checks; their types are tested only by the casts in whichever
     * method later reads them.
     */
    public ContactsDao(Object url, Object queue, Object headers, Object lock, Object extra) {
        this.url = url;
        this.queue = queue;
        this.headers = headers;
        this.lock = lock;
        this.extra = extra;
    }

    // The mode selects which role this holder is prepared for.
    public ContactsDao(int mode) throws FileNotFoundException, IOException {
        // Modes 3, 4 and 11 leave every field null, mode 5 sets only extra to
        // SignInConfig.DEFAULT, and mode 13 prepares a request with method GET and a
        // ResourceHandler(25) in headers. Any other mode sets up the bitmap pool: a lock object, a
        // FridgeTagDao used as the comparator of both priority queues (initial capacity 120), and
        // an empty list in headers.
        switch (mode) {
            case 3:
                break;
            case 4:
                break;
            case 5:
                this.extra = SignInConfig.DEFAULT;
                break;
            case 11:
                break;
            case 13:
                this.queue = "GET";
                this.headers = new ResourceHandler(25);
                break;
            default:
                this.lock = new Object();
                // FridgeTagDao receives this while queue, url and headers are still null; only
                // lock is set at that point.
                this.extra = new FridgeTagDao(2, this);
                this.queue = new PriorityQueue(120, (FridgeTagDao) this.extra);
                this.url = new PriorityQueue(120, (FridgeTagDao) this.extra);
                this.headers = new ArrayList();
                break;
        }
    }

    /**
     * Sends a one-way binder call built from the fields set for this role. url serves as the
     * CallContext and queue as the AtomicReference for a new CallbackStub, and lock serves as the
     * RequestArgs. The service proxy comes from the ApiClient and the result source from result.
     */
    @Override
    public void transact(ApiClient apiClient, Object result) {
        ConverterMigration converterMigration = (ConverterMigration) apiClient;
        TaskResultSource resultSource = (TaskResultSource) result;
        CallContext callContext = (CallContext) this.url;
        AtomicReference reference = (AtomicReference) this.queue;
        ApplianceStrings.assertNullValue(this.headers);
        CallbackStub callback = new CallbackStub(callContext, reference, resultSource);
        ClientServiceProxy proxy = (ClientServiceProxy) converterMigration.getService();
        RequestArgs requestArgs = (RequestArgs) this.lock;
        ApplianceStrings.assertNullValue(this.extra);
        // The parcel carries, in this order, the interface token, the callback binder, the request
        // args and a null binder. The receiving side reads them in the same order, so reordering
        // breaks the call.
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelWriter.writeBinder(parcel, callback);
        ParcelWriter.writeParcelable(parcel, requestArgs);
        ParcelWriter.writeBinder(parcel, null);
        proxy.transactOneway(parcel, 2);
    }

    /**
     * Requires url to hold a ParsedUrl from setUrl; until then it is null and build throws
     * IllegalStateException.
     */
    public final HttpRequest build() {
        if (((ParsedUrl) this.url) == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(this);
    }

    /**
     * Reinterprets the fields as account settings: url as the Account, queue as a CompactSet,
     * headers and lock as Strings and extra as the SignInConfig. After the mode 5 constructor only
     * extra is set.
     */
    public final AccountSettings toAccountRequest() {
        return new AccountSettings((Account) this.url, (CompactSet) this.queue, (String) this.headers, (String) this.lock, (SignInConfig) this.extra);
    }

    /**
     * Trims before offering, inside the same lock, so after the offer the two queues hold at most
     * 120 entries combined. Example: with 5 in url and 115 in queue, the trim drops one entry from
     * url to leave 119, and the offer makes 120. The nested synchronized in trimQueue works
     * because Java monitors are reentrant.
     */
    public void enqueue(BitmapEntry entry) {
        synchronized (this.lock) {
            trimQueue();
            ((PriorityQueue) this.queue).offer(entry);
        }
    }

    /**
     * Copies url's entries followed by queue's into a new list under the lock. Within each part,
     * order is the priority queue's iteration order, which is not sorted.
     */
    public ArrayList snapshot() {
        synchronized (this.lock) {
            ArrayList list = new ArrayList((PriorityQueue) this.url);
            list.addAll((PriorityQueue) this.queue);
            return list;
        }
    }

    /**
     * getClass() throws NullPointerException when headers is unset, before any checking. The name
     * and value are validated first, then any existing header with that name is removed, so the
     * header ends up replaced rather than repeated.
     */
    public void addHeader(String name, String value) {
        ResourceHandler resourceHandler = (ResourceHandler) this.headers;
        resourceHandler.getClass();
        ResourceHandler.checkHeader(name, value);
        resourceHandler.removeHeader(name);
        resourceHandler.addHeader(name, value);
    }

    /**
     * Recycles and drops bitmaps, draining url before queue, until the combined size is below 120
     * or the queue being drained is empty. Each poll takes the head chosen by the FridgeTagDao
     * comparator. Example: url 10 and queue 115 make 125, so six entries leave url, giving 4 and
     * 115.
     */
    public void trimQueue() {
        synchronized (this.lock) {
            while (((PriorityQueue) this.queue).size() + ((PriorityQueue) this.url).size() >= 120 && !((PriorityQueue) this.url).isEmpty()) {
                ((BitmapEntry) ((PriorityQueue) this.url).poll()).bitmap.recycle();
            }
            while (((PriorityQueue) this.queue).size() + ((PriorityQueue) this.url).size() >= 120 && !((PriorityQueue) this.queue).isEmpty()) {
                ((BitmapEntry) ((PriorityQueue) this.queue).poll()).bitmap.recycle();
            }
        }
    }

    /**
     * A null method throws NullPointerException from length(), and an empty one is rejected. A
     * body is allowed only when MappingKeys.permitsRequestBody accepts the method, and POST, PUT,
     * PATCH, PROPPATCH and REPORT must have one, so setMethod("POST", null) throws "method POST
     * must have a request body." On success the method goes into queue and the body into lock.
     */
    public final void setMethod(String method, RequestPayload body) {
        if (method.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (body != null && !MappingKeys.permitsRequestBody(method)) {
            throw new IllegalArgumentException(KoinModuleRegistry.concat("method ", method, " must not have a request body."));
        }
        if (body == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT"))) {
            throw new IllegalArgumentException(KoinModuleRegistry.concat("method ", method, " must have a request body."));
        }
        this.queue = method;
        this.lock = body;
    }

    /**
     * Delegates to the ResourceHandler held in headers, as set up by mode 13.
     */
    public void removeHeader(String name) {
        ((ResourceHandler) this.headers).removeHeader(name);
    }

    public final void setUrl(String address) {
        String normalized;
        if (address == null) {
            throw new NullPointerException("url == null");
        }
        ParsedUrl parsed = null;
        if (address.regionMatches(true, 0, "ws:", 0, 3)) {
            normalized = "http:" + address.substring(3);
        } else if (address.regionMatches(true, 0, "wss:", 0, 4)) {
            normalized = "https:" + address.substring(4);
        } else {
            normalized = address;
        }
        UrlParser parser = new UrlParser();
        if (parser.parse(null, normalized) == 1) {
            parsed = parser.build();
        }
        if (parsed != null) {
            this.url = parsed;
            return;
        }
        throw new IllegalArgumentException("unexpected url: ".concat(normalized));
    }
}
