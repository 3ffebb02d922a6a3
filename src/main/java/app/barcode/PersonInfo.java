/*
 * Holds a person's name parts, organization, title and email as strings, plus optional home and
 * work PersonAddress records. Getters for the two addresses fall back to PersonAddress's shared
 * instance when unset. Unlike most records here it has no initialized field, so o always reports 1
 * for request 1 and does nothing for the unlisted request numbers.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;

public final class PersonInfo extends h0_2 implements H0_2 {
    private static final PersonInfo DEFAULT_INSTANCE;
    private int bitField0;
    private PersonAddress homeAddress;
    private String firstName;
    private String lastName;
    private String organization;
    private String title;
    private String email;
    /**
     * Left null by the constructor; getWorkAddress substitutes the shared PersonAddress.
     */
    private PersonAddress workAddress;

    static {
        PersonInfo defaultInstance = new PersonInfo();
        DEFAULT_INSTANCE = defaultInstance;
        h0_2.i(PersonInfo.class, defaultInstance);
    }

    /**
     * Only the five strings get defaults; both address fields and bitField0 keep Java's null and
     * 0.
     */
    public PersonInfo() {
        String str = "";
        this.firstName = str;
        this.lastName = str;
        this.organization = str;
        this.title = str;
        this.email = str;
    }

    public static PersonInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PersonInfo getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Request 1 always yields 1, 3 builds the table, 4 a new PersonInfo, 5 TypedMessageWrapper(7)
     * over this default, and 6 the default itself; any other number returns null without touching
     * state, and instance is never read.
     */
    @Override
    public final Object o(h0_2 instance, int i) {
        int q;
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new Q0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            } else if (i2 == 3) {
                return new PersonInfo();
            } else {
                if (i2 == 4) {
                    return new TypedMessageWrapper(7);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            q = 1;
            byte b = (byte) q;
            return Byte.valueOf(b);
        }
    }

    public final PersonAddress getWorkAddress() {
        PersonAddress personAddress = this.workAddress;
        return personAddress == null ? PersonAddress.getSharedInstance() : personAddress;
    }

    public final PersonAddress getHomeAddress() {
        PersonAddress personAddress = this.homeAddress;
        return personAddress == null ? PersonAddress.getSharedInstance() : personAddress;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getOrganization() {
        return this.organization;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }
}
