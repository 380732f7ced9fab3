/*
 * Links a user's car to its manufacturer, model and type records, plus a deprecated group, a
 * selected flag and a VIN, and carries it between Android components as a Parcel. getIdCar,
 * getMakerId, getModelId, isValid and toString reach into the referenced records, so those
 * references must be non-null. The no-arg constructor fills all four with new empty objects so
 * these calls work on a fresh instance. Parceling nests each record's own Parcelable form followed
 * by the flag. equals and hashCode cover only manufacturer, model and type.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import unnamed.RealmUserCarInterface;

@Deprecated
public class UserCar implements RealmModel, Parcelable, Cloneable, RealmUserCarInterface {

    @Deprecated
    private Group group;
    /**
     * Backs isSelected and setSelected.
     */
    private boolean main;
    private Manufacturer manufacturer;
    private Model model;
    private Type type;

    /**
     * Read and written directly by getVin and setVin, with no realmGet$/realmSet$ pair like the
     * other fields.
     */
    private String vin;

    public UserCar() {
        super();
        // managed proxies set up their state on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$manufacturer(new Manufacturer());
        realmSet$model(new Model());
        realmSet$group(new Group());
        realmSet$type(new Type());
    }

    /**
     * Stores the references that car's getters return rather than copies of them. The selected
     * flag and VIN are not taken from car, so they start as false and null.
     */
    public UserCar(final UserCar car) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$manufacturer(car.getMaker());
        realmSet$model(car.getModel());
        realmSet$group(car.getGroup());
        realmSet$type(car.getMotor());
    }

    @Deprecated
    public Group getGroup() {
        return realmGet$group();
    }

    /**
     * The car id is the type record's id, not a field of its own. Throws NullPointerException if
     * the type reference is null.
     */
    public int getIdCar() {
        return getMotor().getId();
    }

    public Manufacturer getMaker() {
        return realmGet$manufacturer();
    }

    public int getMakerId() {
        return realmGet$manufacturer().getId();
    }

    public Model getModel() {
        return realmGet$model();
    }

    public int getModelId() {
        return realmGet$model().getId();
    }

    public Type getMotor() {
        return realmGet$type();
    }

    public String getVin() {
        return vin;
    }

    public boolean isSelected() {
        return realmGet$main();
    }

    /**
     * A car counts as complete only when manufacturer, model and type each have an id above 0. A
     * null reference makes this throw rather than return false.
     */
    public boolean isValid() {
        return getMaker().getId() > 0 && getModel().getId() > 0 && getMotor().getId() > 0;
    }

    public void setGroup(Group group) {
        this.realmSet$group(group);
    }

    public void setManufacturer(Manufacturer manufacturer) {
        this.realmSet$manufacturer(manufacturer);
    }

    public void setModel(Model model) {
        this.realmSet$model(model);
    }

    public void setSelected(boolean selected) {
        this.realmSet$main(selected);
    }

    public void setType(Type type) {
        this.realmSet$type(type);
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Joins the three formatted titles with single spaces. A null title appears as "null" because
     * of string concatenation.
     */
    @Override
    public String toString() {
        return realmGet$manufacturer().getTitleFormatted() + " " + realmGet$model().getTitleFormatted() + " " + realmGet$type().getTitleFormatted();
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same Manufacturer, Model, Group
     * and Type objects. Because the class implements Cloneable, the catch branch is not reached in
     * practice; if it were, it would return this object itself.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    /**
     * Two cars are equal when model, manufacturer and type are equal by their own equals. Group,
     * the selected flag and the VIN are not compared, and a null reference matches only null.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof UserCar)) return false;

        final UserCar userCar = (UserCar) o;

        if (realmGet$model() != null ? !realmGet$model().equals(userCar.realmGet$model()) : userCar.realmGet$model() != null)
            return false;
        if (realmGet$manufacturer() != null ? !realmGet$manufacturer().equals(userCar.realmGet$manufacturer()) : userCar.realmGet$manufacturer() != null)
            return false;
        return realmGet$type() != null ? realmGet$type().equals(userCar.realmGet$type()) : userCar.realmGet$type() == null;

    }

    /**
     * Uses the same three references as equals, in model, manufacturer, type order, so equal cars
     * hash alike.
     */
    @Override
    public int hashCode() {
        int result = realmGet$model() != null ? realmGet$model().hashCode() : 0;
        result = 31 * result + (realmGet$manufacturer() != null ? realmGet$manufacturer().hashCode() : 0);
        result = 31 * result + (realmGet$type() != null ? realmGet$type().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes model, manufacturer, group and type as nested parcelables, then the selected flag as
     * byte 1 or 0. UserCar(Parcel) must read them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(realmGet$model(), flags);
        dest.writeParcelable(realmGet$manufacturer(), flags);
        dest.writeParcelable(realmGet$group(), flags);
        dest.writeParcelable(realmGet$type(), flags);
        dest.writeByte(realmGet$main() ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in writeToParcel's order, loading each nested record with its own class's loader.
     * Any non-zero byte counts as selected.
     */
    public UserCar(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$model(in.<Model>readParcelable(Model.class.getClassLoader()));
        realmSet$manufacturer(in.<Manufacturer>readParcelable(Manufacturer.class.getClassLoader()));
        realmSet$group(in.<Group>readParcelable(Group.class.getClassLoader()));
        realmSet$type(in.<Type>readParcelable(Type.class.getClassLoader()));
        realmSet$main(in.readByte() != 0);
    }

    public static final Creator<UserCar> CREATOR = new Creator<UserCar>() {
        public UserCar createFromParcel(Parcel in) {
            return new UserCar(in);
        }

        public UserCar[] newArray(int size) {
            return new UserCar[size];
        }
    };

    @Override
    public Group realmGet$group() {
        return group;
    }

    @Override
    public void realmSet$group(Group value) {
        this.group = value;
    }

    @Override
    public boolean realmGet$main() {
        return main;
    }

    @Override
    public void realmSet$main(boolean value) {
        this.main = value;
    }

    @Override
    public Manufacturer realmGet$manufacturer() {
        return manufacturer;
    }

    @Override
    public void realmSet$manufacturer(Manufacturer value) {
        this.manufacturer = value;
    }

    @Override
    public Model realmGet$model() {
        return model;
    }

    @Override
    public void realmSet$model(Model value) {
        this.model = value;
    }

    @Override
    public Type realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(Type value) {
        this.type = value;
    }

}
