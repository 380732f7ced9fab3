/*
 * Holds one vehicle type record (two int ids, a title, a formatted title, a manufacturer id and an
 * alias) and carries it between Android components as a Parcel. Public getters, equals, hashCode
 * and writeToParcel all read through the realmGet$ accessors, and the parcel constructor writes
 * through realmSet$. Fields are written in the order modelId, id, titleFormatted, title,
 * manufacturerId, alias, and read back in that same order. CREATOR is the hook Android uses to
 * rebuild instances from that data.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BaseRealmObject;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmTypeInterface;

/**
 * Vehicle type record. Fields are read and written only through the realmGet$/realmSet$ accessors,
 * so a RealmObjectProxy subclass can override them and the rest of the class still works.
 */
@Deprecated
public class Type extends BaseRealmObject implements Parcelable, RealmTypeInterface {

    private String  alias;
    private int     id;
    private String  manufacturerId;
    private int     modelId;
    private String  title;
    private String  titleFormatted;


    public String getAlias() {
        return realmGet$alias();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getManufacturerId() {
        return realmGet$manufacturerId();
    }

    public int getModelId() {
        return realmGet$modelId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTitleFormatted() {
        return realmGet$titleFormatted();
    }

    /**
     * Returns the formatted title unchanged. If no formatted title was set it returns null, since
     * nothing here falls back to title.
     */
    public String getVisibleTitle() {
        return getTitleFormatted();
    }

    /**
     * Value equality over all six stored fields, read through the accessors so an overriding
     * proxy's values are the ones compared. The int ids are checked first as the cheap exit. For
     * the strings, two nulls count as equal and null against non-null as different.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof Type)) return false;

        final Type type = (Type) o;

        if (realmGet$modelId() != type.realmGet$modelId()) return false;
        if (realmGet$id() != type.realmGet$id()) return false;
        if (realmGet$titleFormatted() != null ? !realmGet$titleFormatted().equals(type.realmGet$titleFormatted()) : type.realmGet$titleFormatted() != null)
            return false;
        if (realmGet$title() != null ? !realmGet$title().equals(type.realmGet$title()) : type.realmGet$title() != null)
            return false;
        if (realmGet$manufacturerId() != null ? !realmGet$manufacturerId().equals(type.realmGet$manufacturerId()) : type.realmGet$manufacturerId() != null)
            return false;
        return realmGet$alias() != null ? realmGet$alias().equals(type.realmGet$alias()) : type.realmGet$alias() == null;

    }

    /**
     * Folds the same six fields as equals with the 31 multiplier, and null strings add 0, so equal
     * instances hash alike; int overflow just wraps. Example with modelId 2, id 5 and all strings
     * null: 2*31+5 = 67, then 2077, 64387, 1995997, 61875907.
     */
    @Override
    public int hashCode() {
        int result = realmGet$modelId();
        result = 31 * result + realmGet$id();
        result = 31 * result + (realmGet$titleFormatted() != null ? realmGet$titleFormatted().hashCode() : 0);
        result = 31 * result + (realmGet$title() != null ? realmGet$title().hashCode() : 0);
        result = 31 * result + (realmGet$manufacturerId() != null ? realmGet$manufacturerId().hashCode() : 0);
        result = 31 * result + (realmGet$alias() != null ? realmGet$alias().hashCode() : 0);
        return result;
    }

    /**
     * Returns 0 because only ints and strings are written, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is a contract with Type(Parcel): two ints, then four strings. Changing one side
     * without the other shifts each later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(realmGet$modelId());
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$titleFormatted());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$manufacturerId());
        dest.writeString(realmGet$alias());

    }


    public Type() {
        // managed proxies set up their state on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injection runs before any realmSet$ call, as in the default constructor. Values are then
     * read back in exactly the order writeToParcel wrote them.
     */
    public Type(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        realmSet$modelId(in.readInt());
        realmSet$id(in.readInt());
        realmSet$titleFormatted(in.readString());
        realmSet$title(in.readString());
        realmSet$manufacturerId(in.readString());
        realmSet$alias(in.readString());

    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<Type> CREATOR = new Creator<Type>() {
        public Type createFromParcel(Parcel in) {
            return new Type(in);
        }

        public Type[] newArray(int size) {
            return new Type[size];
        }
    };

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public String realmGet$manufacturerId() {
        return manufacturerId;
    }

    @Override
    public void realmSet$manufacturerId(String value) {
        this.manufacturerId = value;
    }

    @Override
    public int realmGet$modelId() {
        return modelId;
    }

    @Override
    public void realmSet$modelId(int value) {
        this.modelId = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$titleFormatted() {
        return titleFormatted;
    }

    @Override
    public void realmSet$titleFormatted(String value) {
        this.titleFormatted = value;
    }

}
