/*
 * Maps each binding variable name of this module to an integer id, starting with _all at 0.
 * Bindings pass these ids to setVariable and notifyPropertyChanged, so a value is meaningful only
 * for bindings generated against this same set. The single-letter names are kept exactly as they
 * stand.
 */
package app.resources7;

/**
 * Data binding variable ids (BR) of the bindings that read them here: _all is 0, the others follow
 * in name order. observable is the name the StateFlow field checks read _all under.
 */
public class BindingVariables {
  public static final int _all = 0;
  public static final int a = 1;
  public static final int alphaFactor = 2;
  public static final int annotatedView = 3;
  public static final int basketButtonState = 4;
  public static final int basketItem = 5;
  public static final int bindingComponent = 6;
  public static final int characteristic = 7;
  public static final int clickHandler = 8;
  public static final int color = 9;
  public static final int deliveryInfo = 10;
  public static final int eventHandler = 11;
  public static final int filterBlock = 12;
  public static final int handler = 13;
  public static final int highlighted = 14;
  public static final int i = 15;
  public static final int imageUrl = 16;
  /**
   * item is 17 here and 9 in app.res, and product is 31 here and 18 there, so the two classes'
   * constants cannot be mixed.
   */
  public static final int item = 17;
  public static final int l = 18;
  public static final int lanvivexPlus = 19;
  public static final int listener = 20;
  public static final int m = 21;
  public static final int model = 22;
  /**
   * Because observable equals _all, comparing a changed field id with observable also matches a
   * change notified for all properties at once.
   */
  public static final int observable = _all;
  public static final int oemDisclaimer = 24;
  public static final int oenItem = 25;
  public static final int oilVolumeRecommendation = 26;
  public static final int p = 27;
  public static final int plan = 28;
  public static final int plusPlanPromo = 29;
  public static final int plusPlanPromoBinding = 30;
  public static final int product = 31;
  public static final int productDetails = 32;
  public static final int promo = 33;
  public static final int recommendation = 34;
  public static final int s = 35;
  public static final int selection = 36;
  public static final int sellerActions = 37;
  public static final int sellerInfo = 38;
  public static final int shortProductItem = 39;
  public static final int sizeFactor = 40;
  public static final int state = 41;
  public static final int text = 42;
  public static final int title = 43;
  public static final int tyreInfo = 44;
  public static final int uiModel = 45;
  public static final int uiState = 46;
  public static final int value = 47;
  public static final int viewModel = 48;
  /**
   * viewModelItem, at 49, is the highest id in this set.
   */
  public static final int viewModelItem = 49;
}
