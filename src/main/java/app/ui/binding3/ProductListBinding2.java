/*
 * Binds the product list screen to two optional models, an oil-volume recommendation and an OEM
 * disclaimer. They switch the visibility of a subtitle and a cars block and set the disclaimer
 * title. Each setter ORs its own bit into mDirtyFlags (0x1 for the recommendation, 0x4 for the
 * disclaimer), and invalidateAll assigns 0x8. executeBindings snapshots and clears the flags, then
 * updates only the views whose mask matches. The root and the five views whose tags are cleared in
 * the constructor are found by binding tag; the rest are found by id.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.product.list.SellerInfoViews;
import app.product.list.ProductViewBinder;
import app.resources7.Binder2;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.cars.view.CarsListTop;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.fragment.filter.view.ProductFilterBlockView;
import de.lanvivex.product.ui.view.BtnFilter;
import de.lanvivex.ui.component.layout.EmptyView;
import de.lanvivex.ui.component.modal.LockedBackDropModal;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.search.ToolbarSearchLayout;
import de.lanvivex.ui.component.text.CompatTextView;

public class ProductListBinding2 extends ProductListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  /**
   * Maps ids of views that executeBindings never touches onto slots 6 to 20 of the 21-slot array.
   * Slots 0 to 5 are found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final CoordinatorLayout mboundView0;
  
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = null;
    sViewsWithIds.put(ViewIds.clParentProductList, 6);
    sViewsWithIds.put(IdResources.lvParentModal, 7);
    sViewsWithIds.put(IdResources.rvCarsList, 8);
    sViewsWithIds.put(IdResources.lvModal, 9);
    sViewsWithIds.put(IdResources.lvHeader, 10);
    sViewsWithIds.put(IdResources.lvModelCategory, 11);
    sViewsWithIds.put(IdResources.rvFilterBrand, 12);
    sViewsWithIds.put(ViewIds.filterBlockView, 13);
    sViewsWithIds.put(IdResources.rvPromoBanner, 14);
    sViewsWithIds.put(ViewIds.flInfoIcon, 15);
    sViewsWithIds.put(ViewIds.ivOem, 16);
    sViewsWithIds.put(ViewIds.tlSearch, 17);
    sViewsWithIds.put(IdResources.pvPreloader, 18);
    sViewsWithIds.put(ViewIds.btnFilter, 19);
    sViewsWithIds.put(IdResources.emptyView, 20);
  }
  
  public ProductListBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 21, sIncludes, sViewsWithIds));
  }
  
  public ProductListBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The order of the casts follows the superclass constructor's parameters. A slot that does not
    // match sViewsWithIds or a binding tag either throws ClassCastException or hands a field the
    // wrong view.
    super(paramDataBindingComponent, paramView, 0, (BtnFilter)paramArrayOfObject[19], (ConstraintLayout)paramArrayOfObject[6], (EmptyView)paramArrayOfObject[20], (ProductFilterBlockView)paramArrayOfObject[13], (FrameLayout)paramArrayOfObject[15], (ImageView)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[10], (LockedBackDropModal)paramArrayOfObject[9], (CoordinatorLayout)paramArrayOfObject[11], (CoordinatorLayout)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[4], (PreloaderView)paramArrayOfObject[18], (CarsListTop)paramArrayOfObject[8], (BaseRecyclerView)paramArrayOfObject[12], (BaseRecyclerView)paramArrayOfObject[1], (BaseRecyclerView)paramArrayOfObject[14], (ToolbarSearchLayout)paramArrayOfObject[17], (CompatTextView)paramArrayOfObject[5], (CompatTextView)paramArrayOfObject[3]);
    this.headerLayout.setTag(null);
    this.mboundView0 = (CoordinatorLayout)paramArrayOfObject[0];
    this.mboundView0.setTag(null);
    this.carsLayout.setTag(null);
    this.cardList.setTag(null);
    this.oemDisclaimerTitle.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    // Checks the three variable ids in turn and returns false for any other, so the caller learns
    // this layout has no such variable.
    if (BindingVariables.oilVolumeRecommendation == paramInt) {
      setOilVolumeRecommendation((OilVolumeRecommendationUi)paramObject);
      return true;
    } 
    if (BindingVariables.bindingComponent == paramInt) {
      // The value is not stored: the setter does nothing with it.
      setBindingComponent((Binder2)paramObject);
      return true;
    } 
    if (BindingVariables.oemDisclaimer == paramInt) {
      setOemDisclaimer((OemDisclaimerUi)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setOemDisclaimer(OemDisclaimerUi paramOemDisclaimerUi) {
    this.oemDisclaimer = paramOemDisclaimerUi;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(BindingVariables.oemDisclaimer);
    super.requestRebind();
  }
  
  @Override
  public void setOilVolumeRecommendation(OilVolumeRecommendationUi paramOilVolumeRecommendationUi) {
    this.oilVolumeRecommendation = paramOilVolumeRecommendationUi;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BindingVariables.oilVolumeRecommendation);
    super.requestRebind();
  }
  
  // No expression in this layout uses this variable.
  public void setBindingComponent(Binder2 paramBinder2) {}
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    OilVolumeRecommendationUi oilVolumeRecommendationUi = this.oilVolumeRecommendation;
    OemDisclaimerUi oemDisclaimerUi = this.oemDisclaimer;
    // Mask 0x9 covers the recommendation bit 0x1 and the full-invalidation bit 0x8.
    long l1 = l & 0x9L;
    // i starts at 8, View.GONE. It becomes 0, View.VISIBLE, unless the disclaimer bits are set and
    // the disclaimer is null.
    int i = 8;
    int j;
    if (l1 != 0L) {
      boolean bool = (oilVolumeRecommendationUi == null);
      if (l1 != 0L)
        l |= bool ? 32L : 16L; 
      // A null recommendation hides the subtitle with View.GONE (8), and a non-null one shows it
      // (0). For example, setOilVolumeRecommendation(null) gives l = 0x1, bool true and j = 8.
      if (bool) {
        j = 8;
      } else {
        j = 0;
      } 
    } else {
      j = 0;
    } 
    // Mask 0xC covers the disclaimer bit 0x4 and 0x8. For a non-null disclaimer its title is read
    // and the cars block is made visible; otherwise the title stays null and the block gets
    // View.GONE.
    long l2 = l & 0xCL;
    String str = null;
    if (l2 != 0L) {
      boolean bool = (oemDisclaimerUi == null);
      if (l2 != 0L)
        l |= bool ? 128L : 64L; 
      if (oemDisclaimerUi != null)
        str = oemDisclaimerUi.getTitle(); 
      if (!bool)
        i = 0; 
    } else {
      i = 0;
    } 
    // Margins, padding and insets for the header and the card list are applied only when 0x8 is
    // set, that is, only on a full invalidation.
    if ((0x8L & l) != 0L) {
      SellerInfoViews.applyTopMargin(this.headerLayout, 1);
      WindowInsetsKt.applyPaddingInsets(this.headerLayout, true, false, true, false);
      SellerInfoViews.applyBottomPadding(this.cardList, 1);
      WindowInsetsKt.applyPaddingInsets(this.cardList, true, false, true, false);
    } 
    if ((l & 0xCL) != 0L) {
      this.carsLayout.setVisibility(i);
      TextViewBindingAdapter.setText(this.oemDisclaimerTitle, str);
    } 
    if ((l & 0x9L) != 0L) {
      this.subtitleText.setVisibility(j);
      // After the subtitle's visibility is set, the recommendation, which may be null, is handed
      // to ProductViewBinder to fill the text.
      ProductViewBinder.bindOilVolumeRecommendation(this.subtitleText, oilVolumeRecommendationUi);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8, which matches both the 0x9 and the 0xC masks, so a full pass refreshes the
      // views of both models as well.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
}
