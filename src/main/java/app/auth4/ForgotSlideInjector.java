/*
 * Component entry point that fills the injected fields of a ForgotSlideFragment.
 */
package app.auth4;

import de.lanvivex.authentication.ui.fragment.ForgotSlideFragment;

public interface ForgotSlideInjector {

  void inject(ForgotSlideFragment instance);
}
