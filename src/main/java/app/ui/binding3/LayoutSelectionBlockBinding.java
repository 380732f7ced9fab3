/*
 * Declares the binding for the selection-block layout, a ConstraintLayout container holding a
 * RecyclerView, and offers static inflation that returns it typed.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;

public abstract class LayoutSelectionBlockBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  
  public final RecyclerView rvSelectionBlock;
  
  public LayoutSelectionBlockBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.container = paramConstraintLayout;
    this.rvSelectionBlock = paramRecyclerView;
  }
  
  /**
   * attachToParent follows LayoutInflater.inflate: when it is true, the inflated root is added to
   * the parent.
   */
  public static LayoutSelectionBlockBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  public static LayoutSelectionBlockBinding inflateInternal(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // Inflates layout_selection_block through the data binding library and casts the result. The
    // cast throws ClassCastException if that layout's binding is not a
    // LayoutSelectionBlockBinding.
    return (LayoutSelectionBlockBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, LayoutIds.layout_selection_block, paramViewGroup, paramBoolean, paramObject);
  }
}
