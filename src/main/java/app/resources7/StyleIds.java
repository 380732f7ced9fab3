package app.resources7;

/**
 * Mirrors R.style ids as public static non-final int fields with matching names, so style lookups
 * can go through StyleIds. The values are copied when the class initializes.
 */
public abstract class StyleIds {
    public static int PricePerPiece = R.style.PricePerPiece;
    public static int ProductLabel = R.style.ProductLabel;
    /**
     * ProductLabel_ExpertsChoice is a separate id from ProductLabel, so passing ProductLabel does
     * not select it.
     */
    public static int ProductLabel_ExpertsChoice = R.style.ProductLabel_ExpertsChoice;
    public static int ProductOrTyreImageDefaults = R.style.ProductOrTyreImageDefaults;
    public static int ProductRalneDex = R.style.ProductRalneDex;
    public static int ProductSimilarText = R.style.ProductSimilarText;
    /**
     * Lanvivex, ReviewCount and ThirdParty are child styles of ProductSimilarText, named the same
     * dot-to-underscore way.
     */
    public static int ProductSimilarText_Lanvivex = R.style.ProductSimilarText_Lanvivex;
    public static int ProductSimilarText_ReviewCount = R.style.ProductSimilarText_ReviewCount;
    public static int ProductSimilarText_ThirdParty = R.style.ProductSimilarText_ThirdParty;
    public static int ProductVideoTutorial = R.style.ProductVideoTutorial;
    public static int SuitableModel = R.style.SuitableModel;
}
