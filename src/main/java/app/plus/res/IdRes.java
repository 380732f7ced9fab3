/*
 * Gives the plus package one static int field per view id, each copied from the same-named field
 * of R.id when the class is first initialized. Most StringRes names use these as their view part:
 * tvHasTrial here appears there as fragment_subscriptions_tvHasTrial and
 * fragment_subscription_learn_more_tvHasTrial. The fields are public and not final, so they are
 * read at run time and cannot be switch case labels.
 */
package app.plus.res;

public abstract class IdRes {
    /**
     * The ids are in no sorted order, and one id can serve several layouts: nvContainer,
     * parentPlus and rvBenefits each appear under more than one StringRes layout prefix.
     */
    public static int tvHasTrial = R.id.tvHasTrial;
    public static int nvContainer = R.id.nvContainer;
    public static int btnChoosePackage = R.id.btnChoosePackage;
    public static int parentPlus = R.id.parentPlus;
    public static int ivFeatureIcon = R.id.ivFeatureIcon;
    public static int tvFeatureTitle = R.id.tvFeatureTitle;
    public static int cvCurrentPlanStatus = R.id.cvCurrentPlanStatus;
    public static int rvBenefits = R.id.rvBenefits;
    public static int tvTitleBenefits = R.id.tvTitleBenefits;
    /**
     * Three ids come as a plain name plus a Counter name (tvActiveTill, tvAnnualPrice,
     * tvSubscription), and each Counter name is a distinct id.
     */
    public static int tvActiveTill = R.id.tvActiveTill;
    public static int tvActiveTillCounter = R.id.tvActiveTillCounter;
    public static int tvAnnualPrice = R.id.tvAnnualPrice;
    public static int tvAnnualPriceCounter = R.id.tvAnnualPriceCounter;
    public static int tvSubscription = R.id.tvSubscription;
    public static int tvSubscriptionCounter = R.id.tvSubscriptionCounter;
    public static int tvCancelSubscription = R.id.tvCancelSubscription;
    public static int rvSubPlans = R.id.rvSubPlans;
    public static int btnChangePackage = R.id.btnChangePackage;
    public static int llStandard = R.id.llStandard;
    public static int tvPricePlan = R.id.tvPricePlan;
    public static int tvPriceStandard = R.id.tvPriceStandard;
    public static int btnProceed = R.id.btnProceed;
    public static int llPlusRootBox = R.id.llPlusRootBox;
    public static int tvSubscribers = R.id.tvSubscribers;
    public static int tvLearnMore = R.id.tvLearnMore;
    public static int recyclerView = R.id.recyclerView;
    public static int colorTop = R.id.colorTop;
    public static int barrierUpgrade = R.id.barrierUpgrade;
    public static int cvBtnActivate = R.id.cvBtnActivate;
    public static int fbTitlePrice = R.id.fbTitlePrice;
    public static int btnActivate = R.id.btnActivate;
    public static int llLearnMoreRootBox = R.id.llLearnMoreRootBox;
    public static int tvBenefitAdvantages = R.id.tvBenefitAdvantages;
    public static int rvInfo = R.id.rvInfo;
    public static int rbCheck = R.id.rbCheck;
    public static int tvStandard = R.id.tvStandard;
    public static int tvCost = R.id.tvCost;
    public static int tvPlan = R.id.tvPlan;
    public static int tvPricePerMonth = R.id.tvPricePerMonth;
    public static int tvCostPerMonth = R.id.tvCostPerMonth;
    public static int tvCostsPrice = R.id.tvCostsPrice;
    public static int tvAdvantageDetails = R.id.tvAdvantageDetails;
    public static int tvConfirm = R.id.tvConfirm;
    public static int tvNotNow = R.id.tvNotNow;
    public static int tvCancelDescription = R.id.tvCancelDescription;
    public static int tvBenefitDescription = R.id.tvBenefitDescription;
    public static int priceBlockView = R.id.priceBlockView;
    public static int spaceOne = R.id.spaceOne;
    public static int tvChooseOptions = R.id.tvChooseOptions;
    public static int tvFreeTrial = R.id.tvFreeTrial;
    public static int tvUpgradeOption = R.id.tvUpgradeOption;
    /**
     * guideline and guidelineTitle are two separate ids; StringRes uses both under
     * fragment_plus_profile.
     */
    public static int guideline = R.id.guideline;
    public static int guidelineTitle = R.id.guidelineTitle;
    public static int tvByPlacing = R.id.tvByPlacing;
    public static int clPlan = R.id.clPlan;
    public static int cvBtnChange = R.id.cvBtnChange;
    public static int tvAdditionalDesc = R.id.tvAdditionalDesc;
    public static int tvTitleAnnual = R.id.tvTitleAnnual;
    public static int tvTitleBenefit = R.id.tvTitleBenefit;
}
