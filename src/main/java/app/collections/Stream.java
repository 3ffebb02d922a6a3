/*
 * Combines SizedContainer with the R6 c_2 interface and adds no members.
 */
package app.collections;

import R6.c_2;

public interface Stream extends SizedContainer, c_2 {
}
