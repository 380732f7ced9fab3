/*
 * Holds a product model record (id, title, formatted title, alias, and group and manufacturer ids
 * kept as strings) that Realm persists and Android can pass in a Parcel. Getters forward to the
 * realmGet$/realmSet$ pairs, which alone touch the fields. equals and hashCode use the same six
 * values, so equal instances always have equal hash codes. writeToParcel and the Parcel
 * constructor share one field order, so any new field has to be added to both at the same
 * position.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ModelRealmInterface;
import unnamed.RealmObjectBase;

@Deprecated
public class Model extends RealmObjectBase implements Parcelable, ModelRealmInterface {
    private int id;
    private String title;
    /**
     * Group and manufacturer references are held as String ids, not as linked objects.
     */
    private String groupId;
    private String alias;
    private String manufacturerId;
    private String titleFormatted;

    public Model() {
    }

    /**
     * Reads id, groupId, titleFormatted, title, manufacturerId, alias, matching writeToParcel;
     * reading in another order would silently put values into the wrong fields.
     */
    public Model(Parcel in) {
        realmSet$id(in.readInt());
        realmSet$groupId(in.readString());
        realmSet$titleFormatted(in.readString());
        realmSet$title(in.readString());
        realmSet$manufacturerId(in.readString());
        realmSet$alias(in.readString());
    }

    public int getId() {
        return realmGet$id();
    }

    public String getGroupId() {
        return realmGet$groupId();
    }

    public String getTitleFormatted() {
        return realmGet$titleFormatted();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getManufacturerId() {
        return realmGet$manufacturerId();
    }

    public String getAlias() {
        return realmGet$alias();
    }

    /**
     * Returns the same value as getTitleFormatted, so it is null whenever the formatted title is.
     */
    public String getVisibleTitle() {
        return getTitleFormatted();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Model)) return false;

        Model model = (Model) o;

        if (realmGet$id() != model.realmGet$id()) return false;
        if (realmGet$groupId() != null ? !realmGet$groupId().equals(model.realmGet$groupId()) : model.realmGet$groupId() != null)
            return false;
        if (realmGet$titleFormatted() != null ? !realmGet$titleFormatted().equals(model.realmGet$titleFormatted()) : model.realmGet$titleFormatted() != null)
            return false;
        if (realmGet$title() != null ? !realmGet$title().equals(model.realmGet$title()) : model.realmGet$title() != null)
            return false;
        if (realmGet$manufacturerId() != null ? !realmGet$manufacturerId().equals(model.realmGet$manufacturerId()) : model.realmGet$manufacturerId() != null)
            return false;
        return realmGet$alias() != null ? realmGet$alias().equals(model.realmGet$alias()) : model.realmGet$alias() == null;
    }

    @Override
    public int hashCode() {
        // Folds id and the five strings with multiplier 31, a null string counting 0; for id 2
        // with all strings null the result is 2 × 31^5 = 57258302. Larger values wrap on int
        // overflow, which does not matter for a hash.
        int result = realmGet$id();
        result = 31 * result + (realmGet$groupId() != null ? realmGet$groupId().hashCode() : 0);
        result = 31 * result + (realmGet$titleFormatted() != null ? realmGet$titleFormatted().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$manufacturerId() != null ? realmGet$manufacturerId().hashCode() : 0);
        result = 31 * result + (realmGet$alias() != null ? realmGet$alias().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; Parcel carries a null string, and readString returns it as null.
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$groupId());
        dest.writeString(realmGet$titleFormatted());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$manufacturerId());
        dest.writeString(realmGet$alias());
    }

    /**
     * Builds instances through the Parcel constructor, and arrays of the requested size, for
     * Android's Parcelable machinery.
     */
    public static final Parcelable.Creator<Model> CREATOR = new Parcelable.Creator<Model>() {
        @Override
        public Model createFromParcel(Parcel source) {
            return new Model(source);
        }

        @Override
        public Model[] newArray(int size) {
            return new Model[size];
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
    public String realmGet$groupId() {
        return this.groupId;
    }

    @Override
    public void realmSet$groupId(String value) {
        this.groupId = value;
    }

    @Override
    public String realmGet$alias() {
        return this.alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
    }

    @Override
    public String realmGet$manufacturerId() {
        return this.manufacturerId;
    }

    @Override
    public void realmSet$manufacturerId(String value) {
        this.manufacturerId = value;
    }

    @Override
    public String realmGet$titleFormatted() {
        return this.titleFormatted;
    }

    @Override
    public void realmSet$titleFormatted(String value) {
        this.titleFormatted = value;
    }
}
