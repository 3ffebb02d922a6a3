// Stand-in for the context object of a Play services remote call under the name app/sync/ContactsDao gives
// (client.CallContext), handed to the call's callback binder; no members are called.
package client;

public interface CallContext {
}
