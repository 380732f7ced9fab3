package app.sellerinfo.ui;

/**
 * TAG holds the same value as FragmentTags.TAG and is non-final, so it can be reassigned.
 */
public abstract class ScreenTags {

  // Class-name key used for lookup
  public static String TAG = "dv0.g";
}
