/*
 * Holds the integer ids a data binding uses to name its variables, one constant per variable. Id
 * 0, _all, is the id that notifyPropertyChanged uses for a change to every property at once.
 */
package app.res;

/**
 * Data binding variable ids (BR) of the bindings that read them here: _all is 0, the others follow
 * in name order.
 */
public class BindingVariables {
  public static final int _all = 0;
  /**
   * all is an alias of _all, so either name gives 0.
   */
  public static final int all = _all;
  public static final int annotatedText = 1;
  public static final int bonus = 2;
  public static final int bonusItem = 3;
  public static final int callback = 4;
  public static final int checkableLabel = 5;
  public static final int country = 6;
  public static final int data = 7;
  public static final int deleteAction = 8;
  /**
   * item is 9 here but 17 in the app.resources7 set, so an id is only meaningful against bindings
   * generated with the same class.
   */
  public static final int item = 9;
  public static final int listItem = 10;
  public static final int listModel = 11;
  public static final int observableValue = 12;
  public static final int order = 13;
  public static final int orderPackage = 14;
  public static final int packageItem = 15;
  public static final int packageNumber = 16;
  public static final int payment = 17;
  public static final int product = 18;
  public static final int soldBy = 19;
  public static final int state = 20;
  public static final int status = 21;
  public static final int subtitle = 22;
  public static final int text = 23;
  public static final int title = 24;
  public static final int trackingItem = 25;
  public static final int ui = 26;
  public static final int value = 27;
  public static final int viewModel = 28;
  public static final int invoice = 29;
}
