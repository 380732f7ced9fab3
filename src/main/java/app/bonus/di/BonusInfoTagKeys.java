/*
 * Holds one tag string equal in value to BonusInfoLookupKeys.KEY; it is not final, so it can be
 * reassigned.
 */
package app.bonus.di;

public abstract class BonusInfoTagKeys {
    public static String TAG = "de.lanvivex.profile.dialog.bonusinfo.a";
}
