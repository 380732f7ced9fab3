/*
 * Static final int constants, which the compiler inlines into each class that reads them.
 */
package app.address;

public abstract class AddressConstants {
  public static final int kindNone = 0;
  public static final int kindCountry = 2;

  public static final int kindAddress = 12;
  public static final int kindPhone = 43;
  public static final int viewModel = 44;
}
