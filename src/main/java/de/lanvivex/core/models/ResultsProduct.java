/*
 * Groups ProductItem results into three lists, oen, suitable and notSuitable, which start empty
 * and grow through the add methods. getAll merges them into one new list. The Parcel code writes
 * and reads the three lists in the same fixed order.
 */
package de.lanvivex.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import de.lanvivex.core.db.models.ProductItem;

import java.util.ArrayList;
import java.util.List;

@Deprecated (since = "Use ProductResultsModel")
public class ResultsProduct implements Parcelable {

    List<ProductItem> oen = new ArrayList<>();
    List<ProductItem> suitable = new ArrayList<>();
    List<ProductItem> notSuitable = new ArrayList<>();

    public ArrayList<ProductItem> getAll() {
        // An anonymous ArrayList subclass filled in its initializer. The result is a fresh list in
        // the order oen, suitable, notSuitable, so adding or removing entries in it does not
        // change the three groups.
        return new ArrayList<>() {{
            addAll(getOen());
            addAll(getSuitable());
            addAll(getNotSuitable());
        }};
    }

    public void addSuitable(List<ProductItem> suitable) {
        this.suitable.addAll(suitable);
    }

    public void addNotSuitable(List<ProductItem> notSuitable) {
        this.notSuitable.addAll(notSuitable);
    }

    public void addOen(List<ProductItem> oen) {
        this.oen.addAll(oen);
    }

    public List<ProductItem> getNotSuitable() {
        // The getters hand out the live lists, so changes made through them are seen by getAll and
        // writeToParcel.
        return notSuitable;
    }

    public List<ProductItem> getOen() {
        return oen;
    }

    public List<ProductItem> getSuitable() {
        return suitable;
    }

    public ResultsProduct() {
    }

    public ResultsProduct(List<ProductItem> suitable) {
        // Keeps the passed list itself as the suitable group, so addSuitable then appends to the
        // caller's list.
        this.suitable = suitable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ResultsProduct(Parcel parcel) {
        this.oen = parcel.createTypedArrayList(ProductItem.CREATOR);
        this.suitable = parcel.createTypedArrayList(ProductItem.CREATOR);
        this.notSuitable = parcel.createTypedArrayList(ProductItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.oen);
        parcel.writeTypedList(this.suitable);
        parcel.writeTypedList(this.notSuitable);
    }

    public static final Parcelable.Creator<ResultsProduct> CREATOR = new Parcelable.Creator<ResultsProduct>() {
        @Override
        public ResultsProduct createFromParcel(Parcel parcel) {
            return new ResultsProduct(parcel);
        }

        @Override
        public ResultsProduct[] newArray(int size) {
            return new ResultsProduct[size];
        }
    };
}
