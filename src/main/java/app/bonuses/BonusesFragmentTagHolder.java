/*
 * Holds one public, non-final static string used as the bonuses fragment tag, with the same value
 * as the name holder.
 */
package app.bonuses;

public abstract class BonusesFragmentTagHolder {

  public static String TAG = "de.lanvivex.profile.fragment.bonuses.a";
}
