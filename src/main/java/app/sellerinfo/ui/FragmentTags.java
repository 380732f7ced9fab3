package app.sellerinfo.ui;

/**
 * TAG holds the same value as ScreenTags.TAG and is non-final, so it can be reassigned.
 */
public abstract class FragmentTags {

  // Class-name key used for lookup
  public static String TAG = "dv0.g";
}
