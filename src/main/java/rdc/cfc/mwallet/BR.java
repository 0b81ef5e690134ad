/*
 * Numeric ids of the data-binding variables, mapped back to names by DataBinderMapperImpl.
 */
package rdc.cfc.mwallet;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int listener = 2;
}
