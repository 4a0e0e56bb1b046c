/*
 * Holds the data-binding variable ids; only the id 0 entry is declared.
 */
package com.zenveria.health;

public class BR {
  public static final int _all = 0;
}
