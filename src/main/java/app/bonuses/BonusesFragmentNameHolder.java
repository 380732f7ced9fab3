/*
 * Holds one public, non-final static string naming the bonuses fragment, which can be reassigned
 * at runtime.
 */
package app.bonuses;

public abstract class BonusesFragmentNameHolder {

  public static String TAG = "de.lanvivex.profile.fragment.bonuses.a";
}
