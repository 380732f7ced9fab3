package onboardinginjection;

import activitynav.ActivityNavigator;
import de.lanvivex.onboarding.OnboardingActivity;

public final class OnboardingActivityInjector {

    public static void injectActivityNavigator(OnboardingActivity activity, ActivityNavigator activityNavigator) {
        activity.activityNavigator = activityNavigator;
    }
}
