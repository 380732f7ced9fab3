package app.binding;

/**
 * Data binding variable ids (BR) of the category and subcategory row bindings in this package:
 * _all is 0, the others follow in name order.
 */
public class BR {
  public static final int _all = 0;
  public static final int category = 1;
  public static final int subcategory = 2;
  public static final int subcategoryChild = 3;
}
