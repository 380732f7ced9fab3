package app.gamification;

/**
 * Data binding variable ids (BR) of the gamification bindings that read them here: _all is 0, the others
 * follow in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 1;
}
