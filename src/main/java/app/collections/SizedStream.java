/*
 * Combines SizedContainer with the l9 c_2 interface and adds no members.
 */
package app.collections;

import l9.c_2;

public interface SizedStream extends SizedContainer, c_2 {
}
