/*
 * Holds typed references to the twelve views of layout_table_view: a barrier, four guidelines, a
 * frame view, a RecyclerView and five text views. Callers then use these fields instead of looking
 * views up by id. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and return the result as this abstract type. The three-argument
 * form forwards with a null binding component.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.resources8.LayoutResources;

/**
 * Base binding for layout_table_view: the comparison table with its two headers, the price row,
 * the four column guides, the highlight frame and the list of feature rows. It has no variables.
 */
public abstract class ComparisonBaseBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and declared non-null, but the constructor stores its argument
   * without checking it.
   */
  @androidx.annotation.NonNull
  public final Barrier barrier;

  /**
   * gl1 to gl4 come from four consecutive Guideline arguments, so their meaning depends only on
   * the order in which the subclass passes them.
   */
  @androidx.annotation.NonNull
  public final Guideline gl1;

  @androidx.annotation.NonNull
  public final Guideline gl2;

  @androidx.annotation.NonNull
  public final Guideline gl3;

  @androidx.annotation.NonNull
  public final Guideline gl4;

  @androidx.annotation.NonNull
  public final View greenFrame;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstHeaderText;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstPriceText;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPrice;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondHeaderText;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondPriceText;

  public ComparisonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Guideline gl1, Guideline gl2, Guideline gl3, Guideline gl4, View greenFrame,
      RecyclerView recyclerView, AppCompatTextView firstHeaderText, AppCompatTextView firstPriceText,
      AppCompatTextView tvPrice, AppCompatTextView secondHeaderText, AppCompatTextView secondPriceText) {
    // Set once, in constructor order: ComparisonContentBinding passes the views in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are matched by position, not by type. Swapping two of the five text views, or two
    // guidelines, still compiles but points a field at the wrong view.
    this.barrier = barrier;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.greenFrame = greenFrame;
    this.recyclerView = recyclerView;
    this.firstHeaderText = firstHeaderText;
    this.firstPriceText = firstPriceText;
    this.tvPrice = tvPrice;
    this.secondHeaderText = secondHeaderText;
    this.secondPriceText = secondPriceText;
  }

  @androidx.annotation.NonNull
  public static ComparisonBaseBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflation is delegated to the four-argument overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The inflated view is attached to root only when attachToRoot is true; root may be null when
   * the caller attaches the view itself.
   */
  @androidx.annotation.NonNull
  public static ComparisonBaseBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast depends on the layout id resolving to a subclass of this binding.
    return (ComparisonBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_table_view, root, attachToRoot, bindingComponent);
  }
}
