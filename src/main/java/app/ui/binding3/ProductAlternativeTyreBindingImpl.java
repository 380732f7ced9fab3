/*
 * Drives the alternative-tyre screen from an AlternativeTyreState whose title, loading, details,
 * content and subtitle are StateFlows. executeBindings re-reads only the flows whose dirty bits
 * are set and re-registers each one under its own local field id, so later emissions come back
 * through onFieldChange. It then pushes the values into the comparison table, the loading button
 * and the two included child bindings. A setup pass, requested only by invalidateAll, applies
 * window insets, colour, size and the button icon. The children share the parent's invalidation,
 * pending check and lifecycle owner, and their bindings run at the end of each pass, after the
 * values meant for them are set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;
import app.comparison.table.TableUI;
import app.content.ProductIdentifiers;
import app.resources6.ColorResources;
import app.resources6.DimenResources;
import app.resources7.BindingVariables;
import app.resources7.DrawableIds;
import app.resources7.LayoutIds;
import app.resources7.ViewIds;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.ButtonExtensionsKt;
import app.ui.text.TextViewExtensionsKt;

import de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreViewModel;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.comparisontable.ProductComparisonTableView;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

import androidx.appcompat.content.res.AppCompatResources;

public class ProductAlternativeTyreBindingImpl
  extends AlternativeTyreBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  // One bit per observed value; 0x100 requests the one-time view setup.
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  
  static
  {
    // There are nine binding slots. The header layout is included directly in the root (slot 0)
    // and lands in slot 6; the product layout is included inside the container at slot 2 and lands
    // in slot 7.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    sIncludes = includedLayouts;
    includedLayouts.setIncludes(0, new String[] { "smart_recommendations_header" }, new int[] { 6 }, new int[] { LayoutIds.smart_recommendations_header });
    sIncludes.setIncludes(2, new String[] { "proposal_article_tyres" }, new int[] { 7 }, new int[] { LayoutIds.proposal_article_tyres });
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // The divider is found by id and lands in slot 8. It is passed to the parent constructor but
    // never written by this class.
    viewsWithIds.put(ViewIds.shortArticleBottomDivider, 8);
  }
  
  public ProductAlternativeTyreBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  public ProductAlternativeTyreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Seven local field ids, 0 to 6, are reserved for the observations dispatched in
    // onFieldChange.
    super(bindingComponent, root, 7, (LinearLayout)bindings[2], (ProductComparisonTableView)bindings[3], (FrameLayout)bindings[4], (ProductDetailBinding)bindings[7], (View)bindings[8], (AnnotatedItemBinding)bindings[6], (SafeNestedScrollView)bindings[1], (LoadingButton)bindings[5]);
    this.llContainer.setTag(null);
    this.comparisonTable.setTag(null);
    this.flButton.setTag(null);
    // Marking each included binding as contained routes a rebind it requests to this binding, so
    // the parent pass drives it.
    setContainedBinding(this.productDetail);
    LinearLayout rootView = (LinearLayout)bindings[0];
    this.mboundView0 = rootView;
    rootView.setTag(null);
    setContainedBinding(this.annotatedItem);
    this.scrollView.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Handles local field 4, the content flow. Only the _all field id counts as a change; it sets
   * bit 0x10, which later re-reads content for productDetail.
   */
  private boolean onChangeContentValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local field 2 carries the included annotatedItem binding. Its bit 0x4 lies outside every mask
   * in executeBindings, so it triggers a pass without re-reading any flow.
   */
  public final boolean onChangeHeaderValue(AnnotatedItemBinding binding, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 1, the loading flow. With flags 0x2 only the loading branch runs and
   * setButtonLoading is called, leaving every other view untouched.
   */
  private boolean onChangeLoadingValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 6, which executeBindings registers to the subtitle flow; bit 0x40 feeds
   * setAnnotatedView.
   */
  public final boolean onChangeShareValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x40;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 0, the title flow; bit 0x1 feeds annotatedItem.setTitle.
   */
  private boolean onChangeTitleValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Handles local field 3, which is registered to the details flow; bit 0x8 updates the comparison
   * table.
   */
  public final boolean onChangeTyreValue(StateFlow observable, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Local field 5 carries the productDetail binding. Like 0x4, bit 0x20 matches no mask, so it
   * only causes a pass.
   */
  public final boolean onChangeTyresValue(ProductDetailBinding binding, int fieldId)
  {
    if (fieldId == BindingVariables._all) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The children are checked after the parent's own flags, so a pending change in either
    // included layout also counts as pending here.
    if (this.annotatedItem.hasPendingBindings()) {
      return true;
    }
    if (this.productDetail.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The flags are replaced by 0x100 alone. Every mask in executeBindings contains 0x100, so
      // this forces all five reads plus the setup pass.
      this.mDirtyFlags = 256L;
    }
    this.annotatedItem.invalidateAll();
    this.productDetail.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The ids follow the registration calls in executeBindings (0 title, 1 loading, 3 details, 4
    // content, 6 subtitle), while 2 and 5 are the included bindings.
    switch (localFieldId)
    {
    case 0: 
      return onChangeTitleValue((StateFlow)object, fieldId);
    case 1: 
      return onChangeLoadingValue((StateFlow)object, fieldId);
    case 2: 
      return onChangeHeaderValue((AnnotatedItemBinding)object, fieldId);
    case 3: 
      return onChangeTyreValue((StateFlow)object, fieldId);
    case 4: 
      return onChangeContentValue((StateFlow)object, fieldId);
    case 5: 
      return onChangeTyresValue((ProductDetailBinding)object, fieldId);
    case 6: 
      return onChangeShareValue((StateFlow)object, fieldId);
    default: 
      return false;
    }
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner owner)
  {
    // The owner is passed on to both children. StateFlow registrations made through
    // ViewDataBindingKtx collect only while a lifecycle owner is set.
    super.setLifecycleOwner(owner);
    this.annotatedItem.setLifecycleOwner(owner);
    this.productDetail.setLifecycleOwner(owner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Only the state variable is accepted. A value of another type fails the cast with
    // ClassCastException.
    if (BindingVariables.state == variableId)
    {
      setState((AlternativeTyreViewModel.AlternativeTyreState)value);
      return true;
    }
    return false;
  }
  
  @Override
  public void setState(AlternativeTyreViewModel.AlternativeTyreState viewModel)
  {
    this.state = viewModel;
    synchronized (this)
    {
      // Bit 0x80 is in every per-flow mask, so a new state re-reads all five flows and moves each
      // registration to the new state's flows.
      this.mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(BindingVariables.state);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AlternativeTyreViewModel.AlternativeTyreState state = this.state;
    AnnotatedView annotatedView = null;
    String title;
    boolean loading;
    TableUI details;
    ProductIdentifiers content;
    // 0x1DB is the union of the five per-flow masks. When it misses, every value falls back to
    // null or false, but the same masks then skip every setter, so those defaults never reach a
    // view.
    if ((0x1DB & dirtyFlags) != 0L)
    {
      if ((dirtyFlags & 0x181) != 0L)
      {
        StateFlow titleValue;
        if (state != null) {
          titleValue = state.getTitle();
        } else {
          titleValue = null;
        }
        // This points local field 0 at the current flow, or clears it when the flow is null, so a
        // replaced state's title no longer triggers this binding.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleValue);
        if (titleValue != null) {
          title = (String)titleValue.getValue();
        } else {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((dirtyFlags & 0x182) != 0L)
      {
        StateFlow loadingValue;
        if (state != null) {
          loadingValue = state.getLoading();
        } else {
          loadingValue = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingValue);
        // safeUnbox turns a null flow or a null value into false, so setButtonLoading receives
        // false.
        loading = safeUnbox(loadingValue != null ? (Boolean)loadingValue.getValue() : null);
      }
      else
      {
        loading = false;
      }
      if ((dirtyFlags & 0x188) != 0L)
      {
        StateFlow detailsValue;
        if (state != null) {
          detailsValue = state.getDetails();
        } else {
          detailsValue = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, detailsValue);
        if (detailsValue != null) {
          details = (TableUI)detailsValue.getValue();
        } else {
          details = null;
        }
      }
      else
      {
        details = null;
      }
      if ((dirtyFlags & 0x190) != 0L)
      {
        StateFlow contentValue;
        if (state != null) {
          contentValue = state.getContent();
        } else {
          contentValue = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, contentValue);
        if (contentValue != null) {
          content = (ProductIdentifiers)contentValue.getValue();
        } else {
          content = null;
        }
      }
      else
      {
        content = null;
      }
      // For example, flags 0x40 from a subtitle emission enter only this branch: 0x40 & 0x181 is
      // 0, so the title setter is skipped.
      if ((dirtyFlags & 0x1C0) != 0L)
      {
        StateFlow annotatedViewValue;
        if (state != null) {
          annotatedViewValue = state.getSubtitle();
        } else {
          annotatedViewValue = null;
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, annotatedViewValue);
        if (annotatedViewValue != null) {
          // annotatedView keeps its null default when the state or the flow is absent.
          annotatedView = (AnnotatedView)annotatedViewValue.getValue();
        }
      }
    }
    else
    {
      loading = false;
      annotatedView = null;
      title = null;
      details = null;
      content = null;
    }
    if ((dirtyFlags & 0x188) != 0L) {
      TextViewExtensionsKt.setComparisonData(this.comparisonTable, details);
    }
    // This runs after invalidateAll but not after setState, because nothing else sets 0x100.
    if ((dirtyFlags & 0x100) != 0L)
    {
      WindowInsetsKt.applyPaddingInsets(this.flButton, false, false, false, true);
      this.annotatedItem.setColor(getColorFromResource(getRoot(), ColorResources.white_smoke));
      this.annotatedItem.setSizeFactor(getRoot().getResources().getDimension(DimenResources.size_17));
      WindowInsetsKt.applyPaddingInsets(this.scrollView, true, false, true, false);
      LoadingButton button = this.button;
      button.setIconInText(AppCompatResources.getDrawable(button.getContext(), DrawableIds.ic_replace));
    }
    if ((dirtyFlags & 0x190) != 0L) {
      this.productDetail.setViewModel(content);
    }
    if ((dirtyFlags & 0x1C0) != 0L) {
      this.annotatedItem.setAnnotatedView(annotatedView);
    }
    if ((dirtyFlags & 0x181) != 0L) {
      this.annotatedItem.setTitle(title);
    }
    if ((dirtyFlags & 0x182) != 0L) {
      ButtonExtensionsKt.setButtonLoading(this.button, loading);
    }
    // The children execute last, after this pass has pushed title, subtitle and content into them.
    executeBindingsOn(this.annotatedItem);
    executeBindingsOn(this.productDetail);
  }
}
