package fragmentmodule;

import androidx.fragment.app.Fragment;
import app.fragment2.FragmentPresenterFactory;
import navigator.ProviderNavigator;

public final class FragmentRouterFactory {

    public static ProviderNavigator provide(FragmentPresenterFactory fragmentPresenterFactory, Fragment fragment) {
        return new ProviderNavigator(fragmentPresenterFactory, fragment);
    }
}
