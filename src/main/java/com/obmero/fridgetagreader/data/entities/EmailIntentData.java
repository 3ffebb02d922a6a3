/*
 * Carries the data for one report email: the report id, subject line, body text and attachment
 * URIs, all set once in the constructor. Equality, hash and text form cover all four fields, so
 * two instances match only when every field matches.
 */
package com.obmero.fridgetagreader.data.entities;

import A3.b_2;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class EmailIntentData {
   private final List<Uri> attachments;
   private final String body;
   private final int reportId;
   private final String subject;
   public static final int $stable = 8;

   /**
    * Keeps the caller's list itself rather than a copy, so later changes to that list show through
    * getAttachments and alter equals and hashCode.
    */
   public EmailIntentData(int reportId, String subject, String body, ArrayList attachments) {

      super();
      this.reportId = reportId;
      this.subject = subject;
      this.body = body;
      this.attachments = attachments;
   }

   public final List getAttachments() {
      return this.attachments;
   }

   public final String getBody() {
      return this.body;
   }

   public final int getReportId() {
      return this.reportId;
   }

   public final String getSubject() {
      return this.subject;
   }

   public int hashCode() {
      // Chains reportId × 31, then subject, then body through b_2.k, and adds the attachment
      // list's hash. It must stay in step with equals, which compares the same four fields.
      return (b_2.k(this.body, b_2.k(this.subject, this.reportId * 31, 31), 31) + this.attachments.hashCode());
   }

   /**
    * Checks the int id first, then compares the rest with Intrinsics.areEqual, which treats two
    * nulls as equal.
    */
   public boolean equals(Object other) {

      if (this == other) {
         return true;
      } else if (!(other instanceof EmailIntentData)) {
         return false;
      } else {
         EmailIntentData data = (EmailIntentData)other;
         if (this.reportId != data.reportId) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, data.subject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, data.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachments, data.attachments)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public String toString() {
      return "EmailIntentData(reportId=" + this.reportId + ", subject=" + this.subject + ", body=" + this.body + ", attachments=" + this.attachments + ")";
   }
}
