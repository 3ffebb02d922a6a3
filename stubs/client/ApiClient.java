// Stand-in for Play services' Api.Client under the name app/encoding2/ClientFactory uses; no members are called.
package client;

public interface ApiClient {
}
