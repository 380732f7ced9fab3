/*
 * Implements PrivacyPolicyResSource with the same two StringResources ids as PrivacyPolicyRes,
 * stored in public final fields set at construction.
 */
package app.privacy;

import app.res.StringResources;

public final class ProfilePrivacyPolicyRes implements PrivacyPolicyResSource {
    public final int linkPartRes = StringResources.tv_privacy_policy_linkpart_profile;
    public final int policyRes = StringResources.tv_privacy_policy;

    @Override
    public int getLinkPartRes() {
        return linkPartRes;
    }

    @Override
    public int getPolicyRes() {
        return policyRes;
    }
}
