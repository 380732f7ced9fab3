/*
 * Keeps the signed-in user as one process-wide object, created lazily as an anonymous guest. The
 * setUser overloads copy profile fields from another RealmUser, an API Customer or a CustomerDTO
 * into that shared object under the class lock, while the instance getters and setters act on
 * whichever object they are called on. Display getters turn missing names into empty strings and
 * derive the cart id and client code from the session.
 */
package de.lanvivex.core.db.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.dto.CustomerDTO;

import de.lanvivex.core.models.api.response.customer.Customer;
import de.lanvivex.core.models.entity.address.AddressEntity;
import de.lanvivex.core.models.entity.car.CarEntity;
import de.lanvivex.core.models.entity.country.CountryEntity;
import de.lanvivex.core.models.entity.language.LanguageEntity;
import de.lanvivex.core.models.entity.project.ProjectEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class RealmUser {
    /**
     * Read and written only inside code locked on RealmUser.class.
     */
    private static RealmUser instance;

    private final ArrayList<ProductItem> cart = new ArrayList<>();
    private final ArrayList<CarEntity> cars = new ArrayList<>();
    private final ArrayList<AddressEntity> address = new ArrayList<>();
    private final ArrayList<Long> cartIds = new ArrayList<>();
    private final ArrayList<Long> wishlistIds = new ArrayList<>();
    private final Boolean hasClubAccount = false;

    private CountryEntity country = CountryEntity.Companion.germany();
    private ProjectEntity project = new ProjectEntity();
    private LanguageEntity language = new LanguageEntity();
    private Session session;
    private int wishlistArticlesCount;
    private int cartArticlesCount;
    @SerializedName("isApp")
    private Boolean isGuest = true;
    private Boolean isCanceled = true;
    private String email;
    private String firstName;
    private String lastName;
    private String avatarUrl;
    private String lanvivexPlusCurrentPlan;
    private long id;

    public RealmUser() {
        super();
    }

    /**
     * Returns a new object without storing it; getName gives "Guest mode" and the customer id is
     * 0, with no session.
     */
    public static synchronized RealmUser createAnonymousUser() {
        RealmUser realmUser = new RealmUser();
        realmUser.setFirstName("Guest");
        realmUser.setLastName("mode");
        realmUser.setCustomer_id(0);
        return realmUser;
    }

    /**
     * Lazily creates the shared guest on first use, so callers never see null.
     */
    public static synchronized RealmUser getUser() {
        if (instance == null) {
            instance = createAnonymousUser();
        }

        return instance;
    }

    /**
     * Calls getUser first so instance exists; email is kept only for non-guests and cleared to
     * null for guests, and the session is rebuilt from the client code alone. A null isGuest on
     * newUser throws when unboxed.
     */
    public static synchronized void setUser(RealmUser newUser) {
        getUser();
        instance.email = !newUser.isGuest ? newUser.getEmail() : null;
        instance.firstName = newUser.getFirstName();
        instance.lastName = newUser.getLastName();
        instance.id = newUser.getCustomerId();
        instance.isGuest = newUser.isGuest;
        instance.avatarUrl = newUser.avatarUrl;
        instance.session = newUser.getSession() != null ? new Session(null, newUser.getSession().getClientCode()) : null;
        instance.lanvivexPlusCurrentPlan = newUser.getLanvivexPlusCurrentPlan();
    }

    /**
     * Does not call getUser, so the shared instance must already exist; a null email leaves the
     * stored email unchanged.
     */
    public static synchronized void setUser(Customer newUser) {
        if (newUser.getEmail() != null) {
            instance.email = newUser.getEmail();
        }

        instance.firstName = newUser.getFirstName();
        instance.lastName = newUser.getLastName();
        instance.id = newUser.getId();
        instance.isGuest = newUser.isGuest();
        instance.avatarUrl = newUser.getAvatarUrl();
        instance.session = new Session(null, newUser.getClientCode());
        instance.lanvivexPlusCurrentPlan = newUser.getLanvivexPlusCurrentPlan();
    }

    /**
     * This is an instance method, but it writes to the shared instance, not to this object. It
     * also leaves lanvivexPlusCurrentPlan unchanged.
     */
    public void setUser(CustomerDTO newUser) {
        // Locks the same monitor as the static synchronized methods, so it cannot interleave with
        // them.
        synchronized (RealmUser.class) {
            getUser();
            if (newUser.getEmail() != null) {
                instance.email = newUser.getEmail();
            }

            instance.firstName = newUser.getFirstName();
            instance.lastName = newUser.getLastName();
            instance.id = newUser.getId();
            instance.isGuest = newUser.getGuest();
            instance.avatarUrl = newUser.getAvatarUrl();
            instance.session = new Session(null, newUser.getClientCode());
        }
    }

    /**
     * Returns the live list; updateAddress and removeAddress change the same list.
     */
    public ArrayList<AddressEntity> getAddress() {
        return address;
    }

    public String getLanvivexPlusCurrentPlan() {
        return lanvivexPlusCurrentPlan;
    }

    public String getAvatar() {
        return this.avatarUrl;
    }

    public Boolean getCanceled() {
        return this.isCanceled;
    }

    public ArrayList<CarEntity> getCars() {
        return cars;
    }

    public ArrayList<ProductItem> getCart() {
        return cart;
    }



    public int getCartArticlesCount() {
        return this.cartArticlesCount;
    }

    /**
     * Mirrors the stored count, not the size of the cart list.
     */
    public int getCartCount() {
        return getCartArticlesCount();
    }

    public int getBasketCount() {
        return 0;
    }



    public void setCart(ArrayList<ProductItem> cart) {
    }



    /**
     * Non-guests with a session get the client code prefixed with "#"; everyone else gets an empty
     * string.
     */
    public String getCartID() {
        if (!isAnonymous() && getSession() != null) {
            return getClientCode();
        }

        return "";
    }

    public ArrayList<Long> getCartIds() {
        return cartIds;
    }

    public String getClientCode() {
        // Without a session this returns "0" rather than an empty string.
        if (getSession() != null) {
            return "#" + getSession().getClientCode();
        }

        return "0";
    }

    public CountryEntity getCountry() {
        return this.country;
    }

    public ProjectEntity getCurrentProject() {
        return this.project;
    }

    public long getCustomerId() {
        return this.id;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstName() {
        // The literal string "null" is treated like a missing name.
        if (TextUtils.equals(firstName, "null") || firstName == null) {
            return "";
        }

        return this.firstName;
    }

    public Boolean getHasClubAccount() {
        return hasClubAccount;
    }

    public String getHash() {
        // Throws NullPointerException when there is no session, as for a fresh anonymous user.
        return this.session.hash;
    }

    public AddressEntity getAddressById(Long id) {
        return null;
    }

    public LanguageEntity getLanguage() {
        return this.language;
    }

    public String getLastName() {
        if (TextUtils.equals(lastName, "null") || lastName == null) {
            return "";
        }
        return this.lastName;
    }

    public String getName() {
        // Both names missing gives a single space; the anonymous user gives "Guest mode".
        return String.format("%s %s", getFirstName(), getLastName());
    }

    public void setCart(Collection<ProductItem> cart) {
    }

    public Session getSession() {
        return this.session;
    }

    public int getWishlistArticlesCount() {
        return this.wishlistArticlesCount;
    }

    public ArrayList<Long> getWishlistIds() {
        return wishlistIds;
    }

    public boolean isAnonymous() {
        // Unboxes isGuest, so a null set through setGuest throws here.
        return isGuest;
    }

    public Boolean isGuest() {
        return this.isGuest;
    }

    public void removeAddress(AddressEntity entity) {
        // Removes the first element equal to entity by equals; nothing happens if none matches.
        address.remove(entity);
    }

    public boolean removeCart(Collection<ProductItem> productItems) {
        return true;
    }

    public boolean removeCart(ProductItem item) {
        return true;
    }

    public void setLanvivexPlusCurrentPlan(String lanvivexPlusCurrentPlan) {
        this.lanvivexPlusCurrentPlan = lanvivexPlusCurrentPlan;
    }

    public void setAvatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCanceled(Boolean canceled) {
        this.isCanceled = canceled;
    }

    public void setCartArticlesCount(int cartArticlesCount) {
        this.cartArticlesCount = cartArticlesCount;
    }

    public void setAddress(List<AddressEntity> addresses) {
    }

    public void setCartIds(List<Long> cartIds) {
    }

    public void setCountry(CountryEntity country) {
        this.country = country;
    }

    public void setCustomer_id(long id) {
        this.id = id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuest(Boolean guest) {
        this.isGuest = guest;
    }

    public void setLanguage(LanguageEntity language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProject(ProjectEntity project) {
        this.project = project;
    }

    public void setWishlistArticlesCount(int wishlistArticlesCount) {
        this.wishlistArticlesCount = wishlistArticlesCount;
    }

    public void setWishlistIds(List<Long> wishlistIds) {
    }

    public void updateAddress(AddressEntity entity) {
        // Appends without checking for an equal entry, so updating the same address twice leaves
        // two copies.
        address.add(entity);
    }

    public boolean checkProductWishlist(long productId) {
        return false;
    }

    public void clearAddress() {
    }

    public void clearCart() {
    }
}
