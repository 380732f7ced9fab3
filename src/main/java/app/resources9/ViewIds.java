/*
 * Copies view ids from app.R.id into static int fields named exactly as their R entries, listed on
 * consecutive lines in alphabetical order of name. The fields are not final, so each starts with
 * its R value when ViewIds is first initialized, and any code can reassign it.
 */
package app.resources9;

public abstract class ViewIds {

    /**
     * Every initializer runs once, in the order written, when ViewIds is first used.
     */
    public static int btnLeaveFeedback = app.R.id.btnLeaveFeedback;
    public static int btnNotifyMe = app.R.id.btnNotifyMe;
    public static int fabAddCar = app.R.id.fabAddCar;
    /**
     * ic_Arrow keeps the underscore and capital of its R.id name. Each field must name an existing
     * app.R.id entry or this class does not compile.
     */
    public static int ic_Arrow = app.R.id.ic_Arrow;
    public static int ivCategoryIcon = app.R.id.ivCategoryIcon;
    public static int ivItemLogo = app.R.id.ivItemLogo;
    public static int ivPushNotification = app.R.id.ivPushNotification;
    public static int ivSubcatLogo = app.R.id.ivSubcatLogo;
    public static int linearLayout2 = app.R.id.linearLayout2;
    public static int llNoCarStub = app.R.id.llNoCarStub;
    public static int lvRoot = app.R.id.lvRoot;
    public static int pbProgressBar = app.R.id.pbProgressBar;
    public static int recentlyView = app.R.id.recentlyView;
    public static int rvCategories = app.R.id.rvCategories;
    public static int rvRecently = app.R.id.rvRecently;
    public static int rvSubcatList = app.R.id.rvSubcatList;
    public static int rvSuggestedCategories = app.R.id.rvSuggestedCategories;
    public static int spinner_car_top = app.R.id.spinner_car_top;
    public static int tlSearch = app.R.id.tlSearch;
    public static int tvAllCategoriesLabel = app.R.id.tvAllCategoriesLabel;
    public static int tvCategoryName = app.R.id.tvCategoryName;
    public static int tvCategoryTitle = app.R.id.tvCategoryTitle;
    public static int tvCountArticle = app.R.id.tvCountArticle;
    public static int tvDescriptionFour = app.R.id.tvDescriptionFour;
    public static int tvDescriptionThree = app.R.id.tvDescriptionThree;
    public static int tvNoParts = app.R.id.tvNoParts;
    public static int tvPushRevokeHint = app.R.id.tvPushRevokeHint;
    public static int tvSubcatName = app.R.id.tvSubcatName;
    public static int tvSuggestedCategories = app.R.id.tvSuggestedCategories;
}
