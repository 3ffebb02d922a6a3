/*
 * Declares a source whose getSpec returns a d_2 value.
 */
package app.collections;

import P6.d_2;

public interface Provider {
   d_2 getSpec();
}
