/*
 * Holds the locals of a suspending call to outer.b in fields, so they survive between suspension
 * and resumption. When resumed, s stores the value in input, sets the sign bit of label, and
 * re-enters outer.b with this same object.
 */
package app.session;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends r7.c_2 {
   public Iterator iterator;
   public Object input;
   public int label;
   public final W4.c_2 outer;
   public P7.a_2 mutex;
   public Object result;
   public Map resultMap;
   public Map cache;
   public Subsystem type;

   public DependencyContinuation(W4.c_2 outer, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.outer = outer;
   }

   @Override
   public final Object s(Object result) {
      this.input = result;
      // mark the call as resumed before re-entering the suspended method
      this.label |= Integer.MIN_VALUE;
      return outer.b(this);
   }
}
