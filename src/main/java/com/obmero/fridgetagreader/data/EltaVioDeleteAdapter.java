/*
 * A shared, reusable statement that deletes one eltavio_table row by id.
 */
package com.obmero.fridgetagreader.data;

import persistence.RoomDatabaseHandle;

import statements.SharedStatement;

public final class EltaVioDeleteAdapter extends SharedStatement {
    public final int kind;

    public EltaVioDeleteAdapter(RoomDatabaseHandle database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 uses quoted identifiers and every other kind uses unquoted ones; both bind the id
        // to a single placeholder.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `eltavio_table` WHERE `id` = ?";
            default:
                return "DELETE FROM eltavio_table WHERE id = ?";
        }
    }
}
