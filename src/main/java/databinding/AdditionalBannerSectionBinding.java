/*
 * Gives typed access to the row_additional_holder layout, whose root is the RecyclerView kept in
 * recyclerView. Both inflate methods end in the four-argument one, and the shorter one passes a
 * null component. The data binding library then inflates the layout and returns the matching
 * binding subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.banners.R;

/**
 * Additional banner section row: the horizontal list of the small banners. No variables.
 */
public abstract class AdditionalBannerSectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public AdditionalBannerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AdditionalBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AdditionalBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; without it, root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<AdditionalBannerSectionBinding>inflateInternal(inflater, R.layout.row_additional_holder, root, attachToRoot, bindingComponent);
  }
}
