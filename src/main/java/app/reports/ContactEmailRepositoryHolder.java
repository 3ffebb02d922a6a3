package app.reports;

import app.eltavio.sync.ContactsDaoHolder;
import com.obmero.fridgetagreader.data.ContactEntity;

import contacts.ContactsDao;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ContactEmailRepositoryHolder {
  public final ContactsDaoHolder contactsRepo;

  public ContactEmailRepositoryHolder(final ContactsDaoHolder contactsRepo) {
    super();
    Intrinsics.checkNotNullParameter(contactsRepo, "contactsRepo");
    this.contactsRepo = contactsRepo;
  }

  public final Completable loadContacts(final String email, final boolean recentlyUsed) {
    Intrinsics.checkNotNullParameter(email, "email");
    ContactEntity contact = new ContactEntity();
    contact.email = email;
    contact.recentlyUsed = recentlyUsed;
    ContactsDao dao = contactsRepo.contactsDao;
    // stores the address as a contact, on the database's thread
    return Completable.fromCallable(() -> dao.insert(contact)).subscribeOn(Schedulers.io());
  }

  /** The saved contacts, read on the database's thread. */
  public final io.reactivex.Single<java.util.List<ContactEntity>> getContacts() {
    ContactsDao dao = contactsRepo.contactsDao;
    return io.reactivex.Single.fromCallable(dao::getAll).subscribeOn(Schedulers.io());
  }

  /** Each address with whether it was a recipient: a known one is marked, a new one stored. */
  public final Completable saveContacts(java.util.List<kotlin.Pair<String, Boolean>> items) {
    ContactsDao dao = contactsRepo.contactsDao;
    // one action, so that leaving the screen (which disposes the save) cannot cut it between two addresses
    return Completable.fromAction(() -> {
      java.util.List<ContactEntity> known = dao.getAll();
      for (kotlin.Pair<String, Boolean> item : items) {
        ContactEntity existing = null;
        for (ContactEntity contact : known) {
          if (contact.email.equals(item.getFirst())) existing = contact;
        }
        if (existing == null) {
          loadContacts(item.getFirst(), item.getSecond()).blockingAwait();
        } else {
          dao.setRecentlyUsed(existing.id, item.getSecond());
        }
      }
    }).subscribeOn(Schedulers.io());
  }
}
