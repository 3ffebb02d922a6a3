/*
 * Static holder for shared function objects (identity, empty action, empty and error consumers,
 * and three more instances) plus small argument checks. The static initializer creates each object
 * once, and the same instances are reused after that.
 */
package rx.functions;

import O3.B2_2;

import P4.a_2;

import w1.q_2;

public abstract class FunctionsHolder {
   public static final EmptyAction emptyAction;
   public static final ConsumerHolder emptyConsumer;
   public static final ConsumerHolder errorConsumer;
   public static final q_2 listFactory;
   public static final B2_2 mapFactory;
   public static final a_2 tokenMapper;
   public static final IdentityFunction identityFunction = new IdentityFunction();

   static {
      listFactory = new q_2(2);
      emptyAction = new EmptyAction();
      emptyConsumer = new ConsumerHolder(0);
      // Kind 3 makes this consumer report each value as an unhandled error instead of ignoring it.
      errorConsumer = new ConsumerHolder(3);
      mapFactory = new B2_2();
      tokenMapper = new a_2(23);
   }

   public static boolean equalsNullSafe(Object first, Object second) {
      boolean equal;
      // Two values are equal when they are the same reference, including both null; otherwise
      // first must be non-null and equal to second, so (null, x) is false.
      if (first != second && (first == null || !first.equals(second))) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   public static void requireNonNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   public static void requirePositive(int value, String name) {
      // Zero and negative values fail, so requirePositive(0, "bufferSize") throws with the message
      // bufferSize > 0 required but it was 0.
      if (value <= 0) {
         throw new IllegalArgumentException(name + " > 0 required but it was " + value);
      }
   }
}
