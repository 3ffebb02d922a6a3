// Stand-in for Play services' GmsClient under the name app/sync/ContactsDao gives (client.ConverterMigration):
// the connected client whose service proxy a remote call writes to.
package client;

public class ConverterMigration implements api.ApiClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
