/*
 * Supplies two string resource ids for privacy policy text, both annotated as string resources.
 */
package app.privacy;

import androidx.annotation.StringRes;

public interface PrivacyPolicyResProvider {

    @StringRes
    int getLinkPartRes();

    @StringRes
    int getPolicyRes();
}
