package app.resources8;

/**
 * Data binding variable ids (BR) of the bindings that read them here: _all is 0, the others follow
 * in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int details = 1;
  public static final int item = 2;
}
