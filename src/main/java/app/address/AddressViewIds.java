package app.address;

public abstract class AddressViewIds {
  /**
   * These fields are non-final statics, so any reassignment is seen by every later read.
   */
  public static int tv_address = 2131429940;

  public static int nsvScrollRoot = 2131428860;
}
