package app.reports;

import app.eltavio.db.ContactsDao;
import app.eltavio.sync.ContactsDaoHolder;
import app.eltavio.tasks.ContactsQueryCallable;
import com.obmero.fridgetagreader.data.ContactEntity;

public final class ContactEmailRepositoryHolder {
  public final ContactsDaoHolder contactsRepo;

  public ContactEmailRepositoryHolder(final ContactsDaoHolder contactsRepo) {
    super();
    K6.a_2.k(contactsRepo, "contactsRepo");
    this.contactsRepo = contactsRepo;
  }

  public final Y6.e_2 loadContacts(final String email, final boolean recentlyUsed) {
    K6.a_2.k(email, "email");
    ContactEntity contact = new ContactEntity();
    contact.email = email;
    contact.recentlyUsed = recentlyUsed;
    ContactsDao dao = contactsRepo.dao;
    ContactsQueryCallable callable = new ContactsQueryCallable(dao, contact, 1);
    c7.d_2 source = new c7.d_2(callable, 1);
    return new Y6.e_2(3, source);
  }
}
