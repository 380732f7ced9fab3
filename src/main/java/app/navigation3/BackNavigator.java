package app.navigation3;

import androidx.fragment.app.Fragment;

/**
 * Implementations supply all seven methods; doBack$default below only fills in the count.
 */
public interface BackNavigator {

    // Applies the default argument (count = 1) for doBack.
    static void doBack$default(BackNavigator backNavigator, int count, int mask, Object o) {
        // A non-null last argument always throws before doBack runs.
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doBack");
        }
        // Only bit 0 of mask matters: doBack$default(nav, 5, 1, null) calls doBack(1), mask 0
        // calls doBack(5).
        backNavigator.doBack((mask & 1) != 0 ? 1 : count);
    }

    void onBackPressed();

    void doBack(int i);

    boolean canGoBack();

    Fragment currentFragment();

    boolean isVisible();

    void reset();

    void setRootClass(Class<?> c);
}
