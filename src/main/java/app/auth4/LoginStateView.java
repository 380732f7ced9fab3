/*
 * Screen contract for per-field error flags, the button's enabled and loading state, and an
 * enabled query.
 */
package app.auth4;

import app.core2.ScreenView;

public interface LoginStateView extends ScreenView {
  void setFieldError(String field, boolean error);

  void setButtonState(boolean enabled, boolean loading);

  boolean isEnabled();
}
