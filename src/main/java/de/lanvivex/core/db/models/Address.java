/*
 * Holds one address record in plain fields that Realm persists, since the class implements
 * RealmModel. Every public getter and setter goes through a realmGet$ or realmSet$ accessor, and
 * these read and write the fields directly. As a Parcelable, the record can be passed between
 * components, which requires writeToParcel and the Parcel constructor to list the fields in
 * identical order. A copy constructor duplicates all of them. equals and hashCode rest on only
 * four fields, and getAnalyticsProps flattens part of the record into a string map.
 */
package de.lanvivex.core.db.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import unnamed.Country;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import unnamed.SyncableModel;

@Deprecated
public class Address implements RealmModel, Parcelable, SyncableModel {
    /**
     * Rebuilds addresses through the Parcel constructor; newArray lets Parcel create typed arrays.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Each field is read and written only through its matching realmGet$ or realmSet$ accessor.
     */
    private long id;
    private String customerId;
    private String firstName;
    private String lastName;
    /**
     * The country name string, returned by getCountryName, is independent of countryId, which
     * getCountry resolves; setting one does not update the other.
     */
    private String country;
    private int countryId;
    /**
     * Stored as a bare number; getAnalyticsProps prefixes it with a plus sign.
     */
    private int phoneCode;
    private String phone;
    private String city;
    private String street;
    private String house;
    private String postcode;
    private boolean main;
    private boolean common;
    private String type;
    private String comment;
    private String company;
    private String vat;
    private String tin;
    private String created;
    /**
     * Every constructor first sets this to "mr"; getHonorificType maps it to a number.
     */
    private String honorific;

