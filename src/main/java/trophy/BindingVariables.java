package trophy;

/**
 * Data binding variable ids (BR) of the trophy bindings that read them here: _all is 0, the others
 * follow in name order.
 */
public class BindingVariables {
  public static final int _all = 0;
  public static final int all = 1;
  public static final int presenter = 2;
  public static final int state = 3;
  public static final int ui = 4;
}
