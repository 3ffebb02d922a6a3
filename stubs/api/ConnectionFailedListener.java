// Stand-in for Play services' OnConnectionFailedListener under the name app/encoding2/ClientFactory uses; no members are called.
package api;

public interface ConnectionFailedListener {
}