    /**
     * Two addresses are equal when countryId, id, customerId and created all match, where null
     * matches only null. Names, street and the other fields are ignored, so an edited copy of a
     * record still compares equal. The exact getClass comparison means an instance never equals
     * one of a different subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Address address = (Address) o;
        if (realmGet$countryId() != address.realmGet$countryId()) return false;
        if (realmGet$id() != address.realmGet$id()) return false;
        if (realmGet$customerId() != null) {
            if (!realmGet$customerId().equals(address.realmGet$customerId())) return false;
        } else if (address.realmGet$customerId() != null) {
            return false;
        }
        return realmGet$created() != null
                ? realmGet$created().equals(address.realmGet$created()) : address.realmGet$created() == null;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, and id is folded to an int by XOR-ing its two
        // halves. With countryId 1, id 5 and both strings null, the steps are 1, then 31*1+5=36,
        // then 1116, then 34596.
        int result = realmGet$countryId();
        result = 31 * result + (int) (realmGet$id() ^ (realmGet$id() >>> 32));
        result = 31 * result + (realmGet$customerId() != null ? realmGet$customerId().hashCode() : 0);
        result = 31 * result + (realmGet$created() != null ? realmGet$created().hashCode() : 0);
        return result;
    }

    public Address() {
        // When the instance is a Realm proxy subclass, its object context is injected before any
        // accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$honorific("mr");
    }

    public Address(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The default is overwritten just below by the honorific read from the parcel, which can
        // be null.
        realmSet$honorific("mr");
        // The reads follow writeToParcel's order exactly; changing the order on one side shifts
        // every later field and can misread types.
        realmSet$countryId(in.readInt());
        realmSet$phone(in.readString());
        realmSet$honorific(in.readString());
        realmSet$street(in.readString());
        realmSet$vat(in.readString());
        realmSet$lastName(in.readString());
        realmSet$house(in.readString());
        realmSet$tin(in.readString());
        realmSet$type(in.readString());
        realmSet$postcode(in.readString());
        realmSet$city(in.readString());
        // Booleans come back as ints, where any nonzero value means true; id is read with readLong
        // to match writeLong.
        realmSet$main(in.readInt() != 0);
        realmSet$common(in.readInt() != 0);
        realmSet$id(in.readLong());
        realmSet$customerId(in.readString());
        realmSet$created(in.readString());
        realmSet$company(in.readString());
        realmSet$firstName(in.readString());
        realmSet$comment(in.readString());
        realmSet$phoneCode(in.readInt());
        realmSet$country(in.readString());
    }

    /**
     * Copies all 21 fields one by one; string fields share the same references as the source.
     */
    public Address(Address another) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$honorific("mr");
        realmSet$id(another.realmGet$id());
        realmSet$countryId(another.realmGet$countryId());
        realmSet$phone(another.realmGet$phone());
        realmSet$honorific(another.realmGet$honorific());
        realmSet$street(another.realmGet$street());
        realmSet$vat(another.realmGet$vat());
        realmSet$lastName(another.realmGet$lastName());
        realmSet$house(another.realmGet$house());
        realmSet$tin(another.realmGet$tin());
        realmSet$type(another.realmGet$type());
        realmSet$postcode(another.realmGet$postcode());
        realmSet$city(another.realmGet$city());
        realmSet$main(another.realmGet$main());
        realmSet$common(another.realmGet$common());
        realmSet$customerId(another.realmGet$customerId());
        realmSet$created(another.realmGet$created());
        realmSet$company(another.realmGet$company());
        realmSet$firstName(another.realmGet$firstName());
        realmSet$comment(another.realmGet$comment());
        realmSet$phoneCode(another.realmGet$phoneCode());
        realmSet$country(another.realmGet$country());
    }

    /**
     * Builds a new map on each call. country_name is the code of the Country looked up from
     * countryId, not the stored country name. phoneNumber joins a plus sign, the code and the
     * phone, so 44 and "123" give "+44123", while a null phone gives "+44null". Other entries can
     * be null.
     */
    public HashMap<String, String> getAnalyticsProps() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(getId()));
        map.put("type", getType());
        map.put("country_name", getCountry().getCode());
        map.put("city", getCity());
        map.put("street", getStreet());
        map.put("house", getHouse());
        map.put("postcode", getPostcode());
        map.put("phoneNumber",  "+" + getPhoneCode() + getPhone());
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getComment() {
        return realmGet$comment();
    }

    public boolean getCommon() {
        return realmGet$common();
    }

    public String getCompany() {
        return realmGet$company();
    }

    public Country getCountry() {
        return Country.getById(realmGet$countryId());
    }

    public int getCountryId() {
        return realmGet$countryId();
    }

    public String getCountryName() {
        return realmGet$country();
    }

    public String getCreated() {
        return realmGet$created();
    }

    public String getCustomerId() {
        return realmGet$customerId();
    }

    /**
     * Joins the first and last names with one space; a missing part appears as the text null, so
     * "A" and null give "A null".
     */
    public String getFullName() {
        return realmGet$firstName() + " " + realmGet$lastName();
    }

    public String getHonorific() {
        return realmGet$honorific();
    }

    /**
     * "company" maps to 2 and every other value to 3; a null honorific makes the string switch
     * throw NullPointerException.
     */
    public int getHonorificType() {
        switch (realmGet$honorific()) {
            case "company":
                return 2;
            default:
                return 3;
        }
    }

    public String getHouse() {
        return realmGet$house();
    }

    public long getId() {
        return realmGet$id();
    }

    /**
     * Returns the first name; getSurname returns the last name.
     */
    public String getName() {
        return realmGet$firstName();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public int getPhoneCode() {
        return realmGet$phoneCode();
    }

    public String getPostcode() {
        return realmGet$postcode();
    }

    public String getStreet() {
        return realmGet$street();
    }

    public String getSurname() {
        return realmGet$lastName();
    }

    public String getTin() {
        return realmGet$tin();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getVat() {
        return realmGet$vat();
    }

    public boolean isMain() {
        return realmGet$main();
    }

    public boolean isCommon() {
        return realmGet$common();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    public void setCompany(String company) {
        realmSet$company(company);
    }

    public void setCountryId(int countryId) {
        realmSet$countryId(countryId);
    }

    public void setCountryName(String name) {
        realmSet$country(name);
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public void setCustomerId(String customerId) {
        realmSet$customerId(customerId);
    }

    public void setHonorific(String honorific) {
        realmSet$honorific(honorific);
    }

    public void setHouse(String house) {
        realmSet$house(house);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$firstName(name);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPhoneCode(int phoneCode) {
        realmSet$phoneCode(phoneCode);
    }

    public void setPostcode(String postcode) {
        realmSet$postcode(postcode);
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public void setSurname(String name) {
        realmSet$lastName(name);
    }

    public void setTin(String tin) {
        realmSet$tin(tin);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setVat(String vat) {
        realmSet$vat(vat);
    }

    public void setMain(boolean main) {
        realmSet$main(main);
    }

    public void setCommon(boolean common) {
        realmSet$common(common);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$countryId());
        dest.writeString(realmGet$phone());
        dest.writeString(realmGet$honorific());
        dest.writeString(realmGet$street());
        dest.writeString(realmGet$vat());
        dest.writeString(realmGet$lastName());
        dest.writeString(realmGet$house());
        dest.writeString(realmGet$tin());
        dest.writeString(realmGet$type());
        dest.writeString(realmGet$postcode());
        dest.writeString(realmGet$city());
        dest.writeInt(realmGet$main() ? 1 : 0);
        dest.writeInt(realmGet$common() ? 1 : 0);
        dest.writeLong(realmGet$id());
        dest.writeString(realmGet$customerId());
        dest.writeString(realmGet$created());
        dest.writeString(realmGet$company());
        dest.writeString(realmGet$firstName());
        dest.writeString(realmGet$comment());
        dest.writeInt(realmGet$phoneCode());
        dest.writeString(realmGet$country());
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$comment() {
        return comment;
    }

    @Override
    public boolean realmGet$common() {
        return common;
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public int realmGet$countryId() {
        return countryId;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public String realmGet$customerId() {
        return customerId;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$honorific() {
        return honorific;
    }

    @Override
    public String realmGet$house() {
        return house;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public boolean realmGet$main() {
        return main;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$phoneCode() {
        return phoneCode;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$street() {
        return street;
    }

    @Override
    public String realmGet$tin() {
        return tin;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$vat() {
        return vat;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    @Override
    public void realmSet$common(boolean common) {
        this.common = common;
    }

    @Override
    public void realmSet$company(String company) {
        this.company = company;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$countryId(int countryId) {
        this.countryId = countryId;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$customerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$honorific(String honorific) {
        this.honorific = honorific;
    }

    @Override
    public void realmSet$house(String house) {
        this.house = house;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$main(boolean main) {
        this.main = main;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$phoneCode(int phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$tin(String tin) {
        this.tin = tin;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$vat(String vat) {
        this.vat = vat;
    }
}
