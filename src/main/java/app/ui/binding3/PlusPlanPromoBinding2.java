/*
 * Binds a plan promo row to a PlusPlanPromoUi. setPlan marks bit 0x1 and invalidateAll sets bit
 * 0x2; executeBindings loads the plan's title and icon URL into the text view and image loader
 * when either bit is set. Window insets on the container are applied only for bit 0x2, so they run
 * after invalidation and not on each new plan.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image4.ImageLoadExtensionsKt;
import app.resources7.BindingVariables;
import app.ui.extensions.WindowInsetsKt;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;
import de.lanvivex.ui.component.text.CompatTextView;

public class PlusPlanPromoBinding2 extends PlusPlanPromoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Null because all three views, the root container, the icon and the text, are found by binding
   * tags and fill slots 0 to 2.
   */
  public static final SparseIntArray sViewsWithIds = null;
  
  public long mDirtyFlags = -1L;
  
  public PlusPlanPromoBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  public PlusPlanPromoBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[1], (LinearLayoutCompat)paramArrayOfObject[0], (CompatTextView)paramArrayOfObject[2]);
    this.icon.setTag(null);
    this.promoContainer.setTag(null);
    this.promoText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject) {
    if (BindingVariables.plan == paramInt) {
      setPlan((PlusPlanPromoUi)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setPlan(PlusPlanPromoUi paramPlusPlanPromoUi) {
    this.plan = paramPlusPlanPromoUi;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BindingVariables.plan);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    PlusPlanPromoUi plusPlanPromoUi = this.plan;
    String str;
    String str2;
    // A null plan leaves both strings null. With a bit set, the text is then cleared and a null
    // URL is passed to the image loader.
    if ((l & 0x3L) != 0L && plusPlanPromoUi != null) {
      str = plusPlanPromoUi.getTitle();
      str2 = plusPlanPromoUi.getIconUrl();
    } else {
      str2 = null;
      str = null;
    } 
    if ((l & 0x3L) != 0L) {
      ImageLoadExtensionsKt.displayImage(this.icon, str2, null, null, null, 0);
      TextViewBindingAdapter.setText(this.promoText, str);
    } 
    if ((l & 0x2L) != 0L)
      WindowInsetsKt.applyPaddingInsets(this.promoContainer, true, false, true, false); 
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
      // Assigns 2 instead of OR-ing it. Bit 0x2 alone still passes the 0x3 mask, so the text, the
      // icon and the insets are all refreshed.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
}
