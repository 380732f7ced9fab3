package app.car.resources;

/**
 * Data binding variable ids (BR) of the car bindings that read them here: _all is 0, the others
 * follow in name order.
 */
public class BindingRes {
  public static final int _all = 0;
  public static final int a = 1;
  public static final int b = 2;
  public static final int c = 3;
  public static final int car = 4;
  public static final int d = 5;
}
