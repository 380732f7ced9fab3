/*
 * Supplies two fixed string resource ids, tv_privacy_policy for the policy text and
 * tv_privacy_policy_linkpart_profile for its link part, both read from StringResources at
 * construction and returned unchanged.
 */
package app.privacy;

import androidx.annotation.StringRes;

import app.res.StringResources;

public final class PrivacyPolicyRes implements PrivacyPolicyResProvider {
    public final int linkPartRes = StringResources.tv_privacy_policy_linkpart_profile;
    public final int policyRes = StringResources.tv_privacy_policy;

    @Override
    @StringRes
    public int getLinkPartRes() {
        return linkPartRes;
    }

    @Override
    @StringRes
    public int getPolicyRes() {
        return policyRes;
    }
}
