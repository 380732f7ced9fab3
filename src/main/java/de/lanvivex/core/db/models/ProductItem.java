/*
 * Holds one product as read from JSON through Gson's SerializedName keys, and carries it between
 * Android components as a Parcelable. Gson fills the fields directly, the Parcel constructor and
 * writeToParcel copy the fields they list in one fixed order, and plain getters and setters expose
 * them. A few accessors derive a value instead of returning a field: getImageUrl prefers the first
 * entry of images, isDisplaySale checks for a non-zero sale, and isTyre checks the tyre label
 * strings. equals and hashCode compare by value, with categoryIds handled by the Arrays helpers.
 * PdfPreview, VideoPreview and BulletDescription are nested value holders for parts of the same
 * JSON.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.Image;
import de.lanvivex.core.models.api.response.HazardProductResponse;
import de.lanvivex.core.models.api.response.bonus.BonusInfo;
import de.lanvivex.core.models.api.response.review.ProductReview;
import de.lanvivex.core.models.entity.article.PlusPlanPromo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Marked deprecated, so the compiler warns at each use of the type outside this class; the class
 * itself still works as a full JSON and Parcel model.
 */
@Deprecated
public class ProductItem implements Parcelable {

	/**
	 * Android rebuilds instances through this static CREATOR field, which readParcelable and
	 * createTypedArrayList look up; both methods only delegate, to the Parcel constructor and to
	 * array allocation.
	 */
	public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
		@Override
		public ProductItem createFromParcel(Parcel parcel) {
			// Reads the fields back in the order writeToParcel wrote them; see the Parcel
			// constructor.
			return new ProductItem(parcel);
		}

