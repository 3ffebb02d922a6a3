/*
 * Value holder pairing a report record with an optional JSON attachment, compared, hashed and
 * printed field by field. The record must not be null, while the attachment may be.
 */
package app.reports;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.ReportAttachmentJson;

import kotlin.jvm.internal.Intrinsics;

public final class TagEmailPair {
    public final EltaVio eltaVio;
    public final ReportAttachmentJson reportJson;

    public TagEmailPair(EltaVio eltaVio, ReportAttachmentJson reportJson) {
        Intrinsics.checkNotNullParameter(eltaVio, "eltaVio");
        this.eltaVio = eltaVio;
        this.reportJson = reportJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagEmailPair)) {
            return false;
        }
        TagEmailPair that = (TagEmailPair) other;
        EltaVio thisTag = this.eltaVio;
        EltaVio thatTag = that.eltaVio;
        // Intrinsics.areEqual is a null-safe equals, so two pairs whose attachments are both null
        // are equal when their records are.
        if (!Intrinsics.areEqual(thisTag, thatTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportJson, that.reportJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the record's hash plus the attachment's hash, with 0 for
        // a null attachment: record hash 5 and no attachment give 155.
        int hash = this.eltaVio.hashCode() * 31;
        ReportAttachmentJson json = this.reportJson;
        return hash + (json == null ? 0 : json.hashCode());
    }

    @Override
    public final String toString() {
        return "TagEmailPair(eltaVio=" + this.eltaVio + ", reportJson=" + this.reportJson + ")";
    }
}
