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
}
