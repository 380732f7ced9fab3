package app.resources7;

/**
 * Mirrors R.id view ids as public static int fields named exactly like the ids, so view lookups
 * can refer to ViewIds instead of R.id. Each field is copied once when the class initializes, in
 * declaration order, and nothing else in the class reads or changes them. The fields are not
 * final, so they are not compile-time constants. Callers read the current value at run time and
 * cannot use these fields as switch case labels. Because the values are shared static state, every
 * reader sees any reassignment made by other code.
 */
public abstract class ViewIds {
    /**
     * about_page_0 to about_page_4 form a run of five ids numbered from zero. Adding a page means
     * adding both the R.id entry and the next numbered field here.
     */
    public static int about_page_0 = R.id.about_page_0;
    public static int about_page_1 = R.id.about_page_1;
    public static int about_page_2 = R.id.about_page_2;
    public static int about_page_3 = R.id.about_page_3;
    public static int about_page_4 = R.id.about_page_4;
    /**
     * alternativeTyreModalRoot and clRootAlternative are distinct ids even though both name an
     * alternative root. A lookup finds a view only in a layout that declares that exact id.
     */
    public static int alternativeTyreModalRoot = R.id.alternativeTyreModalRoot;
    public static int alternativeViewDivider = R.id.alternativeViewDivider;
    public static int bonusDivider = R.id.bonusDivider;
    public static int bonusLayout = R.id.bonusLayout;
    /**
     * btnEmptyStockGoToCatalogue, emptyStock and tvEmptyStockMessage are three separate ids that
     * share the empty stock stem.
     */
    public static int btnEmptyStockGoToCatalogue = R.id.btnEmptyStockGoToCatalogue;
    public static int btnFilter = R.id.btnFilter;
    public static int btnMoreInfo = R.id.btnMoreInfo;
    public static int btnScrollUp = R.id.btnScrollUp;
    public static int btnSelectionClose = R.id.btnSelectionClose;
    public static int btnSelectionSave = R.id.btnSelectionSave;
    public static int btnShowResults = R.id.btnShowResults;
    public static int btvDescriptionBullet = R.id.btvDescriptionBullet;
    public static int carriersView = R.id.carriersView;
    public static int clDescriptionRoot = R.id.clDescriptionRoot;
    public static int clParentProductList = R.id.clParentProductList;
    public static int clPdfContainer = R.id.clPdfContainer;
    public static int clRelatedRoot = R.id.clRelatedRoot;
    public static int clRootAlternative = R.id.clRootAlternative;
    public static int clRootSelection = R.id.clRootSelection;
    public static int clSeeAll = R.id.clSeeAll;
    public static int clSelectionBlock = R.id.clSelectionBlock;
    public static int clSellerInfo = R.id.clSellerInfo;
    /**
     * companyName, cvCompanyName, tvCompanyName and tvSellerCompanyName are four distinct ids.
     * Choosing one by a near-match of name gives another value, and the lookup then finds nothing
     * or a different view.
     */
    public static int companyDescriptionBody = R.id.companyDescriptionBody;
    public static int companyDescriptionTitle = R.id.companyDescriptionTitle;
    public static int companyName = R.id.companyName;
    public static int comparisonTable = R.id.comparisonTable;
    public static int cvCompanyDescription = R.id.cvCompanyDescription;
    public static int cvCompanyName = R.id.cvCompanyName;
    public static int cvCompanyPages = R.id.cvCompanyPages;
    public static int cvProductHolder = R.id.cvProductHolder;
    /**
     * Generic ids such as description, filter, header, toolbar and scrollView can appear in
     * several layouts. Look them up from the parent view that holds the one you want.
     */
    public static int description = R.id.description;
    public static int descriptionView = R.id.descriptionView;
    public static int detailRoot = R.id.detailRoot;
    public static int emptyStock = R.id.emptyStock;
    public static int endGuideline = R.id.endGuideline;
    public static int filter = R.id.filter;
    public static int filterBlockView = R.id.filterBlockView;
    public static int filterProductView = R.id.filterProductView;
    /**
     * Eleven snake-case filter_ ids follow, unlike their camel-case neighbours. R.id keeps the XML
     * spelling, so each field name must match its XML id character for character.
     */
    public static int filter_brake_disc_thickness = R.id.filter_brake_disc_thickness;
    public static int filter_brake_disc_type = R.id.filter_brake_disc_type;
    public static int filter_brake_system = R.id.filter_brake_system;
    public static int filter_brand = R.id.filter_brand;
    public static int filter_construction_year_from = R.id.filter_construction_year_from;
    public static int filter_construction_year_to = R.id.filter_construction_year_to;
    public static int filter_height = R.id.filter_height;
    public static int filter_pr_code = R.id.filter_pr_code;
    public static int filter_select_the_diameter = R.id.filter_select_the_diameter;
    public static int filter_select_the_side = R.id.filter_select_the_side;
    public static int filter_surface = R.id.filter_surface;
    public static int flAddItemButtonWrapper = R.id.flAddItemButtonWrapper;
    public static int flDesc = R.id.flDesc;
    public static int flInfoIcon = R.id.flInfoIcon;
    /**
     * flPayPalMessageHolder and paypalDivider are capitalised differently. Java names are
     * case-sensitive, so each must be written exactly as declared.
     */
    public static int flPayPalMessageHolder = R.id.flPayPalMessageHolder;
    public static int frOilItem = R.id.frOilItem;
    public static int fuelSectionBarrier = R.id.fuelSectionBarrier;
    public static int header = R.id.header;
    public static int ibAddToCart = R.id.ibAddToCart;
    public static int ibWishlistToggle = R.id.ibWishlistToggle;
    public static int imagePanel = R.id.imagePanel;
    /**
     * Several ids differ only by a suffix, such as ivNoise and ivNoises, ivWet, ivWetGrip and
     * ivWetGripImg, or ivRolResist and ivRolResistImg. Each holds its own id, so swapping them
     * looks up a different view.
     */
    public static int ivBraking = R.id.ivBraking;
    public static int ivButtonShare = R.id.ivButtonShare;
    public static int ivCardProductImage = R.id.ivCardProductImage;
    /**
     * ivClipboard_checked mixes camel case with an underscore, taken unchanged from the resource
     * name.
     */
    public static int ivClipboard_checked = R.id.ivClipboard_checked;
    public static int ivDegree = R.id.ivDegree;
    public static int ivFuel = R.id.ivFuel;
    public static int ivFuelConsump = R.id.ivFuelConsump;
    public static int ivNoise = R.id.ivNoise;
    public static int ivNoises = R.id.ivNoises;
    public static int ivOem = R.id.ivOem;
    public static int ivRemove = R.id.ivRemove;
    public static int ivRolResist = R.id.ivRolResist;
    public static int ivRolResistImg = R.id.ivRolResistImg;
    public static int ivSeasonAlias = R.id.ivSeasonAlias;
    public static int ivSlashBanner = R.id.ivSlashBanner;
    public static int ivWet = R.id.ivWet;
    public static int ivWetGrip = R.id.ivWetGrip;
    public static int ivWetGripImg = R.id.ivWetGripImg;
    public static int layoutSoldBy = R.id.layoutSoldBy;
    public static int layout_short_article = R.id.layout_short_article;
    public static int lbAddAlternativeProduct = R.id.lbAddAlternativeProduct;
    public static int lbAddMirrorProduct = R.id.lbAddMirrorProduct;
    public static int llAdditionalLinks = R.id.llAdditionalLinks;
    public static int llCollapsing = R.id.llCollapsing;
    public static int llCompanyPages = R.id.llCompanyPages;
    public static int llExpandable = R.id.llExpandable;
    public static int llMoreVideo = R.id.llMoreVideo;
    public static int llOilItem = R.id.llOilItem;
    public static int llProductCard = R.id.llProductCard;
    public static int llProductContent = R.id.llProductContent;
    public static int llRecommendParent = R.id.llRecommendParent;
    public static int llReviews = R.id.llReviews;
    /**
     * lvItemDetails and lvItemDetailsPreview put Preview last, while the pair lvPlusPlan and
     * lvPreviewPlusPlan puts it in the middle. Both pairs are separate ids.
     */
    public static int lvItemDetails = R.id.lvItemDetails;
    public static int lvItemDetailsPreview = R.id.lvItemDetailsPreview;
    public static int lvItemSimilar = R.id.lvItemSimilar;
    public static int lvLiquidePDF = R.id.lvLiquidePDF;
    public static int lvPlusPlan = R.id.lvPlusPlan;
    public static int lvPreviewPlusPlan = R.id.lvPreviewPlusPlan;
    /**
     * lvLanlaLor and swLanlaLor, further down, share a stem but are separate ids.
     */
    public static int lvLanlaLor = R.id.lvLanlaLor;
    public static int lvRecommended = R.id.lvRecommended;
    public static int lvViewStub = R.id.lvViewStub;
    public static int lvWarranty = R.id.lvWarranty;
    public static int manualView = R.id.manualView;
    public static int none = R.id.none;
    public static int oemRow = R.id.oemRow;
    public static int onlyScroll = R.id.onlyScroll;
    public static int paypalDivider = R.id.paypalDivider;
    public static int plusPlan = R.id.plusPlan;
    public static int priceSpace = R.id.priceSpace;
    public static int productModalCard = R.id.productModalCard;
    public static int relatedCoordinator = R.id.relatedCoordinator;
    public static int relatedViewDivider = R.id.relatedViewDivider;
    public static int rootDescriptionLayout = R.id.rootDescriptionLayout;
    public static int rootProductLayout = R.id.rootProductLayout;
    /**
     * row_video is a view id, while the row_ names in LayoutIds are layouts. The two R classes are
     * separate namespaces.
     */
    public static int row_video = R.id.row_video;
    public static int rvCharacteristics = R.id.rvCharacteristics;
    public static int rvDescriptionItems = R.id.rvDescriptionItems;
    public static int rvFilterBlock = R.id.rvFilterBlock;
    public static int rvFilterList = R.id.rvFilterList;
    public static int rvJaldaNia = R.id.rvJaldaNia;
    public static int rvProductCardBlock = R.id.rvProductCardBlock;
    public static int rvPromoProductsList = R.id.rvPromoProductsList;
    public static int rvRecommended = R.id.rvRecommended;
    public static int rvSelection = R.id.rvSelection;
    public static int rvSelectionBlock = R.id.rvSelectionBlock;
    public static int rvSuitable = R.id.rvSuitable;
    public static int scrollView = R.id.scrollView;
    public static int selectionViewDivider = R.id.selectionViewDivider;
    /**
     * seller_info_page_0 to seller_info_page_2 are three numbered ids. Their values are unrelated
     * to LayoutIds.row_seller_info_page and layout_seller_info_page_divider.
     */
    public static int seller_info_page_0 = R.id.seller_info_page_0;
    public static int seller_info_page_1 = R.id.seller_info_page_1;
    public static int seller_info_page_2 = R.id.seller_info_page_2;
    public static int shortArticleBottomDivider = R.id.shortArticleBottomDivider;
    /**
     * smart_recommendations_header also exists in LayoutIds, but there it comes from R.layout. The
     * same name in another resource type gives an independent value, so the two fields must not be
     * swapped.
     */
    public static int smart_recommendations_header = R.id.smart_recommendations_header;
    public static int soldByPreviewBlock = R.id.soldByPreviewBlock;
    public static int startGuideline = R.id.startGuideline;
    public static int svShortArticleWrapper = R.id.svShortArticleWrapper;
    public static int svTyreWrapper = R.id.svTyreWrapper;
    public static int swLanlaLor = R.id.swLanlaLor;
    public static int tag_section = R.id.tag_section;
    public static int tbAddBrakePadsToCart = R.id.tbAddBrakePadsToCart;
    public static int tbAddToCart = R.id.tbAddToCart;
    public static int tbReplaceItem = R.id.tbReplaceItem;
    /**
     * There is no textView7 between textView6, textView8 and textView9. Like tv01 and tv02, these
     * names say nothing about their role, so check the layout XML before using one.
     */
    public static int textView6 = R.id.textView6;
    public static int textView8 = R.id.textView8;
    public static int textView9 = R.id.textView9;
    public static int tlItemDetails = R.id.tlItemDetails;
    public static int tlSearch = R.id.tlSearch;
    public static int toolbar = R.id.toolbar;
    public static int tv01 = R.id.tv01;
    public static int tv02 = R.id.tv02;
    /**
     * tvOEN, tvOem, tvOenAdditionalInfo and tvArticleOenLabel differ in case and suffix. Java
     * field names are case-sensitive, so tvOEN and tvOem are two unrelated ids.
     */
    public static int tvArticleOenLabel = R.id.tvArticleOenLabel;
    public static int tvBraking = R.id.tvBraking;
    public static int tvBulkySurcharge = R.id.tvBulkySurcharge;
    public static int tvCheaperAnalog = R.id.tvCheaperAnalog;
    public static int tvCompanyLanvivex = R.id.tvCompanyLanvivex;
    public static int tvCompanyName = R.id.tvCompanyName;
    public static int tvCountVideo = R.id.tvCountVideo;
    public static int tvCurrentCar = R.id.tvCurrentCar;
    public static int tvDescription = R.id.tvDescription;
    public static int tvDescriptionBody = R.id.tvDescriptionBody;
    public static int tvDescriptionHeader = R.id.tvDescriptionHeader;
    public static int tvDescriptionText = R.id.tvDescriptionText;
    public static int tvDescriptionTitle = R.id.tvDescriptionTitle;
    public static int tvDetails = R.id.tvDetails;
    public static int tvEan = R.id.tvEan;
    public static int tvEddInfo = R.id.tvEddInfo;
    public static int tvEmptyStockMessage = R.id.tvEmptyStockMessage;
    public static int tvEstimatedDelivery = R.id.tvEstimatedDelivery;
    public static int tvEuTyreLabel = R.id.tvEuTyreLabel;
    public static int tvFilterDescription = R.id.tvFilterDescription;
    public static int tvFilterTitle = R.id.tvFilterTitle;
    public static int tvFiltersUsed = R.id.tvFiltersUsed;
    public static int tvFuel = R.id.tvFuel;
    public static int tvFuelDescription = R.id.tvFuelDescription;
    public static int tvFuelTitle = R.id.tvFuelTitle;
    public static int tvImportantInfo = R.id.tvImportantInfo;
    public static int tvItemSuits = R.id.tvItemSuits;
    public static int tvLabel = R.id.tvLabel;
    public static int tvLiquidPrice = R.id.tvLiquidPrice;
    public static int tvMpn = R.id.tvMpn;
    public static int tvNoise = R.id.tvNoise;
    /**
     * tvNoise, tvNoiseLevel, tvNoiseLevelImg and tvNoiseTitle are four separate ids, next to
     * ivNoise and ivNoises above. Pick the one whose name matches the XML id exactly.
     */
    public static int tvNoiseLevel = R.id.tvNoiseLevel;
    public static int tvNoiseLevelImg = R.id.tvNoiseLevelImg;
    public static int tvNoiseTitle = R.id.tvNoiseTitle;
    public static int tvOEN = R.id.tvOEN;
    public static int tvOem = R.id.tvOem;
    public static int tvOenAdditionalInfo = R.id.tvOenAdditionalInfo;
    public static int tvOil = R.id.tvOil;
    public static int tvPlusDesc = R.id.tvPlusDesc;
    public static int tvPosibleQty = R.id.tvPosibleQty;
    public static int tvPrice = R.id.tvPrice;
    public static int tvRateCount = R.id.tvRateCount;
    public static int tvReturningPolicy = R.id.tvReturningPolicy;
    public static int tvReviews = R.id.tvReviews;
    public static int tvRowFirst = R.id.tvRowFirst;
    public static int tvRowSecond = R.id.tvRowSecond;
    public static int tvSafeOrder = R.id.tvSafeOrder;
    /**
     * clSeeAll, tvSeeAllCount, tvSeeAllDescription and tvSeeAllDetails are four ids sharing the
     * SeeAll stem, and each lookup needs the exact one.
     */
    public static int tvSeeAllCount = R.id.tvSeeAllCount;
    public static int tvSeeAllDescription = R.id.tvSeeAllDescription;
    public static int tvSeeAllDetails = R.id.tvSeeAllDetails;
    public static int tvSelectCarMessage = R.id.tvSelectCarMessage;
    public static int tvSellerCompanyName = R.id.tvSellerCompanyName;
    public static int tvSellerInfoPage = R.id.tvSellerInfoPage;
    public static int tvShippingStatus = R.id.tvShippingStatus;
    public static int tvShowAll = R.id.tvShowAll;
    public static int tvSimilar = R.id.tvSimilar;
    public static int tvSmartRecommendationDescription = R.id.tvSmartRecommendationDescription;
    public static int tvSmartRecommendationTitle = R.id.tvSmartRecommendationTitle;
    public static int tvSubMessage = R.id.tvSubMessage;
    public static int tvSuitable = R.id.tvSuitable;
    public static int tvTag = R.id.tvTag;
    public static int tvTitle = R.id.tvTitle;
    /**
     * tvTyresEan, tvTyresFullSize and tvTyresMpn are separate from tvEan and tvMpn above. Using
     * the pair without the Tyres prefix looks up different views.
     */
    public static int tvTyresEan = R.id.tvTyresEan;
    public static int tvTyresFullSize = R.id.tvTyresFullSize;
    public static int tvTyresMpn = R.id.tvTyresMpn;
    public static int tvVideoSectionHeader = R.id.tvVideoSectionHeader;
    public static int tvVolume = R.id.tvVolume;
    public static int tvWarranty = R.id.tvWarranty;
    public static int tvWetDescription = R.id.tvWetDescription;
    public static int tvWetTitle = R.id.tvWetTitle;
    public static int vTutorial = R.id.vTutorial;
    /**
     * wetSectionBarrier and fuelSectionBarrier above are two separate ids. A new field added
     * anywhere in the class needs a name that matches an existing R.id entry, or its initializer
     * does not compile.
     */
    public static int wetSectionBarrier = R.id.wetSectionBarrier;
}
