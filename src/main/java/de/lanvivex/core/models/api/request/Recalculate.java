/*
 * Turns the values held in a Recalculate.Builder, plus the current RealmUser, into a flat
 * string-to-string parameter map for a recalculation request. Callers set values through the
 * Builder's fluent setters and call build(), which runs the Recalculate constructor. The
 * constructor reads each field back through the Builder's static getters and puts a key only when
 * that field counts as set: not null, not empty, positive, or not -1, depending on the field.
 * Because the map is a LinkedHashMap, keys keep the order in which they are put. The Builder is
 * Parcelable, so it can be written to a Parcel and read back before build() is called.
 */
package de.lanvivex.core.models.api.request;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.db.models.RealmUser;
import de.lanvivex.core.models.Payments;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ProductObservable;
import unnamed.ValueFormatter;

public class Recalculate extends LinkedHashMap<String, String> {

    public Recalculate(Recalculate.Builder builder) {
        // The user is read when build() runs, so any later change to the stored user does not
        // reach an already built map.
        RealmUser user = RealmUser.getUser();
        // add customer or email
        if (user.isAnonymous()) {
            put("email", user.getEmail());
        } else {
            put("customerId", String.valueOf(user.getCustomerId()));
        }
        int carId = user.getCurrentCarId();
        // Only ids above 1 are sent; a carId of 0, 1 or below leaves the key out.
        if (carId > 1) {
            put("carId", String.valueOf(carId));
        }

        // add products


        if (CollectionUtils.isNotEmpty(Recalculate.Builder.getProducts(builder))) {
            // Items with qty 0 or less are dropped, and each remaining item adds a key holding its
            // article id. For example, items (article 7, qty 2) and (article 9, qty 0) give only
            // articles[7]=2. If two items share an article id, the later put replaces the quantity
            // while the key keeps its first position.
            ProductObservable.of(Recalculate.Builder.getProducts(builder))
                    .filter(product -> product.getQty() > 0)
                    .forEach(product -> {
                        String qty = String.valueOf(product.getQty());
                        put("articles[" + product.getArticleId() + "]", qty);
                    });
        }

        if (Builder.getAddressIds(builder) != null) {
            // The position in the array decides the meaning: index 0 is billing, index 1 is
            // shipping, and any further entries are ignored. A zero or negative id skips only its
            // own key, so {12, 0} sends only billingAddressId=12 and {0, 34} sends only
            // shippingAddressId=34. An empty array adds nothing.
            for (int i = 0; i < Recalculate.Builder.getAddressIds(builder).length; i++) {
                if (i == 0 && Recalculate.Builder.getAddressIds(builder)[0] > 0) {
                    put("billingAddressId", String.valueOf(Recalculate.Builder.getAddressIds(builder)[0]));
                } else if (i == 1 && Recalculate.Builder.getAddressIds(builder)[1] > 0) {
                    put("shippingAddressId", String.valueOf(Recalculate.Builder.getAddressIds(builder)[1]));
                }
            }
        }

        // add payment
        if (Recalculate.Builder.getPayments(builder) != null) {
            put("paymentId", Recalculate.Builder.getPayments(builder).getId());
        }

        // add paylink
        if (!TextUtils.isEmpty(Recalculate.Builder.getPaylinkId(builder))) {
            put("paylinkId", Recalculate.Builder.getPaylinkId(builder));
        }

        // add deposit
        if (Recalculate.Builder.getDeposit(builder) != null) {
            // Only null is skipped here, so a deposit explicitly set to false is still sent.
            put("deposit", ValueFormatter.format(Recalculate.Builder.getDeposit(builder)));
        }

        // add bonus
        if (Recalculate.Builder.getBonus(builder) != null) {
            put("bonus", ValueFormatter.format(Recalculate.Builder.getBonus(builder)));
        }

        // add discount
        if (!TextUtils.isEmpty(Recalculate.Builder.getDiscountCode(builder))) {
            // The discount code gates all three keys. The id and type are put as they stand and
            // can be null values in the map, which LinkedHashMap allows.
            put("discountCode", Recalculate.Builder.getDiscountCode(builder));
            put("discountId", Recalculate.Builder.getDiscountId(builder));
            put("discountType", Recalculate.Builder.getDiscountType(builder));
        }

        // add credit card alias
        if (!TextUtils.isEmpty(Recalculate.Builder.getCreditCardAlias(builder))) {
            put("creditCardAlias", Recalculate.Builder.getCreditCardAlias(builder));
        }

        // The default of -1 means the setter was never called. securityDelivery(true) stores 1 and
        // securityDelivery(false) stores 0, so the request then carries "1" or "0".
        if (Recalculate.Builder.getSecurityDelivery(builder) > -1) {
            put("securityDelivery", String.valueOf(Recalculate.Builder.getSecurityDelivery(builder)));
        }

        // This check covers only null, so an empty gaId is still sent as googleClientId.
        if (Recalculate.Builder.getGaId(builder) != null) {
            put("googleClientId", Recalculate.Builder.getGaId(builder));
        }
    }

