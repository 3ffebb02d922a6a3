/*
 * Defines the validation types: a four-level Severity scale, a Key that pairs a severity with a
 * spec reference and an error code, a KeyBuilder holding the same three values, and an Item that
 * records one validation result. An Item holds a timestamp, optional elapsed milliseconds, a
 * severity, a spec reference, a title and details. Key and Item compare field by field and build
 * their hash codes by repeated multiply-by-31 accumulation, so equal values hash alike and both
 * work in hash-based sets and maps. Item fields are final, while Key and KeyBuilder fields are
 * declared non-final.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class EmsValidation {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public enum Severity {

        Satisfied,
        Unsatisfied,

        Warning,

        Info

        ;

        /**
         * Lists the constants in declaration order, as values() returns them: Satisfied,
         * Unsatisfied, Warning, Info.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static final class Key {
        public static final int $stable = 0;
        /**
         * Any of the three fields may be null; equals and hashCode treat null as a value of its
         * own.
         */
        private Severity severity;
        private String specRef;
        private String errorCode;

        @Override
        public final String toString() {
            Severity severity = this.severity;
            String specRef = this.specRef;
            String errorCode = this.errorCode;
            StringBuilder sb = new StringBuilder("Key(severity=");
            sb.append(severity);
            sb.append(", specRef=");
            sb.append(specRef);
            sb.append(", errorCode=");
            sb.append(errorCode);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof EmsValidation.Key)) {
                return false;
            }

            // Severity is an enum, so reference comparison is equality, and two null severities
            // match.
            if (this.severity != ((Key) other).severity) {
                return false;
            }

            if (!Intrinsics.areEqual(this.specRef, ((Key) other).specRef)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.errorCode, ((Key) other).errorCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The result is (severityHash*31 + specRefHash)*31 + errorCodeHash, with null counted
            // as 0; for example, a null severity, specRef "A" (hash 65) and a null errorCode give
            // (0*31 + 65)*31 + 0 = 2015.
            int severityHash = (this.severity == null ? 0 : this.severity.hashCode()) * 31;
            int specRefHash = (this.specRef == null ? 0 : this.specRef.hashCode()) + severityHash;

            int codeHash = (specRefHash * 31) + (this.errorCode == null ? 0 : this.errorCode.hashCode());

            return codeHash;
        }
    }

    /**
     * Holds the same values as Key but names the last one code; with no equals or hashCode of its
     * own, instances compare by identity.
     */
    public static final class KeyBuilder {
        public static final int $stable = 8;
        private Severity severity;
        private String specRef;
        private String code;
    }

    public static final class Item {
        public static final int $stable = 0;
        /**
         * timestamp is a primitive, so it is always present; elapsedMS, specRef and details may be
         * null, and the constructor rejects a null severity or title.
         */
        private final long timestamp;
        private final Long elapsedMS;
        private final Severity severity;
        private final String specRef;
        private final String title;
        private final String details;

        @Override
        public final String toString() {
            long timeStamp = this.timestamp;
            Long timeElapsedMS = this.elapsedMS;
            Severity severity = this.severity;
            String specRef = this.specRef;
            String title = this.title;
            String details = this.details;
            StringBuilder sb = new StringBuilder("Item(timestamp=");
            sb.append(timeStamp);
            sb.append(", elapsedMS=");
            sb.append(timeElapsedMS);
            sb.append(", severity=");
            sb.append(severity);
            sb.append(", specRef=");
            sb.append(specRef);
            sb.append(", title=");
            sb.append(title);
            sb.append(", details=");
            sb.append(details);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Item)) {
                return false;
            }

            // The primitive timestamp is checked first as the cheapest test; the later reference
            // fields use null-tolerant areEqual, except severity, which is an enum compared by
            // reference.
            if (this.timestamp != ((Item) other).timestamp) {
                return false;
            }

            if (!Intrinsics.areEqual(this.elapsedMS, ((Item) other).elapsedMS)) {
                return false;
            }

            if (this.severity != ((Item) other).severity) {
                return false;
            }

            if (!Intrinsics.areEqual(this.specRef, ((Item) other).specRef)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.title, ((Item) other).title)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.details, ((Item) other).details)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long timTen = this.timestamp;
            // XORs the high 32 bits into the low 32, which gives the same value as Long.hashCode;
            // for example, timestamp 1 gives 1, and timestamp 2^32 also gives 1.
            int timeNum = (int) (timTen ^ (timTen >>> 32)); // Convert to int on lowest 32 bits

            int timeHash = timeNum * 31;
            int elaspedMSHash = (this.elapsedMS == null ? 0 : this.elapsedMS.hashCode()) + timeHash;
            // No null check is needed because the constructor rejects a null severity; enum hash
            // codes are identity-based, so Item hash codes can differ between runs.
            int severityHash = (elaspedMSHash * 31) + this.severity.hashCode();

            int specRefHash = ((severityHash * 31) + (this.specRef == null ? 0 : this.specRef.hashCode()));
            int titleHash = ((specRefHash * 31) + (this.title == null ? 0 : this.title.hashCode()));
            int detailHash = ((titleHash * 31) + (this.details == null ? 0 : this.details.hashCode()));
            return detailHash;
        }

        /**
         * severity and title must be non-null, or checkNotNullParameter throws before any field is
         * set; the other arguments are stored as given, including null.
         */
        public Item(long timestamp, Long elapsedMS, Severity severity, String specRef, String title, String details) {
            Intrinsics.checkNotNullParameter(severity, "severity");
            Intrinsics.checkNotNullParameter(title, "title");
            this.timestamp = timestamp;
            this.elapsedMS = elapsedMS;
            this.severity = severity;
            this.specRef = specRef;
            this.title = title;
            this.details = details;
        }

        public final Long getElapsedMS() {
            return this.elapsedMS;
        }

        public final Severity getSeverity() {
            return this.severity;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getDetails() {
            return this.details;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }
    }
}
