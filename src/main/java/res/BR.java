package res;

/**
 * Data binding variable ids (BR) of the bindings that read them here, numbered as in
 * app.res.BindingVariables.
 */
public class BR {
  public static final int _all = 0;
  public static final int state = 20;
  public static final int text = 23;
  public static final int invoice = 29;
}
