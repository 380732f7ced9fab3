/*
 * Holds one string key equal in value to BonusInfoTagKeys.TAG; it is not final, so assignments
 * elsewhere change it.
 */
package app.bonus.di;

public abstract class BonusInfoLookupKeys {
    public static String KEY = "de.lanvivex.profile.dialog.bonusinfo.a";
}
