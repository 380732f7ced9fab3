/*
 * Same two getters as PrivacyPolicyResProvider, but without string-resource annotations.
 */
package app.privacy;

public interface PrivacyPolicyResSource {
    int getLinkPartRes();
    int getPolicyRes();
}
