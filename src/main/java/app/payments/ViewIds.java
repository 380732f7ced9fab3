/*
 * Static table of view ids, one int field per view name. The fields are not final, so they are not
 * compile-time constants and cannot be case labels in a switch over a view's id; an if/else chain
 * works instead.
 */
package app.payments;

public abstract class ViewIds {

  public static int barrierTitlePrice = 2131427537;

  public static int bulkGoodsRow = 2131427708;

  public static int cpProgress = 2131427974;

  public static int customsFeeRow = 2131427985;

  public static int deliveryRow = 2131428026;

  public static int flPlusShippingBottomWrapper = 2131428231;

  public static int ivFlag2 = 2131428458;

  public static int ivFlag3 = 2131428459;

  public static int ivFlag4 = 2131428460;

  public static int ivPlus = 2131428487;

  public static int llPlusShippingAddressRoot = 2131428630;

  public static int lvContent = 2131428671;

  public static int lvPlusPlanDesc = 2131428715;

  /**
   * The four step ids are separate fields rather than an array, so code that walks the steps must
   * list all four itself.
   */
  public static int lvStep1 = 2131428729;

  public static int lvStep2 = 2131428730;

  public static int lvStep3 = 2131428731;

  public static int lvStep4 = 2131428732;

  /**
   * StringIds has a field with the same name and a different value. That one is a string id and
   * this one is a view id, so qualify by class when both are imported.
   */
  public static int paymentCostClient = 2131428923;

  public static int plusPeriod = 2131428940;

  public static int plusPeriodRow = 2131428941;

  public static int plus_summary_address = 2131428943;

  public static int priceRootLayout = 2131428966;

  public static int rvBenefits = 2131429059;

  public static int rvPlusPayments = 2131429095;

  public static int secondDelivery = 2131429160;

  public static int secondDeliveryRow = 2131429161;

  public static int stepFourNamePlus = 2131429249;

  public static int stepFourNumberPlus = 2131429250;

  public static int stepOneNamePlus = 2131429251;

  public static int stepOneNumberPlus = 2131429252;

  public static int stepThreeNamePlus = 2131429253;

  public static int stepThreeNumberPlus = 2131429254;

  public static int stepTwoNamePlus = 2131429255;

  public static int stepTwoNumberPlus = 2131429256;

  public static int toolbar = 2131429460;

  /**
   * total also exists in StringIds with another value, so a string lookup with this view id does
   * not give the total text.
   */
  public static int total = 2131429469;

  public static int totalTitle = 2131429471;

  public static int tvAdditionalDesc = 2131429512;

  public static int tvCheckPack = 2131429575;

  public static int tvEmail = 2131429660;

  public static int tvPackName = 2131429756;

  public static int tvPlanTitle = 2131429768;

  public static int tvPlusSummaryText = 2131429771;

  public static int tvPlusSummaryTitle = 2131429772;

  public static int tvSubscriptionRenewal = 2131429863;

  public static int tvTitleBenefit = 2131429891;

  public static int tvTotalProductText = 2131429908;
}
