package app.navigation3;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Stack;

/**
 * Combines ScreenHost, TabNavigator and BackNavigator, so an implementation supplies all their
 * methods.
 */
public interface AppRouter extends ScreenHost, TabNavigator, BackNavigator {

    // Applies the default arguments for initialize.
    static void initialize$default(AppRouter appRouter, int i, Intent intent, Bundle bundle, FragmentFactory fragmentFactory, int i2, Object obj) {
        // A non-null obj always throws before initialize runs.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initialize");
        }
        // Each mask bit replaces one argument: 1 gives i=0, 2 and 4 null intent and bundle, 8 a
        // new FragmentFactory. Mask 9 keeps the passed intent and bundle.
        appRouter.initialize((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : intent, (i2 & 4) != 0 ? null : bundle, (i2 & 8) != 0 ? new FragmentFactory() : fragmentFactory);
    }

    // Applies the default arguments for navigate.
    static void navigate$default(AppRouter appRouter, String str, Bundle bundle, int i, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigate");
        }
        // The string is always passed through and mask bit 1 is ignored; bit 2 gives a fresh
        // Bundle on each call, bit 4 gives 0.
        appRouter.navigate(str, (i2 & 2) != 0 ? new Bundle() : bundle, (i2 & 4) != 0 ? 0 : i);
    }

    void clearAll();

    void clearHistory();

    DialogFragment getActiveDialog();

    Fragment getCurrentFragment();

    FragmentManager getFragmentManager();

    Stack getHistory();

    Fragment getTopFragment();

    void navigate(String str, Bundle bundle, int i);

    void push(ScreenRequest screenRequest);

    void restoreState(Bundle bundle);

    void setHistory(List list);

    void setListener(FragmentCreator fragmentCreator);

    void initialize(int i, Intent intent, Bundle bundle, FragmentFactory fragmentFactory);

    public interface FragmentCreator {
        Fragment createFragment(int i);
        int getCount();
    }

    public interface RouterProvider {
        AppRouter getRouter();
    }
}
