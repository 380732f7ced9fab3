/*
 * Binds the brake-pads recommendation screen to a BrakePadsViewModel.ViewState whose seven
 * StateFlows drive the action button, the included header binding and the included product block.
 * Changes arrive as bits in mDirtyFlags: setRecommendation sets 0x200, invalidateAll sets 0x400,
 * and each flow, registered under a local field id, sets its own bit through onFieldChange.
 * executeBindings snapshots and clears the flags, re-reads only the flows whose bit, 0x200 or
 * 0x400 is set, pushes the values to views, and then runs the two included bindings. All flag
 * access is synchronized on this.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.content.ProductDetails;
import kotlinx.coroutines.flow.StateFlow;
import app.resources6.ColorResources;
import app.resources7.BindingVariables;
import app.resources7.LayoutIds;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.ButtonExtensionsKt;
import de.lanvivex.product.ui.fragment.brakepads.BrakePadsViewModel;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public class FragmentBrakePadsBinding extends BrakePadsRecommendationsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null because every bound view is found through its binding tag rather than by id.
   */
  public static final SparseIntArray sViewsWithIds;
  public final LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x400.
   */
  public long mDirtyFlags = -1L;
  
  static {
    // Five slots: 0 is the root, 1 the scroll view, 2 the button, and 3 and 4 the included
    // bindings. Index 0 in setIncludes places the header layout directly in the root, and index 1
    // places the article layout inside the scroll view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] { "smart_recommendations_header" }, new int[] { 3 }, new int[] { LayoutIds.smart_recommendations_header });
    sIncludes.setIncludes(1, new String[] { "proposal_article" }, new int[] { 4 }, new int[] { LayoutIds.proposal_article });
    sViewsWithIds = null;
  }
  
  public FragmentBrakePadsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  public FragmentBrakePadsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The 9 is the number of local observer ids, 0 to 8, that onFieldChange switches over.
    super(paramDataBindingComponent, paramView, 9, (ProductInfoBlockBinding)paramArrayOfObject[4], (AnnotatedItemBinding)paramArrayOfObject[3], (SafeNestedScrollView)paramArrayOfObject[1], (TwoStateButton)paramArrayOfObject[2]);
    // setContainedBinding links the included binding to this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.sheetLayout);
    this.mboundView0 = (LinearLayout)paramArrayOfObject[0];
    // Clears the binding tags that mapBindings used to locate the root, scroll view and button.
    this.mboundView0.setTag(null);
    setContainedBinding(this.recommendationsList);
    this.scrollView.setTag(null);
    this.tbAddBrakePadsToCart.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Handles id 3, the loading flow. Only a notification for _all marks bit 0x8; any other property
   * id returns false, so no rebind is requested.
   */
  private boolean onCheckedChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 5, the content flow, and marks bit 0x20.
   */
  private boolean onContentChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 7, the cart-added flow, and marks bit 0x80.
   */
  public final boolean onFooterChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 4. Bit 0x10 is in no mask that executeBindings tests, so it only keeps
   * hasPendingBindings true until the next pass.
   */
  private boolean onHeaderChanged(AnnotatedItemBinding paramSmartRecommendationsHeaderBinding, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 0, the action-icon flow, and marks bit 0x1.
   */
  public final boolean onIconChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 6. Like 0x10, bit 0x40 is not tested in executeBindings.
   */
  public final boolean onProposalChanged(ProductInfoBlockBinding paramProductInfoBlockBinding, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 2, which executeBindings registers for the action-label flow, and marks bit 0x4.
   */
  public final boolean onSubtitleChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 1, the title flow, and marks bit 0x2.
   */
  private boolean onTitleChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Handles id 8, the subtitle flow, and marks bit 0x100.
   */
  private boolean onViewChanged(StateFlow paramObservableValue, int paramInt) {
    if (paramInt == BindingVariables._all) {
      synchronized (this) {
        this.mDirtyFlags |= 0x100L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Routes each local field id to the handler that owns that id's dirty bit. Id 0 leaves the
    // switch and falls through to onIconChanged, and unknown ids return false. For example, a new
    // title value arrives as id 1 and sets 0x2.
    switch (paramInt1) {
      default:
        return false;
      case 8:
        return onViewChanged((StateFlow)paramObject, paramInt2);
      case 7:
        return onFooterChanged((StateFlow)paramObject, paramInt2);
      case 6:
        return onProposalChanged((ProductInfoBlockBinding)paramObject, paramInt2);
      case 5:
        return onContentChanged((StateFlow)paramObject, paramInt2);
      case 4:
        return onHeaderChanged((AnnotatedItemBinding)paramObject, paramInt2);
      case 3:
        return onCheckedChanged((StateFlow)paramObject, paramInt2);
      case 2:
        return onSubtitleChanged((StateFlow)paramObject, paramInt2);
      case 1:
        return onTitleChanged((StateFlow)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onIconChanged((StateFlow)paramObject, paramInt2);
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    // Passes the owner on to both included bindings, so they observe under the same lifecycle as
    // this one.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.recommendationsList.setLifecycleOwner(paramLifecycleOwner);
    this.sheetLayout.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Accepts only the recommendation variable; any other id returns false, telling the caller
    // this layout has no such variable.
    if (BindingVariables.recommendation == paramInt) {
      setRecommendation((BrakePadsViewModel.ViewState)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setRecommendation(BrakePadsViewModel.ViewState paramViewState) {
    // Stores the state before marking 0x200, so the next executeBindings reads the new object and
    // re-registers all seven flows from it.
    this.recommendation = paramViewState;
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
    } 
    // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(BindingVariables.recommendation);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Reads and clears the flags in one locked step, so bits set while views are being updated
      // stay for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    BrakePadsViewModel.ViewState viewState = this.recommendation;
    AnnotatedView annotatedView = null;
    Drawable drawable;
    String str1;
    String str2;
    boolean bool1;
    ProductDetails productDetails;
    boolean bool2;
    // 0x7AF combines every bit that feeds a value below: the seven flow bits plus 0x200 and 0x400.
    // When none of them is set, every value stays null or false.
    if ((0x7AFL & l) != 0L) {
      // Each block tests its own bit together with 0x600. For example, 0x601 is 0x400 | 0x200 |
      // 0x1, so the icon is re-read on a new icon value, a new state or a full invalidation.
      if ((l & 0x601L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getActionIcon();
        } else {
          observableValue = null;
        } 
        // Re-registering under id 0 swaps the observed flow for the current state's flow. With a
        // null state the flow is null, the registration for that id is dropped, and the drawable
        // becomes null.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableValue);
        if (observableValue != null) {
          drawable = (Drawable)observableValue.getValue();
        } else {
          drawable = null;
        } 
      } else {
        drawable = null;
      } 
      if ((l & 0x602L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getTitle();
        } else {
          observableValue = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, observableValue);
        if (observableValue != null) {
          str1 = (String)observableValue.getValue();
        } else {
          str1 = null;
        } 
      } else {
        str1 = null;
      } 
      if ((l & 0x604L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getActionLabel();
        } else {
          observableValue = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observableValue);
        if (observableValue != null) {
          str2 = (String)observableValue.getValue();
        } else {
          str2 = null;
        } 
      } else {
        str2 = null;
      } 
      if ((l & 0x608L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getLoading();
        } else {
          observableValue = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, observableValue);
        // safeUnbox turns a missing state or a null value into false, so the button is then shown
        // as not loading.
        bool1 = ViewDataBinding.safeUnbox((observableValue != null) ? (Boolean)observableValue.getValue() : null);
      } else {
        bool1 = false;
      } 
      if ((l & 0x620L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getContent();
        } else {
          observableValue = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, observableValue);
        if (observableValue != null) {
          productDetails = (ProductDetails)observableValue.getValue();
        } else {
          productDetails = null;
        } 
      } else {
        productDetails = null;
      } 
      if ((l & 0x680L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getCartAdded();
        } else {
          observableValue = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, observableValue);
        bool2 = ViewDataBinding.safeUnbox((observableValue != null) ? (Boolean)observableValue.getValue() : null);
      } else {
        bool2 = false;
      } 
      if ((l & 0x700L) != 0L) {
        StateFlow observableValue;
        if (viewState != null) {
          observableValue = viewState.getSubtitle();
        } else {
          observableValue = null;
        } 
        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, observableValue);
        // annotatedView keeps its initial null when the state or its value is null, or when no bit
        // of 0x700 is set.
        if (observableValue != null)
          annotatedView = (AnnotatedView)observableValue.getValue(); 
      } 
    } else {
      bool1 = false;
      bool2 = false;
      annotatedView = null;
      drawable = null;
      str1 = null;
      str2 = null;
      productDetails = null;
    } 
    // Each view is written only when its own mask matched, so a title change leaves the button and
    // the product block untouched.
    if ((l & 0x620L) != 0L)
      this.sheetLayout.setItem(productDetails); 
    if ((l & 0x700L) != 0L)
      this.recommendationsList.setAnnotatedView(annotatedView); 
    if ((l & 0x602L) != 0L)
      this.recommendationsList.setTitle(str1); 
    // Insets are applied only when 0x400 is set, which only invalidateAll does, and not on each
    // state change.
    if ((l & 0x400L) != 0L) {
      WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
      WindowInsetsKt.applyPaddingInsets(this.tbAddBrakePadsToCart, false, false, false, true);
    } 
    if ((l & 0x604L) != 0L)
      this.tbAddBrakePadsToCart.setText(str2); 
    if ((l & 0x608L) != 0L)
      ButtonExtensionsKt.setButtonLoading(this.tbAddBrakePadsToCart, bool1); 
    if ((l & 0x680L) != 0L)
      this.tbAddBrakePadsToCart.setChecked(bool2); 
    if ((l & 0x601L) != 0L) {
      TwoStateButton twoStateButton = this.tbAddBrakePadsToCart;
      // Passes the white color resource, resolved for the button, to the helper along with the
      // drawable.
      int i = ViewDataBinding.getColorFromResource(twoStateButton, ColorResources.white);
      ButtonExtensionsKt.setButtonIconInText(twoStateButton, drawable, i);
    } 
    // Runs the pending bindings of both included layouts after this binding's values are set, so
    // they show the title, annotated view and item pushed above in the same pass.
    ViewDataBinding.executeBindingsOn(this.recommendationsList);
    ViewDataBinding.executeBindingsOn(this.sheetLayout);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reports pending if this binding has dirty bits or either included binding does.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.recommendationsList.hasPendingBindings())
      return true; 
    return this.sheetLayout.hasPendingBindings() ? true : false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x400 instead of OR-ing it, which drops any other bits. Every mask above includes
      // 0x400, so the next pass refreshes everything anyway.
      this.mDirtyFlags = 1024L;
    } 
    this.recommendationsList.invalidateAll();
    this.sheetLayout.invalidateAll();
    requestRebind();
  }
}
