/*
 * Fetches the contacts DAO from the given database once, when constructed, and keeps it in a final
 * field. It throws at once if the database returns null.
 */
package app.eltavio.sync;

import com.obmero.fridgetagreader.data.EltaVioDatabase;

import contacts.ContactsDao;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsDaoHolder {

    public final ContactsDao contactsDao;

    public ContactsDaoHolder(EltaVioDatabase eltaVioDatabase) {
        ContactsDao contactsDao = eltaVioDatabase.contactDao();
        Intrinsics.checkNotNullExpressionValue(contactsDao, "contactsDao(...)");
        this.contactsDao = contactsDao;
    }

}
