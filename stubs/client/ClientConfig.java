// Stand-in for Play services' ClientSettings under the name app/encoding2/ClientFactory uses; no members are called.
package client;

public interface ClientConfig {
}
