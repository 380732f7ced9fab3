package rateus;

/**
 * Data binding variable ids (BR) of the bindings that read them here: _all is 0, the others follow
 * in name order.
 */
public class BR {
  public static final int _all = 0;
}