		@Override
		public ProductItem[] newArray(int i) {
			// Returns an array of i nulls, as the Creator contract expects; the framework fills
			// the slots.
			return new ProductItem[i];
		}
	};
	/**
	 * Gson binds each SerializedName key to the field below it; a key missing from the JSON leaves
	 * the field at its Java default or initializer value, because Gson builds the object through
	 * the no-argument constructor, which runs those initializers.
	 */
	@SerializedName("id")
	private long id;
	@SerializedName("title")
	private String title;
	@SerializedName("brand")
	private String brand;
	/**
	 * Keeps the value "1" whenever brandNo is missing from the JSON; the Parcel constructor
	 * overwrites it with whatever was written, null included.
	 */
	@SerializedName("brandNo")
	private String brandId = "1";
	@SerializedName("genericArticle")
	private String genericArticle;
	/**
	 * The JSON key is hasFreeDelivery, while the accessors are isFreeDeliveryEnabled and
	 * setFreeDeliveryEnabled.
	 */
	@SerializedName("hasFreeDelivery")
	private boolean freeDeliveryEnabled;
	/**
	 * qty, defaultQty, stepQty and minQty are plain ints with no range checks in this class;
	 * stepQty and minQty start at 1, and qty and defaultQty at 0, when their keys are absent.
	 */
	@SerializedName("qty")
	private int qty;
	@SerializedName("defaultQty")
	private int defaultQty;
	@SerializedName("stepQty")
	private int stepQty = 1;
	/**
	 * Stored as a string, and it defaults to "0" when the number key is missing.
	 */
	@SerializedName("number")
	private String number = "0";
	@SerializedName("isSurcharge")
	private boolean isSurcharge = false;
	@SerializedName("isPartProposalEnabled")
	private boolean isPartProposalEnabled;
	@SerializedName("isTyresProposalEnabled")
	private boolean isTyresProposalEnabled;
	/**
	 * Read by isDisplaySale, which treats any value other than zero as a sale; both 0.0 and -0.0
	 * mean no sale.
	 */
	@SerializedName("sale")
	private double sale;
	@SerializedName("isLanvivexPlusSale")
	private boolean isLanvivexPlusSale = false;
	@SerializedName("moneyback")
	private Price moneyBack;
	@SerializedName("oneLiterCost")
	private Price oneLiterCost;
	@SerializedName("price")
	private Price price;
	@SerializedName("originalPrice")
	private Price originalPrice;
	/**
	 * Stays null if the key is absent; the Parcel round trip keeps null as null through
	 * writeTypedList and createTypedArrayList.
	 */
	@SerializedName("description")
	private ArrayList<Description> description;
	@SerializedName("isSuitable")
	private boolean suitable;
	@SerializedName("isDisplayVat")
	private boolean displayVat;
	@SerializedName("disabled")
	private boolean disabled;
	@SerializedName("isInStock")
	private boolean inStock;
	@SerializedName("isDeliverable")
	private boolean deliverable;
	@SerializedName("info")
	private String additionalInfo;
	@SerializedName("websiteUrl")
	private String websiteUrl;
	@SerializedName("brandImageUrl")
	private String brandImageUrl;
	/**
	 * Fallback for getImageUrl, used only while images is null or empty.
	 */
	@SerializedName("imageUrl")
	private String imageUrl;
	@SerializedName("roundPhoto")
	private RoundPhoto roundPhoto;
	@SerializedName("isSuitableForAllCars")
	private boolean isSuitableForAllCars;
	@SerializedName("isOen")
	private boolean isOen = false;
	@SerializedName("priceExclVat")
	private Price priceExclVat;
	@SerializedName("isTop")
	private boolean isTop = false;
	/**
	 * Held as an array, so equals and hashCode go through Arrays.equals and Arrays.hashCode to
	 * compare contents rather than identity.
	 */
	@SerializedName("categoryIds")
	private String[] categoryIds;
	@SerializedName("warranty")
	private String warranty;
	@SerializedName("importantInfo")
	private boolean importantInfo;
	@SerializedName("possibleQty")
	private String possibleQty;
	@SerializedName("isSafeOrder")
	private boolean safeOrder;
	/**
	 * Has no SerializedName, so under Gson's default naming it binds to a JSON key spelled like
	 * the field.
	 */
	private ArrayList<Description> pdfUrls;
	@SerializedName("hasCompressorWarning")
	private boolean isCompressorWarning;
	/**
	 * profile, rolResist, wetGrip and seasonAlias decide isTyre; noiseLevel takes no part.
	 */
	@SerializedName("profile")
	private String profile;
	@SerializedName("rolResist")
	private String rolResist;
	@SerializedName("wetGrip")
	private String wetGrip;
	@SerializedName("noiseLevel")
	private String noiseLevel;
	@SerializedName("seasonAlias")
	private String seasonAlias;
	@SerializedName("ean")
	private String ean;
	@SerializedName("mpn")
	private String mpn;
	@SerializedName("genericArticleId")
	private int genericArticleId;
	@SerializedName("qualityWarranty")
	private boolean qualityWarranty;
	/**
	 * When it is non-empty, the small value of its first entry replaces imageUrl in getImageUrl,
	 * and therefore in equals and hashCode.
	 */
	@SerializedName("images")
	private List<Image> images;
	@SerializedName("hasRoundPhoto")
	private boolean hasRoundPhoto = false;
	/**
	 * The explicit null initializers here and below match Java's default for reference fields.
	 */
	@SerializedName("vatAnnotation")
	private AnnotatedString vatAnnotation = null;
	/**
	 * Starts as an empty list, so it is non-null after the no-argument constructor unless JSON or
	 * a setter supplies null; the Parcel constructor replaces it with the list read back.
	 */
	@SerializedName("aboutPageLinks")
	private ArrayList<AnnotatedString> aboutPageLinks = new ArrayList<>();
	@SerializedName("surchargeMessage")
	private AnnotatedString surchargeMessage = null;
	@SerializedName("brandChoiceMessage")
	private AnnotatedString brandChoiceMessage = null;
	@SerializedName("brandChoiceInfo")
	private AnnotatedString brandChoiceInfo = null;
	@SerializedName("expertChoiceMessage")
	private AnnotatedString expertChoiceMessage = null;
	@SerializedName("bonus")
	private Price bonus;
	@SerializedName("originalBonusPrice")
	private Price originalBonus;
	@SerializedName("minQty")
	private int minQty = 1;
	@SerializedName("bonusInfo")
	private BonusInfo bonusInfo;
	/**
	 * Starts as a fresh ProductReview, which JSON with a review key replaces; the Parcel
	 * constructor overwrites it with the value read.
	 */
	@SerializedName("review")
	private ProductReview review = new ProductReview();
	@SerializedName("hazard")
	private HazardProductResponse.Hazard hazard;
	@SerializedName("moneyBackMessage")
	private AnnotatedString moneyBackMessage = null;
	@SerializedName("premiumDelivery")
	private String premiumDelivery;
	@SerializedName("oilCarVolume")
	private OilVolumeRecommendation oilCarVolume;
	@SerializedName("priceInfo")
	private AnnotatedString priceInfo;
	@SerializedName("plusPlanPromo")
	private PlusPlanPromo plusPlanPromo;
	@SerializedName("deliveryInfo")
	private de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo deliveryInfo;
	@SerializedName("youtubeManual")
	private VideoPreview youtubeManual;
	@SerializedName("clubRalneDex")
	private PdfPreview clubRalneDex;
	/**
	 * Has no SerializedName and is a Boolean object, so it can be null; it travels through the
	 * Parcel with writeValue and readValue, which both keep null.
	 */
	private Boolean fiveInStock = false;
	@SerializedName("hasMirrorArticle")
	private Boolean hasMirrorArticle = false;
	@SerializedName("oneyPaymentPlaceholder")
	private String oneyPlaceholder = null;
	@SerializedName("fullSize")
	private String fullSize;
	@SerializedName("deliveryDate")
	private String deliveryDate = null;
	@SerializedName("isRRP")
	private Boolean rrp = false;
	@SerializedName("marketingDescription")
	private BulletDescription bulletDescription;
	@SerializedName("seller")
	private Seller seller;
	@SerializedName("promotionId")
	private int promotionId;
	@SerializedName("rrpInfo")
	private String rrpInfo;
	@SerializedName("rrpId")
	private int rrpId;

	/**
	 * Used by Gson and by callers; only the field initializers run, so every default above
	 * applies.
	 */
	public ProductItem() {
	}

	/**
	 * Must read exactly the sequence writeToParcel writes, type for type: a Parcel stores no field
	 * names, so swapping or dropping one read shifts every later field and misreads the rest.
	 * Field initializers run before this body and each read then overwrites them, so a default
	 * such as stepQty = 1 is replaced by whatever value the writer sent.
	 */
	public ProductItem(Parcel parcel) {
		id = parcel.readLong();
		title = parcel.readString();
		brand = parcel.readString();
		brandId = parcel.readString();
		genericArticle = parcel.readString();
		// Booleans are stored as one byte each, 1 for true and 0 for false; any non-zero byte
		// reads as true.
		freeDeliveryEnabled = parcel.readByte() != 0;
		qty = parcel.readInt();
		defaultQty = parcel.readInt();
		stepQty = parcel.readInt();
		number = parcel.readString();
		isSurcharge = parcel.readByte() != 0;
		isPartProposalEnabled = parcel.readByte() != 0;
		isTyresProposalEnabled = parcel.readByte() != 0;
		sale = parcel.readDouble();
		isLanvivexPlusSale = parcel.readByte() != 0;
		// Each nested Parcelable is read with its own class's loader; a null written by
		// writeParcelable comes back as null.
		moneyBack = parcel.readParcelable(Price.class.getClassLoader());
		oneLiterCost = parcel.readParcelable(Price.class.getClassLoader());
		price = parcel.readParcelable(Price.class.getClassLoader());
		originalPrice = parcel.readParcelable(Price.class.getClassLoader());
		// Returns null when the writer passed a null list, and otherwise a new ArrayList built
		// with Description.CREATOR.
		description = parcel.createTypedArrayList(Description.CREATOR);
		suitable = parcel.readByte() != 0;
		displayVat = parcel.readByte() != 0;
		disabled = parcel.readByte() != 0;
		inStock = parcel.readByte() != 0;
		deliverable = parcel.readByte() != 0;
		additionalInfo = parcel.readString();
		websiteUrl = parcel.readString();
		brandImageUrl = parcel.readString();
		imageUrl = parcel.readString();
		roundPhoto = parcel.readParcelable(RoundPhoto.class.getClassLoader());
		isSuitableForAllCars = parcel.readByte() != 0;
		isOen = parcel.readByte() != 0;
		priceExclVat = parcel.readParcelable(Price.class.getClassLoader());
		isTop = parcel.readByte() != 0;
		// createStringArray returns null for a null array written by writeStringArray.
		categoryIds = parcel.createStringArray();
		warranty = parcel.readString();
		importantInfo = parcel.readByte() != 0;
		possibleQty = parcel.readString();
		safeOrder = parcel.readByte() != 0;
		pdfUrls = parcel.createTypedArrayList(Description.CREATOR);
		isCompressorWarning = parcel.readByte() != 0;
		profile = parcel.readString();
		rolResist = parcel.readString();
		wetGrip = parcel.readString();
		noiseLevel = parcel.readString();
		seasonAlias = parcel.readString();
		ean = parcel.readString();
		mpn = parcel.readString();
		genericArticleId = parcel.readInt();
		qualityWarranty = parcel.readByte() != 0;
		images = parcel.createTypedArrayList(Image.CREATOR);
		hasRoundPhoto = parcel.readByte() != 0;
		vatAnnotation = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		aboutPageLinks = parcel.createTypedArrayList(AnnotatedString.CREATOR);
		surchargeMessage = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		brandChoiceMessage = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		brandChoiceInfo = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		expertChoiceMessage = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		bonus = parcel.readParcelable(Price.class.getClassLoader());
		originalBonus = parcel.readParcelable(Price.class.getClassLoader());
		minQty = parcel.readInt();
		bonusInfo = parcel.readParcelable(BonusInfo.class.getClassLoader());
		review = parcel.readParcelable(ProductReview.class.getClassLoader());
		hazard = parcel.readParcelable(HazardProductResponse.Hazard.class.getClassLoader());
		moneyBackMessage = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		premiumDelivery = parcel.readString();
		oilCarVolume = parcel.readParcelable(OilVolumeRecommendation.class.getClassLoader());
		priceInfo = parcel.readParcelable(AnnotatedString.class.getClassLoader());
		plusPlanPromo = parcel.readParcelable(PlusPlanPromo.class.getClassLoader());
		deliveryInfo = parcel.readParcelable(de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo.class.getClassLoader());
		youtubeManual = parcel.readParcelable(VideoPreview.class.getClassLoader());
		clubRalneDex = parcel.readParcelable(PdfPreview.class.getClassLoader());
		// readValue returns Object, hence the cast; a null Boolean written by writeValue reads
		// back as null.
		fiveInStock = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
		hasMirrorArticle = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
		oneyPlaceholder = parcel.readString();
		fullSize = parcel.readString();
		deliveryDate = parcel.readString();
		rrp = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it change this item, along
	 * with its equals and hashCode results.
	 */
	public ArrayList<AnnotatedString> getAboutPageLinks() {
		return aboutPageLinks;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	/**
	 * Returns the same id as getId.
	 */
	public long getArticleId() {
		return id;
	}

	public Price getBonus() {
		return bonus;
	}

	public BonusInfo getBonusInfo() {
		return bonusInfo;
	}

	public String getBrand() {
		return brand;
	}

	public AnnotatedString getBrandChoiceInfo() {
		return brandChoiceInfo;
	}

	public AnnotatedString getBrandChoiceMessage() {
		return brandChoiceMessage;
	}

	public String getBrandId() {
		return brandId;
	}

	public String getBrandImageUrl() {
		return brandImageUrl;
	}

	public BulletDescription getBulletDescription() {
		return bulletDescription;
	}

	/**
	 * Returns the stored array, not a copy.
	 */
	public String[] getCategoryIds() {
		return categoryIds;
	}

	public PdfPreview getClubRalneDex() {
		return clubRalneDex;
	}

	public int getDefaultQty() {
		return defaultQty;
	}

	public String getDeliveryDate() {
		return deliveryDate;
	}

	public de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo getDeliveryInfo() {
		return deliveryInfo;
	}

	public ArrayList<Description> getDescription() {
		return description;
	}

	public String getEan() {
		return ean;
	}

	public AnnotatedString getExpertChoiceMessage() {
		return expertChoiceMessage;
	}

	public Boolean getFiveInStock() {
		return fiveInStock;
	}

	public String getFullSize() {
		return fullSize;
	}

	public String getGenericArticle() {
		return genericArticle;
	}

	public int getGenericArticleId() {
		return genericArticleId;
	}

	public Boolean getHasMirrorArticle() {
		return hasMirrorArticle;
	}

	public HazardProductResponse.Hazard getHazard() {
		return hazard;
	}

	public long getId() {
		return id;
	}

	/**
	 * Prefers the small URL of the first image and falls back to the imageUrl field only when
	 * images is null or empty. For example, with imageUrl "a" and images holding one Image whose
	 * small is "b", this returns "b"; after setImages(null) it returns "a". Because equals and
	 * hashCode call this method, changing images changes equality even when imageUrl is untouched.
	 */
	public String getImageUrl() {
		if
			(images == null || images.isEmpty()) return imageUrl;
		// Goes through getImages, which returns the same list checked above.
		return getImages().get(0).small;
	}

	public List<Image> getImages() {
		return images;
	}

	public int getMinQty() {
		return minQty;
	}

	public Price getMoneyBack() {
		return moneyBack;
	}

	public AnnotatedString getMoneyBackMessage() {
		return moneyBackMessage;
	}

	public String getMpn() {
		return mpn;
	}

	public String getNoiseLevel() {
		return noiseLevel;
	}

	public String getNumber() {
		return number;
	}

	public OilVolumeRecommendation getOilCarVolume() {
		return oilCarVolume;
	}

	public Price getOneLiterCost() {
		return oneLiterCost;
	}

	public String getOneyPlaceholder() {
		return oneyPlaceholder;
	}

	public Price getOriginalBonus() {
		return originalBonus;
	}

	public Price getOriginalPrice() {
		return originalPrice;
	}

	public ArrayList<Description> getPdfUrls() {
		return pdfUrls;
	}

	public PlusPlanPromo getPlusPlanPromo() {
		return plusPlanPromo;
	}

	public String getPossibleQty() {
		return possibleQty;
	}

	public String getPremiumDelivery() {
		return premiumDelivery;
	}

	public Price getPrice() {
		return price;
	}

	public Price getPriceExclVat() {
		return priceExclVat;
	}

	public AnnotatedString getPriceInfo() {
		return priceInfo;
	}

	public String getProfile() {
		return profile;
	}

	public int getPromotionId() {
		return promotionId;
	}

	public int getQty() {
		return qty;
	}

	public ProductReview getReview() {
		return review;
	}

	public String getRolResist() {
		return rolResist;
	}

	public RoundPhoto getRoundPhoto() {
		return roundPhoto;
	}

	public Boolean getRrp() {
		return rrp;
	}

	public int getRrpId() {
		return rrpId;
	}

	public String getRrpInfo() {
		return rrpInfo;
	}

	public double getSale() {
		return sale;
	}

	public String getSeasonAlias() {
		return seasonAlias;
	}

	public Seller getSeller() {
		return seller;
	}

	public int getStepQty() {
		return stepQty;
	}

	public AnnotatedString getSurchargeMessage() {
		return surchargeMessage;
	}

	public String getTitle() {
		return title;
	}

	public AnnotatedString getVatAnnotation() {
		return vatAnnotation;
	}

	public String getWarranty() {
		return warranty;
	}

	public String getWebsiteUrl() {
		return websiteUrl;
	}

	public String getWetGrip() {
		return wetGrip;
	}

	public VideoPreview getYoutubeManual() {
		return youtubeManual;
	}

	/**
	 * Compares every listed field by value through the getters and stops at the first difference;
	 * primitive fields use ==.
	 */
	@Override
	public boolean equals(Object o) {
		// Identity shortcut that skips the long field-by-field comparison.
		if (this == o) return true;
		// instanceof rejects null as well as other types, and accepts instances of subclasses of
		// ProductItem.
		if (!(o instanceof ProductItem)) return false;
		ProductItem that = (ProductItem) o;
		// The reference fields, including the Boolean wrappers fiveInStock, hasMirrorArticle and
		// rrp, use Objects.equals, which
		// accepts null on both sides. sale uses Double.compare, so NaN equals NaN and 0.0 differs
		// from -0.0. The image comparison goes through getImageUrl, so two items match on the
		// derived URL, not on the raw imageUrl field.
		return getId() == that.getId() &&
				isFreeDeliveryEnabled() == that.isFreeDeliveryEnabled() &&
				getQty() == that.getQty() &&
				getDefaultQty() == that.getDefaultQty() &&
				getStepQty() == that.getStepQty() &&
				isSurcharge() == that.isSurcharge() &&
				isPartProposalEnabled() == that.isPartProposalEnabled() &&
				isTyresProposalEnabled() == that.isTyresProposalEnabled() &&
				Double.compare(that.getSale(), getSale()) == 0 &&
				isLanvivexPlusSale() == that.isLanvivexPlusSale() &&
				isSuitable() == that.isSuitable() &&
				isDisplayVat() == that.isDisplayVat() &&
				isDisabled() == that.isDisabled() &&
				isInStock() == that.isInStock() &&
				isDeliverable() == that.isDeliverable() &&
				isSuitableForAllCars() == that.isSuitableForAllCars() &&
				isOen() == that.isOen() &&
				isTop() == that.isTop() &&
				isImportantInfo() == that.isImportantInfo() &&
				isSafeOrder() == that.isSafeOrder() &&
				isCompressorWarning() == that.isCompressorWarning() &&
				getGenericArticleId() == that.getGenericArticleId() &&
				isQualityWarranty() == that.isQualityWarranty() &&
				isHasRoundPhoto() == that.isHasRoundPhoto() &&
				getMinQty() == that.getMinQty() &&
				Objects.equals(getTitle(), that.getTitle()) &&
				Objects.equals(getBrand(), that.getBrand()) &&
				Objects.equals(getBrandId(), that.getBrandId()) &&
				Objects.equals(getGenericArticle(), that.getGenericArticle()) &&
				Objects.equals(getNumber(), that.getNumber()) &&
				Objects.equals(getMoneyBack(), that.getMoneyBack()) &&
				Objects.equals(getOneLiterCost(), that.getOneLiterCost()) &&
				Objects.equals(getPrice(), that.getPrice()) &&
				Objects.equals(getOriginalPrice(), that.getOriginalPrice()) &&
				Objects.equals(getDescription(), that.getDescription()) &&
				Objects.equals(getAdditionalInfo(), that.getAdditionalInfo()) &&
				Objects.equals(getWebsiteUrl(), that.getWebsiteUrl()) &&
				Objects.equals(getBrandImageUrl(), that.getBrandImageUrl()) &&
				Objects.equals(getImageUrl(), that.getImageUrl()) &&
				Objects.equals(getRoundPhoto(), that.getRoundPhoto()) &&
				Objects.equals(getPriceExclVat(), that.getPriceExclVat()) &&
				Arrays.equals(getCategoryIds(), that.getCategoryIds()) &&
				Objects.equals(getWarranty(), that.getWarranty()) &&
				Objects.equals(getPossibleQty(), that.getPossibleQty()) &&
				Objects.equals(getPdfUrls(), that.getPdfUrls()) &&
				Objects.equals(getProfile(), that.getProfile()) &&
				Objects.equals(getRolResist(), that.getRolResist()) &&
				Objects.equals(getWetGrip(), that.getWetGrip()) &&
				Objects.equals(getNoiseLevel(), that.getNoiseLevel()) &&
				Objects.equals(getSeasonAlias(), that.getSeasonAlias()) &&
				Objects.equals(getEan(), that.getEan()) &&
				Objects.equals(getMpn(), that.getMpn()) &&
				Objects.equals(getImages(), that.getImages()) &&
				Objects.equals(getVatAnnotation(), that.getVatAnnotation()) &&
				Objects.equals(getAboutPageLinks(), that.getAboutPageLinks()) &&
				Objects.equals(getSurchargeMessage(), that.getSurchargeMessage()) &&
				Objects.equals(getBrandChoiceMessage(), that.getBrandChoiceMessage()) &&
				Objects.equals(getBrandChoiceInfo(), that.getBrandChoiceInfo()) &&
				Objects.equals(getExpertChoiceMessage(), that.getExpertChoiceMessage()) &&
				Objects.equals(getBonus(), that.getBonus()) &&
				Objects.equals(getOriginalBonus(), that.getOriginalBonus()) &&
				Objects.equals(getBonusInfo(), that.getBonusInfo()) &&
				Objects.equals(getReview(), that.getReview()) &&
				Objects.equals(getHazard(), that.getHazard()) &&
				Objects.equals(getMoneyBackMessage(), that.getMoneyBackMessage()) &&
				Objects.equals(getPremiumDelivery(), that.getPremiumDelivery()) &&
				Objects.equals(getOilCarVolume(), that.getOilCarVolume()) &&
				Objects.equals(getPriceInfo(), that.getPriceInfo()) &&
				Objects.equals(getPlusPlanPromo(), that.getPlusPlanPromo()) &&
				Objects.equals(getDeliveryInfo(), that.getDeliveryInfo()) &&
				Objects.equals(getYoutubeManual(), that.getYoutubeManual()) &&
				Objects.equals(getClubRalneDex(), that.getClubRalneDex()) &&
				Objects.equals(getFiveInStock(), that.getFiveInStock()) &&
				Objects.equals(getHasMirrorArticle(), that.getHasMirrorArticle()) &&
				Objects.equals(getOneyPlaceholder(), that.getOneyPlaceholder()) &&
				Objects.equals(getFullSize(), that.getFullSize()) &&
				Objects.equals(getDeliveryDate(), that.getDeliveryDate()) &&
				Objects.equals(getRrp(), that.getRrp());
	}

	/**
	 * Builds the hash from the same getters that equals compares.
	 */
	@Override
	public int hashCode() {
		// Objects.hash boxes each primitive and combines the values in argument order; sale is
		// hashed as a Double, which agrees with the Double.compare test in equals.
		int result = Objects.hash(getId(), getTitle(), getBrand(), getBrandId(), getGenericArticle(), isFreeDeliveryEnabled(), getQty(), getDefaultQty(), getStepQty(), getNumber(), isSurcharge(), isPartProposalEnabled(), isTyresProposalEnabled(), getSale(), isLanvivexPlusSale(), getMoneyBack(), getOneLiterCost(), getPrice(), getOriginalPrice(), getDescription(), isSuitable(), isDisplayVat(), isDisabled(), isInStock(), isDeliverable(), getAdditionalInfo(), getWebsiteUrl(), getBrandImageUrl(), getImageUrl(), getRoundPhoto(), isSuitableForAllCars(), isOen(), getPriceExclVat(), isTop(), getWarranty(), isImportantInfo(), getPossibleQty(), isSafeOrder(), getPdfUrls(), isCompressorWarning(), getProfile(), getRolResist(), getWetGrip(), getNoiseLevel(), getSeasonAlias(), getEan(), getMpn(), getGenericArticleId(), isQualityWarranty(), getImages(), isHasRoundPhoto(), getVatAnnotation(), getAboutPageLinks(), getSurchargeMessage(), getBrandChoiceMessage(), getBrandChoiceInfo(), getExpertChoiceMessage(), getBonus(), getOriginalBonus(), getMinQty(), getBonusInfo(), getReview(), getHazard(), getMoneyBackMessage(), getPremiumDelivery(), getOilCarVolume(), getPriceInfo(), getPlusPlanPromo(), getDeliveryInfo(), getYoutubeManual(), getClubRalneDex(), getFiveInStock(), getHasMirrorArticle(), getOneyPlaceholder(), getFullSize(), getDeliveryDate(), getRrp());
		// categoryIds is folded in separately because inside Objects.hash an array contributes its
		// identity hash, so two arrays with equal contents would hash differently even though
		// Arrays.equals calls them equal.
		result = 31 * result + Arrays.hashCode(getCategoryIds());
		return result;
	}

	public boolean isLanvivexPlusSale() {
		return isLanvivexPlusSale;
	}

	public boolean isCompressorWarning() {
		return isCompressorWarning;
	}

	public boolean isDeliverable() {
		return deliverable;
	}

	public boolean isDisabled() {
		return disabled;
	}

	/**
	 * True for any sale other than zero, including negative values and NaN; 0.0 and -0.0 both give
	 * false because != compares numerically. For example, sale 15.0 gives true and 0.0 gives
	 * false.
	 */
	public boolean isDisplaySale() {
		return sale != 0d;
	}

	public boolean isDisplayVat() {
		return displayVat;
	}

	public boolean isFreeDeliveryEnabled() {
		return freeDeliveryEnabled;
	}

	public boolean isHasRoundPhoto() {
		return hasRoundPhoto;
	}

	public boolean isImportantInfo() {
		return importantInfo;
	}

	public boolean isInStock() {
		return inStock;
	}

	public boolean isOen() {
		return isOen;
	}

	public boolean isPartProposalEnabled() {
		return isPartProposalEnabled;
	}

	public boolean isQualityWarranty() {
		return qualityWarranty;
	}

	public boolean isSafeOrder() {
		return safeOrder;
	}

	public boolean isSuitable() {
		return suitable;
	}

	public boolean isSuitableForAllCars() {
		return isSuitableForAllCars;
	}

	public boolean isSurcharge() {
		return isSurcharge;
	}

	public boolean isTop() {
		return isTop;
	}

	/**
	 * True as soon as any one of profile, wetGrip, seasonAlias or rolResist is non-empty.
	 * TextUtils.isEmpty treats null and "" alike, so an item with all four null, or with only
	 * noiseLevel set, is not a tyre. For example, profile "" with seasonAlias "x" gives true.
	 */
	public boolean isTyre() {
		return !(
				TextUtils.isEmpty(profile) &&
						TextUtils.isEmpty(wetGrip) &&
						TextUtils.isEmpty(seasonAlias) &&
						TextUtils.isEmpty(rolResist)
		);
	}

	public boolean isTyresProposalEnabled() {
		return isTyresProposalEnabled;
	}

	/**
	 * These setters store the given reference or value as is, null included, with no checks or
	 * copying; most of these fields feed equals and hashCode, so changing one while the item sits
	 * in a hash-based collection leaves it under its old hash.
	 */
	public void setAboutPageLinks(ArrayList<AnnotatedString> aboutPageLinks) {
		this.aboutPageLinks = aboutPageLinks;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void setLanvivexPlusSale(boolean lanvivexPlusSale) {
		isLanvivexPlusSale = lanvivexPlusSale;
	}

	public void setBonus(Price bonus) {
		this.bonus = bonus;
	}

	public void setBonusInfo(BonusInfo bonusInfo) {
		this.bonusInfo = bonusInfo;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setBrandChoiceInfo(AnnotatedString brandChoiceInfo) {
		this.brandChoiceInfo = brandChoiceInfo;
	}

	public void setBrandChoiceMessage(AnnotatedString brandChoiceMessage) {
		this.brandChoiceMessage = brandChoiceMessage;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setBrandImageUrl(String brandImageUrl) {
		this.brandImageUrl = brandImageUrl;
	}

	public void setBulletDescription(BulletDescription bulletDescription) {
		this.bulletDescription = bulletDescription;
	}

	/**
	 * Keeps the caller's array, so later changes to it show through getCategoryIds, equals and
	 * hashCode.
	 */
	public void setCategoryIds(String[] categoryIds) {
		this.categoryIds = categoryIds;
	}

	public void setClubRalneDex(PdfPreview clubRalneDex) {
		this.clubRalneDex = clubRalneDex;
	}

	public void setCompressorWarning(boolean compressorWarning) {
		isCompressorWarning = compressorWarning;
	}

	public void setDefaultQty(int defaultQty) {
		this.defaultQty = defaultQty;
	}

	public void setDeliverable(boolean deliverable) {
		this.deliverable = deliverable;
	}

	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public void setDeliveryInfo(de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}

	public void setDescription(ArrayList<Description> description) {
		this.description = description;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public void setDisplayVat(boolean displayVat) {
		this.displayVat = displayVat;
	}

	public void setEan(String ean) {
		this.ean = ean;
	}

	public void setExpertChoiceMessage(AnnotatedString expertChoiceMessage) {
		this.expertChoiceMessage = expertChoiceMessage;
	}

	/**
	 * Accepts null, which equals, hashCode and the Parcel round trip all carry through.
	 */
	public void setFiveInStock(Boolean fiveInStock) {
		this.fiveInStock = fiveInStock;
	}

	public void setFreeDeliveryEnabled(boolean freeDeliveryEnabled) {
		this.freeDeliveryEnabled = freeDeliveryEnabled;
	}

	public void setFullSize(String fullSize) {
		this.fullSize = fullSize;
	}

	public void setGenericArticle(String genericArticle) {
		this.genericArticle = genericArticle;
	}

	public void setGenericArticleId(int genericArticleId) {
		this.genericArticleId = genericArticleId;
	}

	public void setHasMirrorArticle(Boolean hasMirrorArticle) {
		this.hasMirrorArticle = hasMirrorArticle;
	}

	public void setHasRoundPhoto(boolean hasRoundPhoto) {
		this.hasRoundPhoto = hasRoundPhoto;
	}

	public void setHazard(HazardProductResponse.Hazard hazard) {
		this.hazard = hazard;
	}

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * Has no visible effect on getImageUrl while images holds at least one entry.
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	/**
	 * Replacing or clearing this list changes what getImageUrl returns.
	 */
	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void setImportantInfo(boolean importantInfo) {
		this.importantInfo = importantInfo;
	}

	public void setInStock(boolean inStock) {
		this.inStock = inStock;
	}

	public void setMinQty(int minQty) {
		this.minQty = minQty;
	}

	public void setMoneyBack(Price moneyBack) {
		this.moneyBack = moneyBack;
	}

	public void setMoneyBackMessage(AnnotatedString moneyBackMessage) {
		this.moneyBackMessage = moneyBackMessage;
	}

	public void setMpn(String mpn) {
		this.mpn = mpn;
	}

	public void setNoiseLevel(String noiseLevel) {
		this.noiseLevel = noiseLevel;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setOen(boolean oen) {
		isOen = oen;
	}

	public void setOilCarVolume(OilVolumeRecommendation oilCarVolume) {
		this.oilCarVolume = oilCarVolume;
	}

	public void setOneLiterCost(Price oneLiterCost) {
		this.oneLiterCost = oneLiterCost;
	}

	public void setOneyPlaceholder(String oneyPlaceholder) {
		this.oneyPlaceholder = oneyPlaceholder;
	}

	public void setOriginalBonus(Price originalBonus) {
		this.originalBonus = originalBonus;
	}

	public void setOriginalPrice(Price originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPartProposalEnabled(boolean partProposalEnabled) {
		isPartProposalEnabled = partProposalEnabled;
	}

	public void setPdfUrls(ArrayList<Description> pdfUrls) {
		this.pdfUrls = pdfUrls;
	}

	public void setPlusPlanPromo(PlusPlanPromo plusPlanPromo) {
		this.plusPlanPromo = plusPlanPromo;
	}

	public void setPossibleQty(String possibleQty) {
		this.possibleQty = possibleQty;
	}

	public void setPremiumDelivery(String premiumDelivery) {
		this.premiumDelivery = premiumDelivery;
	}

	public void setPrice(Price price) {
		this.price = price;
	}

	public void setPriceExclVat(Price priceExclVat) {
		this.priceExclVat = priceExclVat;
	}

	public void setPriceInfo(AnnotatedString priceInfo) {
		this.priceInfo = priceInfo;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	public void setQualityWarranty(boolean qualityWarranty) {
		this.qualityWarranty = qualityWarranty;
	}

	/**
	 * Null replaces the default ProductReview; writeToParcel then writes null and the Parcel
	 * constructor reads null back.
	 */
	public void setReview(ProductReview review) {
		this.review = review;
	}

	public void setRolResist(String rolResist) {
		this.rolResist = rolResist;
	}

	public void setRoundPhoto(RoundPhoto roundPhoto) {
		this.roundPhoto = roundPhoto;
	}

	public void setRrp(Boolean rrp) {
		this.rrp = rrp;
	}

	public void setSafeOrder(boolean safeOrder) {
		this.safeOrder = safeOrder;
	}

	/**
	 * Any non-zero value makes isDisplaySale return true.
	 */
	public void setSale(double sale) {
		this.sale = sale;
	}

	public void setSeasonAlias(String seasonAlias) {
		this.seasonAlias = seasonAlias;
	}

	/**
	 * No check that the step is positive; the field takes any int.
	 */
	public void setStepQty(int stepQty) {
		this.stepQty = stepQty;
	}

	public void setSuitable(boolean suitable) {
		this.suitable = suitable;
	}

	public void setSuitableForAllCars(boolean suitableForAllCars) {
		isSuitableForAllCars = suitableForAllCars;
	}

	public void setSurcharge(boolean surcharge) {
		isSurcharge = surcharge;
	}

	public void setSurchargeMessage(AnnotatedString surchargeMessage) {
		this.surchargeMessage = surchargeMessage;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop(boolean top) {
		isTop = top;
	}

	public void setTyresProposalEnabled(boolean tyresProposalEnabled) {
		isTyresProposalEnabled = tyresProposalEnabled;
	}

	public void setVatAnnotation(AnnotatedString vatAnnotation) {
		this.vatAnnotation = vatAnnotation;
	}

	public void setWarranty(String warranty) {
		this.warranty = warranty;
	}

	public void setWebsiteUrl(String websiteUrl) {
		this.websiteUrl = websiteUrl;
	}

	public void setWetGrip(String wetGrip) {
		this.wetGrip = wetGrip;
	}

	public void setYoutubeManual(VideoPreview youtubeManual) {
		this.youtubeManual = youtubeManual;
	}

	/**
	 * No file descriptors are flattened here, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in the exact sequence the Parcel constructor reads them, so adding a field
	 * means a write here and the matching read there at the same position. Nested Parcelables
	 * receive the same flags.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(id);
		out.writeString(title);
		out.writeString(brand);
		out.writeString(brandId);
		out.writeString(genericArticle);
		// Booleans go out as the bytes 1 or 0, matching readByte() != 0 on the way in.
		out.writeByte(freeDeliveryEnabled ? (byte) 1 : 0);
		out.writeInt(qty);
		out.writeInt(defaultQty);
		out.writeInt(stepQty);
		out.writeString(number);
		out.writeByte(isSurcharge ? (byte) 1 : 0);
		out.writeByte(isPartProposalEnabled ? (byte) 1 : 0);
		out.writeByte(isTyresProposalEnabled ? (byte) 1 : 0);
		out.writeDouble(sale);
		out.writeByte(isLanvivexPlusSale ? (byte) 1 : 0);
		out.writeParcelable(moneyBack, flags);
		out.writeParcelable(oneLiterCost, flags);
		out.writeParcelable(price, flags);
		out.writeParcelable(originalPrice, flags);
		// writeTypedList accepts a null list, which the reader turns back into null.
		out.writeTypedList(description);
		out.writeByte(suitable ? (byte) 1 : 0);
		out.writeByte(displayVat ? (byte) 1 : 0);
		out.writeByte(disabled ? (byte) 1 : 0);
		out.writeByte(inStock ? (byte) 1 : 0);
		out.writeByte(deliverable ? (byte) 1 : 0);
		out.writeString(additionalInfo);
		out.writeString(websiteUrl);
		out.writeString(brandImageUrl);
		// Writes the raw field, not getImageUrl, so the image list and the fallback URL travel
		// separately and getImageUrl gives the same result after the round trip.
		out.writeString(imageUrl);
		out.writeParcelable(roundPhoto, flags);
		out.writeByte(isSuitableForAllCars ? (byte) 1 : 0);
		out.writeByte(isOen ? (byte) 1 : 0);
		out.writeParcelable(priceExclVat, flags);
		out.writeByte(isTop ? (byte) 1 : 0);
		// A null array is written so that createStringArray returns null for it.
		out.writeStringArray(categoryIds);
		out.writeString(warranty);
		out.writeByte(importantInfo ? (byte) 1 : 0);
		out.writeString(possibleQty);
		out.writeByte(safeOrder ? (byte) 1 : 0);
		out.writeTypedList(pdfUrls);
		out.writeByte(isCompressorWarning ? (byte) 1 : 0);
		out.writeString(profile);
		out.writeString(rolResist);
		out.writeString(wetGrip);
		out.writeString(noiseLevel);
		out.writeString(seasonAlias);
		out.writeString(ean);
		out.writeString(mpn);
		out.writeInt(genericArticleId);
		out.writeByte(qualityWarranty ? (byte) 1 : 0);
		out.writeTypedList(images);
		out.writeByte(hasRoundPhoto ? (byte) 1 : 0);
		out.writeParcelable(vatAnnotation, flags);
		out.writeTypedList(aboutPageLinks);
		out.writeParcelable(surchargeMessage, flags);
		out.writeParcelable(brandChoiceMessage, flags);
		out.writeParcelable(brandChoiceInfo, flags);
		out.writeParcelable(expertChoiceMessage, flags);
		out.writeParcelable(bonus, flags);
		out.writeParcelable(originalBonus, flags);
		// minQty sits among the Parcelable fields here; the constructor reads it at the same
		// position.
		out.writeInt(minQty);
		out.writeParcelable(bonusInfo, flags);
		out.writeParcelable(review, flags);
		out.writeParcelable(hazard, flags);
		out.writeParcelable(moneyBackMessage, flags);
		out.writeString(premiumDelivery);
		out.writeParcelable(oilCarVolume, flags);
		out.writeParcelable(priceInfo, flags);
		out.writeParcelable(plusPlanPromo, flags);
		out.writeParcelable(deliveryInfo, flags);
		out.writeParcelable(youtubeManual, flags);
		out.writeParcelable(clubRalneDex, flags);
		// writeValue tags the Boolean with its type and accepts null, unlike the byte encoding
		// used for the primitive flags.
		out.writeValue(fiveInStock);
		out.writeValue(hasMirrorArticle);
		out.writeString(oneyPlaceholder);
		out.writeString(fullSize);
		out.writeString(deliveryDate);
		out.writeValue(rrp);
	}

	/**
	 * Holds the bullet strings and text of the marketingDescription key; it has only getters, so
	 * Gson's reflection is the only way shown to fill it, and it does not implement Parcelable.
	 */
	public class BulletDescription {

		@SerializedName("bullets")
		private List<String> bullets;

		@SerializedName("text")
		private String text;

		/**
		 * Returns the stored list, or null when the JSON had no bullets key.
		 */
		public List<String> getBullets() {
			return bullets;
		}

		public String getText() {
			return text;
		}
	}

	/**
	 * A Gson-mapped preview that can also travel through a Parcel; it has getters only, so its
	 * values come from JSON or from a Parcel.
	 */
	public static class PdfPreview implements Parcelable {

		/**
		 * Delegates to the Parcel constructor, which mirrors writeToParcel below.
		 */
		public static final Creator<PdfPreview> CREATOR = new Creator<PdfPreview>() {
			@Override
			public PdfPreview createFromParcel(Parcel parcel) {
				return new PdfPreview(parcel);
			}

			@Override
			public PdfPreview[] newArray(int i) {
				return new PdfPreview[i];
			}
		};
		@SerializedName("itemsCount")
		private int itemsCount;
		@SerializedName("id")
		private int id;
		@SerializedName("title")
		private String title;
		@SerializedName("previewUrl")
		private String previewUrl;
		@SerializedName("showCount")
		private int showCount;
		@SerializedName("url")
		private String url;

		public PdfPreview() {
		}

		/**
		 * Reads two ints, two strings, an int and a string, the same order that writeToParcel
		 * uses.
		 */
		public PdfPreview(Parcel parcel) {
			itemsCount = parcel.readInt();
			id = parcel.readInt();
			title = parcel.readString();
			previewUrl = parcel.readString();
			showCount = parcel.readInt();
			url = parcel.readString();
		}

		public int getId() {
			return id;
		}

		public int getItemsCount() {
			return itemsCount;
		}

		public String getPreviewUrl() {
			return previewUrl;
		}

		public int getShowCount() {
			return showCount;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}


		/**
		 * No file descriptors are involved, so no content flags are reported.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Any change to this order needs the same change in the Parcel constructor.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(itemsCount);
			out.writeInt(id);
			out.writeString(title);
			out.writeString(previewUrl);
			out.writeInt(showCount);
			out.writeString(url);
		}
	}

	/**
	 * Same fields and Parcel order as PdfPreview, with youtubeId added last in both.
	 */
	public static class VideoPreview implements Parcelable {

		public static final Creator<VideoPreview> CREATOR = new Creator<VideoPreview>() {
			@Override
			public VideoPreview createFromParcel(Parcel parcel) {
				return new VideoPreview(parcel);
			}

			@Override
			public VideoPreview[] newArray(int i) {
				return new VideoPreview[i];
			}
		};
		@SerializedName("itemsCount")
		private int itemsCount;
		@SerializedName("id")
		private int id;
		@SerializedName("title")
		private String title;
		@SerializedName("previewUrl")
		private String previewUrl;
		@SerializedName("showCount")
		private int showCount;
		@SerializedName("url")
		private String url;
		@SerializedName("youtubeId")
		private String youtubeId;

		public VideoPreview() {
		}

		/**
		 * Same reads as PdfPreview, then youtubeId, which has to stay last here and in
		 * writeToParcel.
		 */
		public VideoPreview(Parcel parcel) {
			itemsCount = parcel.readInt();
			id = parcel.readInt();
			title = parcel.readString();
			previewUrl = parcel.readString();
			showCount = parcel.readInt();
			url = parcel.readString();
			youtubeId = parcel.readString();
		}

		public int getId() {
			return id;
		}

		public int getItemsCount() {
			return itemsCount;
		}

		public String getPreviewUrl() {
			return previewUrl;
		}

		public int getShowCount() {
			return showCount;
		}

		public String getTitle() {
			return title;
		}

		public String getUrl() {
			return url;
		}

		public String getYoutubeId() {
			return youtubeId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes the fields shared with PdfPreview first, then youtubeId.
		 */
		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeInt(itemsCount);
			out.writeInt(id);
			out.writeString(title);
			out.writeString(previewUrl);
			out.writeInt(showCount);
			out.writeString(url);
			out.writeString(youtubeId);
		}
	}
}
