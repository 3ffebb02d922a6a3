/*
 * Supplies the SQL text for a shared statement on contacts_table, chosen by kind. 0 sets
 * recently_used for the row with a given id, 1 deletes every row, and any other value deletes the
 * row with a given id.
 */
package app.sync;

import persistence.RoomDatabaseHandle;

import statements.SharedStatement;

public final class ContactQueryProvider extends SharedStatement {
    public final int kind;

    public ContactQueryProvider(RoomDatabaseHandle database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Bind order follows the placeholders: recently_used first, then id.
                return "UPDATE contacts_table SET recently_used = ? WHERE id = ?";
            case 1:
                return "DELETE FROM contacts_table";
            default:
                return "DELETE FROM contacts_table WHERE id = ?";
        }
    }
}
