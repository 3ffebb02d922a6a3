/*
 * Declares a single-value test that also extends the f_2 interface.
 */
package app.collections;

import P6.f_2;

public interface Matcher extends f_2 {
   boolean matches(Object value);
}
