package account;

/**
 * Data binding variable ids (BR) of the account bindings that read them here, numbered as in
 * app.res.BindingVariables.
 */
public class BR {
  public static final int _all = 0;
  public static final int all = _all;
  public static final int item = 9;
  public static final int packageItem = 15;
  public static final int state = 20;
}
