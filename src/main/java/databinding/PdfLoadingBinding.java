/*
 * Abstract data binding for the header row of the PDF manuals list. It declares no views or
 * variables and only inflates layout_header_holder through ViewDataBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.pdf.res.LayoutIds;

/**
 * Header row of the PDF manuals list (layout_header_holder).
 */
public abstract class PdfLoadingBinding extends ViewDataBinding {

  /**
   * _localFieldCount is handed to the base class, which sizes its observable-field slots from it.
   */
  public PdfLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PdfLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PdfLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_header_holder, attaches it to root only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<PdfLoadingBinding>inflateInternal(inflater, LayoutIds.layout_header_holder, root, attachToRoot, component);
  }
}
