/*
 * Holds a product entry that is read from and written to a Parcel, and exposes it through getters
 * and the ArticleItem view. writeToParcel and the Parcel constructor handle the same fields in the
 * same order. Subclasses call both first and then append their own fields, so any change to this
 * order or field set shifts every subclass layout too. Booleans travel as single bytes and prices
 * as nested Parcelables.
 */
package de.lanvivex.core.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import de.lanvivex.core.db.models.Price;

import java.util.List;

@SuppressWarnings("unused") public class Article implements Parcelable, ArticleItem {

    private int id;
    private String type;
    private String title;
    private String brand;
    private int genericArticleId;
    private String genericArticle;
    private int sale;
    private int qty;
    private int defaultQty;
    private int stepQty;
    private Price price;
    private Price grandTotal;
    private Price originalPrice;
    private boolean isInStock;
    private boolean isDisplayVat;
    private List<String> categoryIds;
    private String imageUrl;
    private String imageSmallUrl;
    private String imageMediumUrl;
    private String brandImageUrl;
    private String websiteUrl;
    private boolean hasFreeDelivery;

//******************************* Overrides ***********************************

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
    public static final String ARTICLE = "article";
    public static final String SHORT_ARTICLE = "shortArticle";

    @Override public int describeContents() {
        return 0;
    }

    public static final String TYRE = "tyre";
    public static final String SHORT_TYRE = "shortTyre";

    /**
     * Field order here is the wire format, and the Parcel constructor reads in exactly this order.
     * A field added, removed or moved in one place but not the other makes every later read,
     * including subclass fields, take the wrong bytes.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(brand);
        dest.writeInt(genericArticleId);
        dest.writeString(genericArticle);
        dest.writeInt(sale);
        dest.writeInt(qty);
        dest.writeInt(defaultQty);
        dest.writeInt(stepQty);
        // A null Price is written as a null Parcelable and read back as null.
        dest.writeParcelable(price, flags);
        dest.writeParcelable(grandTotal, flags);
        dest.writeParcelable(originalPrice, flags);
        // true becomes 1 and false 0; the reader treats any non-zero byte as true.
        dest.writeByte(isInStock ? (byte) 1 : (byte) 0);
        dest.writeByte(isDisplayVat ? (byte) 1 : (byte) 0);
        // A null list is written with a -1 length and createStringArrayList returns null for it,
        // so null survives the round trip.
        dest.writeStringList(categoryIds);
        dest.writeString(imageUrl);
        dest.writeString(imageSmallUrl);
        dest.writeString(imageMediumUrl);
        dest.writeString(brandImageUrl);
        dest.writeString(websiteUrl);
        dest.writeByte(hasFreeDelivery ? (byte) 1 : (byte) 0);
    }

//******************************* Constructors ********************************

    public Article() {
    }

    public Article(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.title = in.readString();
        this.brand = in.readString();
        this.genericArticleId = in.readInt();
        this.genericArticle = in.readString();
        this.sale = in.readInt();
        this.qty = in.readInt();
        this.defaultQty = in.readInt();
        this.stepQty = in.readInt();
        // Price's own class loader is passed so the platform can locate the Price class when
        // rebuilding these nested objects.
        this.price = in.readParcelable(Price.class.getClassLoader());
        this.grandTotal = in.readParcelable(Price.class.getClassLoader());
        this.originalPrice = in.readParcelable(Price.class.getClassLoader());
        this.isInStock = in.readByte() != 0;
        this.isDisplayVat = in.readByte() != 0;
        this.categoryIds = in.createStringArrayList();
        this.imageUrl = in.readString();
        this.imageSmallUrl = in.readString();
        this.imageMediumUrl = in.readString();
        this.brandImageUrl = in.readString();
        this.websiteUrl = in.readString();
        this.hasFreeDelivery = in.readByte() != 0;
    }

//******************************** Observer ***********************************

    @Override public long getId() {
        return id;
    }

    @Override public String getType() {
        return type;
    }

    @Override public String getTitle() {
        return title;
    }

    /**
     * Returns genericArticleId, not id, widened to long; for an Article with id 7 and
     * genericArticleId 300 this returns 300.
     */
    @Override public long getArticleId() {
        return genericArticleId;
    }

    /**
     * Reads the amount from the current entry of price, so price must be set; it does not fall
     * back to grandTotal or originalPrice.
     */
    @Override public double getPrice() {
        return price.getCurrent().getPrice();
    }

    public String getBrand() {
        return brand;
    }

    public String getGenericArticle() {
        return genericArticle;
    }

    public int getSale() {
        return sale;
    }

    public int getQty() {
        return qty;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public int getStepQty() {
        return stepQty;
    }

    public Price getGrandTotal() {
        return grandTotal;
    }

    public Price getOriginalPrice() {
        return originalPrice;
    }

    public boolean isInStock() {
        return isInStock;
    }

    public boolean isDisplayVat() {
        return isDisplayVat;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageSmallUrl() {
        return imageSmallUrl;
    }

    public String getImageMediumUrl() {
        return imageMediumUrl;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public boolean isHasFreeDelivery() {
        return hasFreeDelivery;
    }
}
