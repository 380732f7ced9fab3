/*
 * Describes one payment option with its id, titles, logo, cost, grouping and saved credit cards.
 * Gson maps the card list from the "savedCreditCards" key. The option travels between components
 * as a Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them: two flag bytes, seven strings, the Price parcelable, three more strings and the
 * card list. Any change to one side must be mirrored on the other, or every later field is read
 * from the wrong position.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import de.lanvivex.core.db.models.CreditCard;
import de.lanvivex.core.db.models.Price;

import java.util.ArrayList;

@Deprecated
public class Payments implements Parcelable {

    public static final Creator<Payments> CREATOR = new Creator<Payments>() {
        @Override
        public Payments createFromParcel(Parcel in) {
            return new Payments(in);
        }

        @Override
        public Payments[] newArray(int size) {
            return new Payments[size];
        }
    };
    /**
     * Both flags travel as one byte each; on reading, 0 means false and any other value means
     * true.
     */
    public boolean isBank;
    public boolean is_card;
    private String id;
    private String limit;
    private String logoUrl;
    private String title;
    private String alias;
    private String description;
    private String notice;
    private Price cost;
    private String type;
    private String group;
    private String method;

    @SerializedName("savedCreditCards")
    private ArrayList<CreditCard> cards;

    public Payments(Parcel in) {
        isBank = in.readByte() != 0;
        is_card = in.readByte() != 0;
        id = in.readString();
        limit = in.readString();
        logoUrl = in.readString();
        title = in.readString();
        alias = in.readString();
        description = in.readString();
        notice = in.readString();
        cost = in.readParcelable(Price.class.getClassLoader());
        type = in.readString();
        group = in.readString();
        method = in.readString();
        // readList fills an existing list, so the list must be created first. This also leaves
        // cards non-null after unparceling, even when the writer had none.
        cards = new ArrayList<>();
        in.readList(cards, Card.class.getClassLoader());
    }

    public Payments() {
    }

    public boolean isCard() {
        return is_card;
    }

    public boolean isBank() {
        return isBank;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logoUrl;
    }

    /**
     * Reaches through cost to its current price. If cost is null, as after the no-argument
     * constructor when nothing fills it, this throws NullPointerException.
     */
    public double getCost() {
        return cost.getCurrent().getPrice();
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the whole Price object, not only the current value that getCost extracts.
     */
    public Price getCurrentPrice() {
        return cost;
    }

    public String getType() {
        return type;
    }

    public String getMethod() {
        return method;
    }

    public String getLimit() {
        return limit;
    }

    public String getAlias() {
        return alias;
    }

    public String getGroup() {
        return group;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotice() {
        return notice;
    }

    public ArrayList<CreditCard> getCards() {
        return cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isBank ? 1 : 0));
        dest.writeByte((byte) (is_card ? 1 : 0));
        dest.writeString(id);
        dest.writeString(limit);
        dest.writeString(logoUrl);
        dest.writeString(title);
        dest.writeString(alias);
        dest.writeString(description);
        dest.writeString(notice);
        dest.writeParcelable(cost, flags);
        dest.writeString(type);
        dest.writeString(group);
        dest.writeString(method);
        // Must remain the last write, because the constructor reads the list last.
        dest.writeList(this.cards);
    }
}
