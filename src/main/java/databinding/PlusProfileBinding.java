/*
 * Abstract data binding for fragment_plus_profile that holds thirteen view references: the plan
 * and details containers, the plan name, fee, type, free trial and active-till texts, the benefits
 * list, the package button, the cancel and upgrade texts, and the preloader. The constructor only
 * stores the views it is given, and this class declares no variables. The base class receives the
 * binding component, root and local field count.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.progress.PreloaderView;

/**
 * Binding for the fragment_plus_profile layout. The plan and its details, the benefits list, the package actions
 * and the preloader.
 */
public abstract class PlusProfileBinding extends ViewDataBinding {

  public final TwoStateButton btnChangePackage;
  public final PreloaderView preloader;
  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it.
   */
  public final RecyclerView rvBenefits;
  public final TextView tvCancelSubscription;
  public final TextView tvUpgradeOption;
  /**
   * The two containers are typed as ViewGroup, so only container methods are available through
   * these fields.
   */
  public final ViewGroup planContainer;
  public final ViewGroup detailsContainer;
  public final TextView tvFreeTrial;
  public final TextView tvPlanName;
  public final TextView tvFeeText;
  public final TextView tvFeePrice;
  public final TextView tvSubscriptionType;
  public final TextView tvActiveTill;

  /**
   * The views come in the same order as the fields, and each one is stored unchanged.
   */
  public PlusProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoStateButton btnChangePackage,
      PreloaderView preloader,
      RecyclerView rvBenefits,
      TextView tvCancelSubscription,
      TextView tvUpgradeOption,
      ViewGroup planContainer,
      ViewGroup detailsContainer,
      TextView tvFreeTrial,
      TextView tvPlanName,
      TextView tvFeeText,
      TextView tvFeePrice,
      TextView tvSubscriptionType,
      TextView tvActiveTill) {
    // The local field count sizes the base class's observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePackage = btnChangePackage;
    this.preloader = preloader;
    this.rvBenefits = rvBenefits;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvUpgradeOption = tvUpgradeOption;
    this.planContainer = planContainer;
    this.detailsContainer = detailsContainer;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPlanName = tvPlanName;
    this.tvFeeText = tvFeeText;
    this.tvFeePrice = tvFeePrice;
    this.tvSubscriptionType = tvSubscriptionType;
    this.tvActiveTill = tvActiveTill;
  }
}
