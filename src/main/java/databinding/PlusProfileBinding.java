package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Binding for the fragment_plus_profile layout. The benefits list, the package actions and the preloader.
 */
public abstract class PlusProfileBinding extends ViewDataBinding {

  public final TwoStateButton btnChangePackage;
  public final PreloaderView preloader;
  public final RecyclerView rvBenefits;
  public final TextView tvCancelSubscription;
  public final TextView tvUpgradeOption;

  public PlusProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnChangePackage,
      PreloaderView preloader,
      RecyclerView rvBenefits,
      TextView tvCancelSubscription,
      TextView tvUpgradeOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePackage = btnChangePackage;
    this.preloader = preloader;
    this.rvBenefits = rvBenefits;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvUpgradeOption = tvUpgradeOption;
  }
}
