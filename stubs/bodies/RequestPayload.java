// Stand-in for OkHttp's RequestBody under the name app/sync/ContactsDao gives (bodies.RequestPayload); no members
// are called.
package bodies;

public abstract class RequestPayload {
}