    /**
     * Collects the request choices before the map is built. Any field left unset keeps its null,
     * or -1 for securityDelivery, and is then left out of the map.
     */
    public static final class Builder implements Parcelable {
        /**
         * Index 0 is the billing address id and index 1 the shipping address id.
         */
        private long[] addressIds;
        private String discountCode;
        private String discountId;
        private String discountType;
        private int securityDelivery = -1;
        private String creditCardAlias;
        private Payments payments;
        /**
         * Boxed Boolean so that null (never set) stays distinct from false; the same applies to
         * bonus.
         */
        private Boolean deposit;
        private Boolean bonus;
        private List<ProductItem> products;
        private String gaId;
        private String paylinkId;

        public Builder() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. A new field must take
         * the same position in both methods, or every later value is read into the wrong field.
         */
        public Builder(Parcel in) {
            addressIds = in.createLongArray();
            discountCode = in.readString();
            securityDelivery = in.readInt();
            creditCardAlias = in.readString();
            payments = in.readParcelable(Payments.class.getClassLoader());
            // readValue and writeValue carry a null Boolean through the Parcel as null rather than
            // as false.
            deposit = (Boolean) in.readValue(Boolean.class.getClassLoader());
            bonus = (Boolean) in.readValue(Boolean.class.getClassLoader());
            products = in.createTypedArrayList(ProductItem.CREATOR);
            gaId = in.readString();
            discountId = in.readString();
            discountType = in.readString();
            paylinkId = in.readString();
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder addressIds(long[] addressId) {
            this.addressIds = addressId;
            return this;
        }

        @Deprecated
        public Builder addressIds(String[] addressIds) {
            // Each string is parsed with Long.parseLong, so a non-numeric entry throws
            // NumberFormatException and a null array throws on length before anything is stored.
            long[] addressId = new long[addressIds.length];
            for (int i = 0; i < addressIds.length; i++) {
                addressId[i] = Long.parseLong(addressIds[i]);
            }
            this.addressIds = addressId;
            return this;
        }

        public Builder discountCode(String discountCode) {
            this.discountCode = discountCode;
            return this;
        }

        public Builder securityDelivery(boolean securityDelivery) {
            this.securityDelivery = securityDelivery ? 1 : 0;
            return this;
        }

        public Builder creditCardAlias(String creditCardAlias) {
            this.creditCardAlias = creditCardAlias;
            return this;
        }

        public Builder payments(Payments payments) {
            this.payments = payments;
            return this;
        }

        public Builder deposit(boolean deposit) {
            this.deposit = deposit;
            return this;
        }

        public Builder bonus(boolean bonus) {
            this.bonus = bonus;
            return this;
        }

        public Builder productsList(List<ProductItem> items) {
            this.products = items;
            return this;
        }

        public Builder gaId(String gaId) {
            this.gaId = gaId;
            return this;
        }

        public Builder discountId(String discountId) {
            this.discountId = discountId;
            return this;
        }

        public Builder discountType(String discountType) {
            this.discountType = discountType;
            return this;
        }

        public Builder paylink(String paylinkId) {
            this.paylinkId = paylinkId;
            return this;
        }

        /**
         * Each call builds a fresh map from the Builder's current state, so one Builder can be
         * changed and built again.
         */
        public Recalculate build() {
            return new Recalculate(this);
        }

        /**
         * These static getters take the Builder as an argument and give the Recalculate
         * constructor read access to the private fields.
         */
        public static long[] getAddressIds(Builder builder) {
            return builder.addressIds;
        }

        public static Boolean getBonus(Builder builder) {
            return builder.bonus;
        }

        public static String getCreditCardAlias(Builder builder) {
            return builder.creditCardAlias;
        }

        public static Boolean getDeposit(Builder builder) {
            return builder.deposit;
        }

        public static String getDiscountCode(Builder builder) {
            return builder.discountCode;
        }

        public static String getDiscountId(Builder builder) {
            return builder.discountId;
        }

        public static String getDiscountType(Builder builder) {
            return builder.discountType;
        }

        public static String getGaId(Builder builder) {
            return builder.gaId;
        }

        public static String getPaylinkId(Builder builder) {
            return builder.paylinkId;
        }

        public static Payments getPayments(Builder builder) {
            return builder.payments;
        }

        public static List<ProductItem> getProducts(Builder builder) {
            return builder.products;
        }

        public static int getSecurityDelivery(Builder builder) {
            return builder.securityDelivery;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must mirror the read order in the Parcel constructor field by
            // field.
            dest.writeLongArray(addressIds);
            dest.writeString(discountCode);
            dest.writeInt(securityDelivery);
            dest.writeString(creditCardAlias);
            dest.writeParcelable(payments, flags);
            dest.writeValue(deposit);
            dest.writeValue(bonus);
            dest.writeTypedList(products);
            dest.writeString(gaId);
            dest.writeString(discountId);
            dest.writeString(discountType);
            dest.writeString(paylinkId);
        }
    }
}
