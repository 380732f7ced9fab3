/*
 * Declares typed references to the nine views of the empty_search_non_suitable layout and one
 * bindable state variable, and leaves to a subclass how that state reaches the views. A caller
 * gets an instance from inflate, which passes the layout id to ViewDataBinding.inflateInternal and
 * returns the binding the data binding runtime creates for that layout. That binding's constructor
 * passes the views it found into the constructor here. After inflation the caller supplies a
 * SearchUiState through setState, and the subclass later writes its message and search query into
 * the button and two text views.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutIds;
import app.search.state2.SearchUiState;
import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public abstract class EmptySearchNonSuitableBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and assigned only in the constructor, so the references stay
   * fixed for the life of the binding; the subclass takes each one from a fixed slot of its mapped
   * views array.
   */
  @NonNull
  public final Button loadNonSuitableButton;

  @NonNull
  public final SubscribeLayout subscribeLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final SafeNestedScrollView scrollView;

  @NonNull
  public final LinearLayout suitableLayout;

  @NonNull
  public final AppCompatTextView tvMessageIncorrectSearch;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRecommendedCanBePopularQueries;

  /**
   * mState is the last value given to setState and may be null. The subclass reads this reference
   * each time bindings run and registers no listener on it, so changes made inside the same object
   * appear only after another setState or invalidateAll.
   */
  @Bindable
  public SearchUiState mState;

  public EmptySearchNonSuitableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loadNonSuitableButton, SubscribeLayout subscribeLayout, LinearLayout actionsLayout,
      BaseRecyclerView recyclerView, SafeNestedScrollView scrollView,
      LinearLayout suitableLayout, AppCompatTextView tvMessageIncorrectSearch,
      AppCompatTextView tvReason, AppCompatTextView tvRecommendedCanBePopularQueries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadNonSuitableButton = loadNonSuitableButton;
    this.subscribeLayout = subscribeLayout;
    this.actionsLayout = actionsLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.suitableLayout = suitableLayout;
    this.tvMessageIncorrectSearch = tvMessageIncorrectSearch;
    this.tvReason = tvReason;
    this.tvRecommendedCanBePopularQueries = tvRecommendedCanBePopularQueries;
  }

  /**
   * Implemented by the subclass to store the state, mark it dirty and schedule a rebind; a null
   * state results in null texts.
   */
  public abstract void setState(@Nullable SearchUiState state);

  @NonNull
  public static EmptySearchNonSuitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload delegates to the four-argument one with a null binding
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EmptySearchNonSuitableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for this layout id.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.empty_search_non_suitable, root, attachToRoot, component);
  }
}
