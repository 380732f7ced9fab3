/*
 * Abstract data-binding class for the authorization fragment layout. It exposes the toolbar, the
 * scroll view, the view flipper, the parent ConstraintLayout and five included sub-bindings as
 * final fields. The constructor only stores the references it is given;
 * FragmentAuthorizationBindingImpl takes them from the mapped view array. The static bind methods
 * attach a binding to a view already inflated from LayoutIds.fragment_authorization.
 */
package app.ui.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import consent.LayoutIds;

import de.lanvivex.ui.component.layout.ViewFlipp;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class FragmentAuthorizationBinding extends ViewDataBinding {
  public final LayoutAuthorizationCheckBinding layoutCreatePassword;

  public final BaseEmailBinding layoutEmail;

  public final ConstraintLayout lvParent;

  public final BaseNameBinding layoutName;

  public final SafeNestedScrollView scrollView;

  public final BasePasswordBinding layoutPassword;

  public final BaseTextInputBinding layoutSurname;

  public final Toolbar toolbar;

  public final ViewFlipp viewFlipper;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * slots from it.
   */
  public FragmentAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAuthorizationCheckBinding layoutCreatePassword, BaseEmailBinding layoutEmail,
      ConstraintLayout lvParent, BaseNameBinding layoutName, SafeNestedScrollView scrollView,
      BasePasswordBinding layoutPassword, BaseTextInputBinding layoutSurname, Toolbar toolbar,
      ViewFlipp viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCreatePassword = layoutCreatePassword;
    this.layoutEmail = layoutEmail;
    this.lvParent = lvParent;
    this.layoutName = layoutName;
    this.scrollView = scrollView;
    this.layoutPassword = layoutPassword;
    this.layoutSurname = layoutSurname;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
  }

  /**
   * Delegates to the two-argument overload with a null binding component.
   */
  public static FragmentAuthorizationBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Passes the layout id to ViewDataBinding's bind and casts the result, so the view must have
   * been inflated from this layout.
   */
  public static FragmentAuthorizationBinding bind(View view, Object component) {
    return (FragmentAuthorizationBinding) bind(component, view, LayoutIds.fragment_authorization);
  }
}
