/*
 * Holds the onboarding activity's layout resource id in a static int that can be reassigned.
 */
package app.onboarding;

public abstract class OnboardingLayoutIds {

    public static int activity_onboarding = 2131623984;
}
