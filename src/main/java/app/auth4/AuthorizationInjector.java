/*
 * Component entry point that fills the injected fields of an AuthorizationFragment.
 */
package app.auth4;

import de.lanvivex.authentication.ui.fragment.AuthorizationFragment;

public interface AuthorizationInjector {

  void inject(AuthorizationFragment instance);
}
