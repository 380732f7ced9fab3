/*
 * Holds a product group record (numeric id, title, formatted title, alias and a manufacturer id
 * kept as a string) that Realm persists and Android can pass in a Parcel. Public getters and
 * setters only forward to the realmGet$/realmSet$ pairs, which alone touch the fields.
 * writeToParcel and the Parcel constructor share one fixed field order that differs from the
 * declaration order, so both must change together.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GroupRealmInterface;
import unnamed.RealmObjectBase;

@Deprecated
public class Group extends RealmObjectBase implements Parcelable, GroupRealmInterface {
    private int id;
    private String alias;
    private String title;
    private String titleFormatted;
    /**
     * Kept as a String, unlike the int id of the group itself.
     */
    private String manufacturerId;

    /**
     * Leaves every String field null and id at 0.
     */
    public Group() {
    }

    public Group(Parcel in) {
        // Reads id, titleFormatted, title, manufacturerId, alias, the order writeToParcel writes
        // them; a mismatch would swap values between fields without any error.
        realmSet$id(in.readInt());
        realmSet$titleFormatted(in.readString());
        realmSet$title(in.readString());
        realmSet$manufacturerId(in.readString());
        realmSet$alias(in.readString());
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTitleFormatted() {
        return realmGet$titleFormatted();
    }

    public void setTitleFormatted(String titleFormatted) {
        realmSet$titleFormatted(titleFormatted);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getManufacturerId() {
        return realmGet$manufacturerId();
    }

    public void setManufacturerId(String manufacturerId) {
        realmSet$manufacturerId(manufacturerId);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and come back as null through readString.
        dest.writeInt(realmGet$id());
        dest.writeString(realmGet$titleFormatted());
        dest.writeString(realmGet$title());
        dest.writeString(realmGet$manufacturerId());
        dest.writeString(realmGet$alias());
    }

    /**
     * Lets Android rebuild Group objects, and arrays of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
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
    public String realmGet$alias() {
        return this.alias;
    }

    @Override
    public void realmSet$alias(String value) {
        this.alias = value;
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
    public String realmGet$manufacturerId() {
        return this.manufacturerId;
    }

    @Override
    public void realmSet$manufacturerId(String value) {
        this.manufacturerId = value;
    }
}
