/*
 * Concrete binding for the empty non-suitable search layout: it locates views, records changed
 * inputs in a bit mask, and copies the state's message and search query into three text views
 * whenever executeBindings runs. mapBindings fills a nine-slot array; slots 0 to 3 are views found
 * through binding tags and slots 4 to 8 come from the id table. setState and invalidateAll set
 * bits and schedule a rebind, and executeBindings takes and clears those bits. Apart from its
 * initializer, every read and write of mDirtyFlags happens under the instance lock.
 */
package app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.RequestCodes;
import app.resources3.SearchViewIds;
import app.resources8.IdResources;
import app.search.state2.SearchUiState;
import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;

public class EmptySearchNonSuitableBindingImpl extends EmptySearchNonSuitableBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slot indices 4 to 8 of the bindings array; slots 0 to 3 are missing because
    // those views are found through binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SearchViewIds.nonSuitableSearch, 4);
    sViewsWithIds.put(SearchViewIds.suitableSearch, 5);
    sViewsWithIds.put(IdResources.tvPopularProducts, 6);
    sViewsWithIds.put(IdResources.rvPopularProducts, 7);
    sViewsWithIds.put(IdResources.clSubscribe, 8);
  }

  /**
   * Bit 0x1 marks a changed state and bit 0x2 marks a full invalidation. Starting at -1 sets every
   * bit, so hasPendingBindings reports pending work even before the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public EmptySearchNonSuitableBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Nine is the array size, one slot for each mapped view, indices 0 to 8.
    this(_bindingComponent, _root, mapBindings(_bindingComponent,  _root, 9, sIncludes, sViewsWithIds));
  }

  public EmptySearchNonSuitableBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // A local field count of zero means no observable field is tracked, which is why onFieldChange
    // always returns false. Slot 0 is the scroll view at the root of the layout.
    super(_bindingComponent, _root, 0
      , (Button) _bindings[3]
      , (SubscribeLayout) _bindings[8]
      , (LinearLayout) _bindings[4]
      , (BaseRecyclerView) _bindings[7]
      , (SafeNestedScrollView) _bindings[0]
      , (LinearLayout) _bindings[5]
      , (AppCompatTextView) _bindings[2]
      , (AppCompatTextView) _bindings[1]
      , (AppCompatTextView) _bindings[6]
      );
    // Clearing the tags removes the binding markers from the tagged views once they have been
    // mapped; the root instead receives the binding itself through setRootTag.
    this.loadNonSuitableButton.setTag(null);
    this.scrollView.setTag(null);
    this.tvMessageIncorrectSearch.setTag(null);
    this.tvReason.setTag(null);
    setRootTag(_root);
    // Schedules the first binding pass, so the views are filled even if setState is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags instead of OR-ing into them, so any earlier bit is
        // replaced by 0x2; the 0x3 mask in executeBindings still covers it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only REQUEST_SECOND is accepted; any other id returns false, and a value that is not a
    // SearchUiState fails the cast with ClassCastException.
    if (RequestCodes.REQUEST_SECOND == variableId) {
      setState((SearchUiState) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setState(@Nullable SearchUiState State) {
    this.mState = State;
    synchronized(this) {
      // OR-ing keeps any pending invalidation bit. For example, 0x2 after construction followed by
      // setState gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Registered property callbacks are notified before requestRebind schedules executeBindings.
    notifyPropertyChanged(RequestCodes.REQUEST_SECOND);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setState that arrives after this
      // point sets its bit again and is handled by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchUiState state = mState;
    String stateMessage = null;
    String stateSearchQuery = null;

    // Example: the flags are 0x2 after invalidateAll and 0x1 or 0x3 after setState, and each
    // passes this test; a value of 0 skips all the work.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null state both strings stay null, and null is passed to all three views.
        if (state != null) {
          // read state.message
          stateMessage = state.getMessage();
          // read state.searchQuery
          stateSearchQuery = state.getSearchQuery();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.loadNonSuitableButton, stateSearchQuery);
      TextViewBindingAdapter.setText(this.tvMessageIncorrectSearch, stateMessage);
      // The same message goes into both tvMessageIncorrectSearch and tvReason, and the search
      // query becomes the button's text.
      TextViewBindingAdapter.setText(this.tvReason, stateMessage);
    }
  }
}
