/*
 * Pairs a P7.a_2 value with an optional Crashlytics session subscriber, and gives value equality,
 * hashing and printing over both fields.
 */
package app.session;

import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class Dependency {
   public final P7.a_2 mutex;
   /**
    * Starts null and stays mutable. Setting it changes equals and hashCode, so a Dependency held
    * in a hash-based collection should not have it changed there.
    */
   public CrashlyticsAppQualitySessionsSubscriber subscriber;

   /**
    * Takes a P7.d_2, which must be assignable to the P7.a_2 field.
    */
   public Dependency(P7.d_2 mutex) {
      this.mutex = mutex;
      this.subscriber = null;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Dependency)) {
         return false;
      } else {
         Dependency dependency = (Dependency)other;
         P7.a_2 otherMutex = dependency.mutex;
         if (!Intrinsics.areEqual(this.mutex, otherMutex)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.subscriber, dependency.subscriber);
         }
      }
   }

   public int hashCode() {
      // Example: with no subscriber the hash is 31 times the mutex hash; a set subscriber adds its
      // own hash code.
      int hash = this.mutex.hashCode() * 31;
      CrashlyticsAppQualitySessionsSubscriber subscriber = this.subscriber;
      int subscriberHash;
      if (subscriber == null) {
         subscriberHash = 0;
      } else {
         subscriberHash = subscriber.hashCode();
      }

      return hash + subscriberHash;
   }

   public String toString() {
      // Before a subscriber is set, this prints "Dependency(mutex=..., subscriber=null)".
      StringBuilder builder = new StringBuilder("Dependency(mutex=");
      builder.append(this.mutex);
      builder.append(", subscriber=");
      builder.append(this.subscriber);
      builder.append(')');
      return builder.toString();
   }
}
