/*
 * One row of the contacts table: id, email and recently-used flag.
 */
package com.obmero.fridgetagreader.data;

public final class ContactEntity {
    public int id;

    public String email = "";

    public boolean recentlyUsed;
}
