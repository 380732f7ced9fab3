/*
 * Declares the views of the layout_minicard_content layout, a LinearLayout container and a header
 * that is itself a ProductTileBinding, along with a ProductUiModel item field. Both inflate
 * overloads go through ViewDataBinding.inflateInternal, and the cast relies on the data binding
 * library building a subclass of this type for that layout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import model.ProductUiModel;

import app.resources8.LayoutResources;

public abstract class MinicardContentBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout container;


  @androidx.annotation.NonNull
  public final ProductTileBinding header;

  /**
   * Public and not final; nothing in this class assigns it, so it stays null until set from
   * outside.
   */
  public ProductUiModel item;

  /**
   * header arrives before container, the reverse of the field order, and each is stored as given.
   */
  public MinicardContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProductTileBinding header, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.container = container;
  }

  /**
   * Fetches the default component, but delegates with null as the component.
   */
  @androidx.annotation.NonNull
  public static MinicardContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates layout_minicard_content into root, attaching only when attachToRoot is true.
   */
  @androidx.annotation.NonNull
  public static MinicardContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (MinicardContentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_minicard_content, root, attachToRoot, bindingComponent);
  }
}
