package app.coupon3;

/**
 * Data binding variable ids (BR) of the coupon bindings that read them here: _all is 0, the others
 * follow in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int additionalInfo = 1;
  public static final int clickListener = 2;
  public static final int coupon = 3;
  public static final int customer = 4;
  public static final int viewModel = 5;
}
