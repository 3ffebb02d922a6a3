/*
 * Wraps a non-null session id string as a value object whose equality, hash code and text form all
 * come from that id alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
   public final String sessionId;

   public SessionDetails(String sessionId) {
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
      this.sessionId = sessionId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionDetails)) {
         return false;
      } else {
         SessionDetails details = (SessionDetails) other;
         return Intrinsics.areEqual(this.sessionId, details.sessionId);
      }
   }

   public int hashCode() {
      return this.sessionId.hashCode();
   }

   public String toString() {
      // For the id "abc", this prints "SessionDetails(sessionId=abc)".
      return "SessionDetails(sessionId=" + this.sessionId + ")";
   }
}
