/*
 * Abstract data-binding class for the forgot-password slide layout. It exposes the toolbar, the
 * content layout, the preloader, the view flipper and two included sub-bindings, one for token
 * verification and one for the new password. The constructor only stores the references, and the
 * static bind methods attach a binding to a view inflated from LayoutIds.fragment_forgot_slide.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import consent.LayoutIds;

import de.lanvivex.ui.component.layout.HideKeyboardLayout;
import de.lanvivex.ui.component.layout.ViewFlipp;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentForgotSlideBinding extends ViewDataBinding {
  public final LayoutPasswordBinding layoutPassword;

  public final LayoutVerifyTokenBinding layoutVerifyToken;

  public final HideKeyboardLayout contentLayout;

  public final PreloaderView preloader;

  public final Toolbar toolbar;

  public final ViewFlipp viewFlipper;

  public FragmentForgotSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPasswordBinding layoutPassword, LayoutVerifyTokenBinding layoutVerifyToken,
      HideKeyboardLayout contentLayout, PreloaderView preloader, Toolbar toolbar,
      ViewFlipp viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPassword = layoutPassword;
    this.layoutVerifyToken = layoutVerifyToken;
    this.contentLayout = contentLayout;
    this.preloader = preloader;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Delegates to the two-argument overload with a null binding component.
   */
  public static FragmentForgotSlideBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from the forgot-slide layout, whose id is passed to
   * ViewDataBinding's bind.
   */
  public static FragmentForgotSlideBinding bind(View view, Object component) {
    return (FragmentForgotSlideBinding) bind(component, view, LayoutIds.fragment_forgot_slide);
  }
}
