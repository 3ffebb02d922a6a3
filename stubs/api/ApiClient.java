// Stand-in for Play services' Api.AnyClient under the name app/sync/ContactsDao uses; no members are called.
package api;

public interface ApiClient {
}
