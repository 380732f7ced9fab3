/*
 * Holds a manufacturer record (id, title, formatted title, image URL, alias and a top flag) that
 * Realm persists and Android can pass in a Parcel. Getters forward to the realmGet$/realmSet$
 * pairs, while the top flag is read and set through its field directly. equals and hashCode cover
 * the same six values, so equal instances hash alike and can serve as map keys or set members.
 * Parceling writes and reads five values in one shared order.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ManufacturerRealmInterface;
import unnamed.RealmObjectBase;

@Deprecated
public class Manufacturer extends RealmObjectBase implements Parcelable, ManufacturerRealmInterface {
    private int id;
    private String title;
    private String titleFormatted;
    private String imageUrl;
    private String alias;
    /**
     * Starts false, and both the no-argument and the Parcel constructor leave it false until
     * setTop is called.
     */
    private boolean isTop = false;

    public Manufacturer() {
    }

    /**
     * Reads id, titleFormatted, title, imageUrl, alias in the order writeToParcel writes them.
     */
    public Manufacturer(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$titleFormatted(in.readString());
        realmSet$title(in.readString());
        realmSet$imageUrl(in.readString());
        realmSet$alias(in.readString());
    }

    public int getId() {
        return realmGet$id();
    }

    public String getTitleFormatted() {
        return realmGet$titleFormatted();
    }

    /**
     * The display title is the formatted title as it is, with no fallback to title when it is
     * null.
     */
    public String getVisibleTitle() {
        return getTitleFormatted();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public String getAlias() {
        return realmGet$alias();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Manufacturer)) return false;

        Manufacturer that = (Manufacturer) o;

        if (realmGet$id() != that.realmGet$id()) return false;
        if (isTop() != that.isTop()) return false;
        if (realmGet$titleFormatted() != null ? !realmGet$titleFormatted().equals(that.realmGet$titleFormatted()) : that.realmGet$titleFormatted() != null)
            return false;
        if (realmGet$title() != null ? !realmGet$title().equals(that.realmGet$title()) : that.realmGet$title() != null)
            return false;
        if (realmGet$imageUrl() != null ? !realmGet$imageUrl().equals(that.realmGet$imageUrl()) : that.realmGet$imageUrl() != null)
            return false;
        return realmGet$alias() != null ? realmGet$alias().equals(that.realmGet$alias()) : that.realmGet$alias() == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31; a null string counts 0 and the flag adds 1 or 0.
        // For id 5, all strings null and isTop true, the steps give 155, 4805, 148955, 4617605 and
        // finally 143145756.
        int result = realmGet$id();
        result = 31 * result + (realmGet$titleFormatted() != null ? realmGet$titleFormatted().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$imageUrl() != null ? realmGet$imageUrl().hashCode() : 0);
        result = 31 * result + (realmGet$alias() != null ? realmGet$alias().hashCode() : 0);
        result = 31 * result + (isTop() ? 1 : 0);
        return result;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor.
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$titleFormatted());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$imageUrl());
        dest.writeString(realmGet$alias());
    }

    public static final Parcelable.Creator<Manufacturer> CREATOR = new Parcelable.Creator<Manufacturer>() {
        @Override
        public Manufacturer createFromParcel(Parcel source) {
            return new Manufacturer(source);
        }

        @Override
        public Manufacturer[] newArray(int size) {
            return new Manufacturer[size];
        }
    };

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$titleFormatted() {
        return this.titleFormatted;
    }

    @Override
    public void realmSet$titleFormatted(String value) {
        this.titleFormatted = value;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    @Override
    public String realmGet$alias() {
        return this.alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
    }
}
