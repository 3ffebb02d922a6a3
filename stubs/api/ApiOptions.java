// Stand-in for Play services' Api.ApiOptions under the name app/encoding2/ClientFactory uses; no members are called.
package api;

public interface ApiOptions {
}
