/*
 * Routes Realm's per-class work for a fixed set of 34 model classes to each class's generated
 * proxy. Every dispatch method compares the incoming class against the model classes with equals,
 * in the same order each time, and calls the matching proxy's static helper. One chain per
 * operation covers copying into a realm, building column info, making detached copies, parsing
 * JSON, creating proxy instances, naming classes and a per-class flag. The class set in
 * modelClasses, the schema map from f and the names from k all list the same 34 classes, and a
 * class missing from a chain falls to its final else and throws. The class holds no mutable fields
 * of its own; m is the only method that touches the context object taken from t26.r while it
 * builds a proxy.
 */
package io.realm;

import de.lanvivex.core.db.models.Address;
import de.lanvivex.core.db.models.BankAccount;
import de.lanvivex.core.db.models.BankDeposit;
import de.lanvivex.core.db.models.BankDetails;
import de.lanvivex.core.db.models.Currency;
import de.lanvivex.core.db.models.Current;
import de.lanvivex.core.db.models.Def;
import de.lanvivex.core.db.models.Description;
import de.lanvivex.core.db.models.FAQ;
import de.lanvivex.core.db.models.Group;
import de.lanvivex.core.db.models.Manufacturer;
import de.lanvivex.core.db.models.Model;
import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.db.models.ProductItem;
import de.lanvivex.core.db.models.RoundPhoto;
import de.lanvivex.core.db.models.Schedule;
import de.lanvivex.core.db.models.Type;
import de.lanvivex.core.db.models.UserCar;
import de.lanvivex.core.db.models.WeekInterval;
import de.lanvivex.core.models.PostalCode;
import de.lanvivex.core.models.Rules;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppRating;
import unnamed.AppRatingRealmProxy;
import unnamed.Cache;
import unnamed.CacheRealmProxy;
import unnamed.Country;
import unnamed.CountryRealmProxy;
import unnamed.Department;
import unnamed.DepartmentRealmProxy;
import unnamed.Language;
import unnamed.LanguageRealmProxy;
import unnamed.Page;
import unnamed.PageRealmProxy;
import unnamed.PostalCodeRealmProxy;
import unnamed.ProjectRealmProxy;
import unnamed.Project;
import unnamed.RealmHeaderApi;
import unnamed.RealmHeaderApiRealmProxy;
import unnamed.RealmStaticPage;
import unnamed.RealmStaticPageRealmProxy;
import unnamed.RulesRealmProxy;
import unnamed.Session;
import unnamed.SessionRealmProxy;
import unnamed.UserPreference;
import unnamed.UserPreferenceRealmProxy;
import unnamed.UserSession;
import unnamed.UserSessionRealmProxy;
import unnamed.ReturnNotification;
import unnamed.ReturnNotificationRealmProxy;
import unnamed.h36;
import unnamed.l66;
import unnamed.t26;
import unnamed.t36;
import unnamed.w66;
import unnamed.x66;
import unnamed.y66;
import unnamed.z36;

/**
 * Every overriding method below except n takes a class or object and throws through x66.g for
 * anything outside the 34 listed classes; o additionally throws through x66.i for each listed
 * class.
 */
@RealmModule
public class MyLibraryModuleMediator extends x66 {

    /**
     * Assigned once by the static block at class load and never reassigned; h hands out this same
     * instance, so every caller sees one shared, read-only set rather than its own copy.
     */
    public static final Set<Class<? extends z36>> modelClasses;
    static {
        // HashMap rounds the requested capacity of 34 up to a 64-slot table with a resize
        // threshold of 48, so the 34 adds below fit without any rehashing.
        Set<Class<? extends z36>> modelClasset= new HashSet<Class<? extends z36>>(34);
        // HashSet keeps no insertion order, so the order of these adds has no meaning; iteration
        // over modelClasses follows the hash layout, not this listing.
        modelClasset.add(UserPreference.class);
        modelClasset.add(BankDetails.class);
        modelClasset.add(Department.class);
        modelClasset.add(RealmHeaderApi.class);
        modelClasset.add(ReturnNotification.class);
        modelClasset.add(Type.class);
        modelClasset.add(BankDeposit.class);
        modelClasset.add(Cache.class);
        modelClasset.add(UserCar.class);
        modelClasset.add(Session.class);
        modelClasset.add(WeekInterval.class);
        modelClasset.add(Page.class);
        modelClasset.add(Price.class);
        modelClasset.add(RealmStaticPage.class);
        modelClasset.add(Def.class);
        modelClasset.add(Schedule.class);
        modelClasset.add(AppRating.class);
        modelClasset.add(Model.class);
        modelClasset.add(Current.class);
        modelClasset.add(Group.class);

        // UserSession is reported by k under the name "RealmUser" rather than its Java class name,
        // so this entry's class name and its reported name differ.
        modelClasset.add(UserSession.class);
        modelClasset.add(ProductItem.class);
        modelClasset.add(Project.class);
        modelClasset.add(Currency.class);
        modelClasset.add(Description.class);
        modelClasset.add(FAQ.class);
        modelClasset.add(Manufacturer.class);
        modelClasset.add(BankAccount.class);
        modelClasset.add(RoundPhoto.class);
        modelClasset.add(Country.class);
        modelClasset.add(Address.class);
        modelClasset.add(Language.class);
        // Rules and PostalCode are imported from de.lanvivex.core.models rather than
        // de.lanvivex.core.db.models; being in this set and in each chain below is what makes the
        // mediator accept them.
        modelClasset.add(Rules.class);
        modelClasset.add(PostalCode.class);
        // The unmodifiable view makes any add or remove through modelClasses throw
        // UnsupportedOperationException, and the builder set is not reachable once the block ends,
        // so the contents stay fixed.
        modelClasses = Collections.unmodifiableSet(modelClasset);
    }

    /**
     * Copies obj into realm, or updates the existing row when update is true, by handing it to the
     * proxy's copyOrUpdate along with that class's column info from realm.a0().g. The cache and
     * flags arguments pass through untouched, so the proxy sees the same map and set for every
     * nested object in one call. Example: an unmanaged Price object has class Price, matches the
     * thirteenth branch and goes to the Price proxy with its PriceColumnInfo; the returned object
     * is cast back to E through clazz.cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends z36> E b(t36 realm, E obj, boolean update, Map<z36, w66> cache, Set<h36> flags) {
        // A w66 instance has the proxy class as its runtime class, so its superclass is taken to
        // reach the model class the branches compare, while a plain object is compared by its own
        // class. Example: a managed Price proxy gives Price.class via getSuperclass and an
        // unmanaged Price gives Price.class directly, so both reach the same branch.
        Class clazz = (obj instanceof w66) ? obj.getClass().getSuperclass() :obj.getClass();
        // Class equality is exact, so a subclass of a model class that is not a w66 does not match
        // its parent's branch and ends at the final throw.
        if (clazz.equals(UserPreference.class)) {
            // The cast of realm.a0().g(...) to the proxy's ColumnInfo type succeeds only if that
            // lookup returns the column info object for this same model class; any other type
            // fails here with ClassCastException before the proxy is called.
            return (E) clazz.cast(UserPreferenceRealmProxy.copyOrUpdate(realm, (UserPreferenceRealmProxy.UserPreferenceColumnInfo) realm.a0().g(UserPreference.class), (UserPreference) obj, update, cache, flags));
        } else if (clazz.equals(BankDetails.class)) {
            // Proxy class names come in two forms, with the full package prefix as here or the
            // bare class name as for UserPreference; either way each branch must name the proxy
            // generated for exactly its model class, since clazz.cast checks the result.
            return (E) clazz.cast(de_lanvivex_core_db_models_BankDetailsRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_BankDetailsRealmProxy.BankDetailsColumnInfo) realm.a0().g(BankDetails.class), (BankDetails) obj, update, cache, flags));
        } else if(clazz.equals(Department.class)) {
            return (E) clazz.cast(DepartmentRealmProxy.copyOrUpdate(realm, (DepartmentRealmProxy.DepartmentColumnInfo) realm.a0().g(Department.class), (Department) obj, update, cache, flags));
        } else if(clazz.equals(RealmHeaderApi.class)) {
            return (E) clazz.cast(RealmHeaderApiRealmProxy.copyOrUpdate(realm, (RealmHeaderApiRealmProxy.RealmHeaderApiColumnInfo) realm.a0().g(RealmHeaderApi.class), (RealmHeaderApi) obj, update, cache, flags));
        } else if(clazz.equals(ReturnNotification.class)) {
            return (E) clazz.cast(ReturnNotificationRealmProxy.copyOrUpdate(realm, (ReturnNotificationRealmProxy.ReturnNotificationColumnInfo) realm.a0().g(ReturnNotification.class), (ReturnNotification) obj, update, cache, flags));
        } else if(clazz.equals(Type.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_TypeRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_TypeRealmProxy.TypeColumnInfo) realm.a0().g(Type.class), (Type) obj, update, cache, flags));
        } else if(clazz.equals(BankDeposit.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankDepositRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_BankDepositRealmProxy.BankDepositColumnInfo) realm.a0().g(BankDeposit.class), (BankDeposit) obj, update, cache, flags));
        } else if(clazz.equals(Cache.class)) {
            // realm.a0().g is called anew on every invocation; this method keeps no column info
            // between calls, so whatever that lookup returns at call time is what the proxy gets.
            return (E) clazz.cast(CacheRealmProxy.copyOrUpdate(realm, (CacheRealmProxy.CacheColumnInfo) realm.a0().g(Cache.class), (Cache) obj, update, cache, flags));
        } else if(clazz.equals(UserCar.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_UserCarRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_UserCarRealmProxy.UserCarColumnInfo) realm.a0().g(UserCar.class), (UserCar) obj, update, cache, flags));
        } else if(clazz.equals(Session.class)) {
            return (E) clazz.cast(SessionRealmProxy.copyOrUpdate(realm, (SessionRealmProxy.SessionColumnInfo) realm.a0().g(Session.class), (Session) obj, update, cache, flags));
        } else if(clazz.equals(WeekInterval.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_WeekIntervalRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_WeekIntervalRealmProxy.WeekIntervalColumnInfo) realm.a0().g(WeekInterval.class), (WeekInterval) obj, update, cache, flags));
        } else if(clazz.equals(Page.class)) {
            return (E) clazz.cast(PageRealmProxy.copyOrUpdate(realm, (PageRealmProxy.PageColumnInfo) realm.a0().g(Page.class), (Page) obj, update, cache, flags));
        } else if(clazz.equals(Price.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_PriceRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_PriceRealmProxy.PriceColumnInfo) realm.a0().g(Price.class), (Price) obj, update, cache, flags));
        }  else if(clazz.equals(RealmStaticPage.class)) {
            return (E) clazz.cast(RealmStaticPageRealmProxy.copyOrUpdate(realm, (RealmStaticPageRealmProxy.RealmStaticPageColumnInfo) realm.a0().g(RealmStaticPage.class), (RealmStaticPage) obj, update, cache, flags));
        } else if(clazz.equals(Def.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_DefRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_DefRealmProxy.DefColumnInfo) realm.a0().g(Def.class), (Def) obj, update, cache, flags));
        } else if(clazz.equals(Schedule.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ScheduleRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_ScheduleRealmProxy.ScheduleColumnInfo) realm.a0().g(Schedule.class), (Schedule) obj, update, cache, flags));
        } else if(clazz.equals(AppRating.class)) {
            return (E) clazz.cast(AppRatingRealmProxy.copyOrUpdate(realm, (AppRatingRealmProxy.AppRatingColumnInfo) realm.a0().g(AppRating.class), (AppRating) obj, update, cache, flags));
        } else if(clazz.equals(Model.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ModelRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_ModelRealmProxy.ModelColumnInfo) realm.a0().g(Model.class), (Model) obj, update, cache, flags));
        } else if(clazz.equals(Current.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_CurrentRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_CurrentRealmProxy.CurrentColumnInfo) realm.a0().g(Current.class), (Current) obj, update, cache, flags));
        } else if(clazz.equals(Group.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_GroupRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_GroupRealmProxy.GroupColumnInfo) realm.a0().g(Group.class), (Group) obj, update, cache, flags));
        } else if(clazz.equals(UserSession.class)) {
            return (E) clazz.cast(UserSessionRealmProxy.copyOrUpdate(realm, (UserSessionRealmProxy.UserSessionColumnInfo) realm.a0().g(UserSession.class), (UserSession) obj, update, cache, flags));
        } else if(clazz.equals(ProductItem.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ProductItemRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_ProductItemRealmProxy.ProductItemColumnInfo) realm.a0().g(ProductItem.class), (ProductItem) obj, update, cache, flags));
        } else if(clazz.equals(Project.class)) {
            return (E) clazz.cast(ProjectRealmProxy.copyOrUpdate(realm, (ProjectRealmProxy.ProjectColumnInfo) realm.a0().g(Project.class), (Project) obj, update, cache, flags));
        } else if(clazz.equals(Currency.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_CurrencyRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_CurrencyRealmProxy.CurrencyColumnInfo) realm.a0().g(Currency.class), (Currency) obj, update, cache, flags));
        } else if(clazz.equals(Description.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_DescriptionRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_DescriptionRealmProxy.DescriptionColumnInfo) realm.a0().g(Description.class), (Description) obj, update, cache, flags));
        } else if(clazz.equals(FAQ.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_FAQRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_FAQRealmProxy.FAQColumnInfo) realm.a0().g(FAQ.class), (FAQ) obj, update, cache, flags));
        } else if(clazz.equals(Manufacturer.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ManufacturerRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_ManufacturerRealmProxy.ManufacturerColumnInfo) realm.a0().g(Manufacturer.class), (Manufacturer) obj, update, cache, flags));
        } else if(clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankAccountRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_BankAccountRealmProxy.BankAccountColumnInfo) realm.a0().g(BankAccount.class), (BankAccount) obj, update, cache, flags));
        } else if(clazz.equals(RoundPhoto.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_RoundPhotoRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_RoundPhotoRealmProxy.RoundPhotoColumnInfo) realm.a0().g(RoundPhoto.class), (RoundPhoto) obj, update, cache, flags));
        } else if(clazz.equals(Country.class)) {
            return (E) clazz.cast(CountryRealmProxy.copyOrUpdate(realm, (CountryRealmProxy.CountryColumnInfo) realm.a0().g(Country.class), (Country) obj, update, cache, flags));
        } else if(clazz.equals(Address.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_AddressRealmProxy.copyOrUpdate(realm, (de_lanvivex_core_db_models_AddressRealmProxy.AddressColumnInfo) realm.a0().g(Address.class), (Address) obj, update, cache, flags));
        } else if(clazz.equals(Language.class)) {
            return (E) clazz.cast(LanguageRealmProxy.copyOrUpdate(realm, (LanguageRealmProxy.LanguageColumnInfo) realm.a0().g(Language.class), (Language) obj, update, cache, flags));
        } else if(clazz.equals(Rules.class)) {
            // Rules and PostalCode are the last two branches of every chain, so a PostalCode
            // object runs 34 equals checks before it matches; since no two listed classes are
            // equal, branch order affects only that cost, not which proxy is chosen.
            return (E) clazz.cast(RulesRealmProxy.copyOrUpdate(realm, (RulesRealmProxy.RulesColumnInfo) realm.a0().g(Rules.class), (Rules) obj, update, cache, flags));
        } else if(clazz.equals(PostalCode.class)) {
            return (E) clazz.cast(PostalCodeRealmProxy.copyOrUpdate(realm, (PostalCodeRealmProxy.PostalCodeColumnInfo) realm.a0().g(PostalCode.class), (PostalCode) obj, update, cache, flags));
        } else {
            // Reached only when clazz is none of the 34 listed classes; the throwable built by
            // x66.g is thrown, so an unknown type never yields a return value.
            throw x66.g(clazz);
        }
    }

    /**
     * Builds the column info for one model class from schemaInfo by delegating to that class's
     * proxy createColumnInfo and returns it as l66. Unlike b, clazz arrives as the model class
     * itself, so no superclass step is needed and a proxy class passed here would match no branch.
     */
    @Override
    public l66 c(Class<? extends z36> clazz, OsSchemaInfo schemaInfo) {
        // x66.a runs on clazz before any comparison; if it throws, no branch is reached and no
        // proxy is called.
        x66.a(clazz);
        if (clazz.equals(UserPreference.class)) {
            // The same schemaInfo is handed to whichever proxy matches; this method does no lookup
            // of its own and returns the proxy's result unchanged.
            return UserPreferenceRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(BankDetails.class)) {
            return de_lanvivex_core_db_models_BankDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Department.class)) {
            return DepartmentRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(RealmHeaderApi.class)) {
            return RealmHeaderApiRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(ReturnNotification.class)) {
            return ReturnNotificationRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Type.class)) {
            return de_lanvivex_core_db_models_TypeRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(BankDeposit.class)) {
            return de_lanvivex_core_db_models_BankDepositRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Cache.class)) {
            return CacheRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(UserCar.class)) {
            return de_lanvivex_core_db_models_UserCarRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Session.class)) {
            return SessionRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(WeekInterval.class)) {
            return de_lanvivex_core_db_models_WeekIntervalRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Page.class)) {
            return PageRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Price.class)) {
            return de_lanvivex_core_db_models_PriceRealmProxy.createColumnInfo(schemaInfo);
        }  else if(clazz.equals(RealmStaticPage.class)) {
            return RealmStaticPageRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Def.class)) {
            return de_lanvivex_core_db_models_DefRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Schedule.class)) {
            return de_lanvivex_core_db_models_ScheduleRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(AppRating.class)) {
            return AppRatingRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Model.class)) {
            return de_lanvivex_core_db_models_ModelRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Current.class)) {
            return de_lanvivex_core_db_models_CurrentRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Group.class)) {
            return de_lanvivex_core_db_models_GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(UserSession.class)) {
            return UserSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(ProductItem.class)) {
            return de_lanvivex_core_db_models_ProductItemRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Project.class)) {
            return ProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Currency.class)) {
            return de_lanvivex_core_db_models_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Description.class)) {
            return de_lanvivex_core_db_models_DescriptionRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(FAQ.class)) {
            return de_lanvivex_core_db_models_FAQRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Manufacturer.class)) {
            return de_lanvivex_core_db_models_ManufacturerRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(BankAccount.class)) {
            return de_lanvivex_core_db_models_BankAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(RoundPhoto.class)) {
            return de_lanvivex_core_db_models_RoundPhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Country.class)) {
            return CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Address.class)) {
            return de_lanvivex_core_db_models_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Language.class)) {
            return LanguageRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(Rules.class)) {
            return RulesRealmProxy.createColumnInfo(schemaInfo);
        } else if(clazz.equals(PostalCode.class)) {
            return PostalCodeRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Same failure path as b for a class outside the module.
            throw x66.g(clazz);
        }
    }

    /**
     * Makes a detached copy of a realm object through the proxy's createDetachedCopy, starting at
     * depth 0 and passing the caller's maxDepth, so the proxy measures how far to follow links
     * from the root object. cache is handed through so that one map is used for the whole copy,
     * including objects reached through links. The copy is cast back to the model class before it
     * is returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends z36> E d(E realmObject, int maxDepth, Map<z36, w66.a<z36>> cache) {

        // The branches compare realmObject's superclass with no instanceof check, unlike b, so a
        // proxy instance resolves to its model class (a Price proxy gives Price.class); the
        // unchecked cast to Class<E> is backed at runtime by the clazz.cast in each branch.
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        if (clazz.equals(UserPreference.class)) {
            // The literal 0 is the starting depth of the root object; it is the same in every
            // branch, so only maxDepth from the caller controls how deep the copy goes.
            return (E) clazz.cast(UserPreferenceRealmProxy.createDetachedCopy((UserPreference) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(BankDetails.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankDetailsRealmProxy.createDetachedCopy((BankDetails) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Department.class)) {
            return (E) clazz.cast(DepartmentRealmProxy.createDetachedCopy((Department) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(RealmHeaderApi.class)) {
            return (E) clazz.cast(RealmHeaderApiRealmProxy.createDetachedCopy((RealmHeaderApi) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(ReturnNotification.class)) {
            return (E) clazz.cast(ReturnNotificationRealmProxy.createDetachedCopy((ReturnNotification) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Type.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_TypeRealmProxy.createDetachedCopy((Type) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(BankDeposit.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankDepositRealmProxy.createDetachedCopy((BankDeposit) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Cache.class)) {
            return (E) clazz.cast(CacheRealmProxy.createDetachedCopy((Cache) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(UserCar.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_UserCarRealmProxy.createDetachedCopy((UserCar) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Session.class)) {
            return (E) clazz.cast(SessionRealmProxy.createDetachedCopy((Session) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(WeekInterval.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_WeekIntervalRealmProxy.createDetachedCopy((WeekInterval) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Page.class)) {
            return (E) clazz.cast(PageRealmProxy.createDetachedCopy((Page) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Price.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_PriceRealmProxy.createDetachedCopy((Price) realmObject, 0, maxDepth, cache));
        }  else if(clazz.equals(RealmStaticPage.class)) {
            return (E) clazz.cast(RealmStaticPageRealmProxy.createDetachedCopy((RealmStaticPage) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Def.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_DefRealmProxy.createDetachedCopy((Def) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Schedule.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ScheduleRealmProxy.createDetachedCopy((Schedule) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(AppRating.class)) {
            return (E) clazz.cast(AppRatingRealmProxy.createDetachedCopy((AppRating) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Model.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ModelRealmProxy.createDetachedCopy((Model) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Current.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_CurrentRealmProxy.createDetachedCopy((Current) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Group.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_GroupRealmProxy.createDetachedCopy((Group) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(UserSession.class)) {
            return (E) clazz.cast(UserSessionRealmProxy.createDetachedCopy((UserSession) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(ProductItem.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ProductItemRealmProxy.createDetachedCopy((ProductItem) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Project.class)) {
            return (E) clazz.cast(ProjectRealmProxy.createDetachedCopy((Project) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Currency.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_CurrencyRealmProxy.createDetachedCopy((Currency) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Description.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_DescriptionRealmProxy.createDetachedCopy((Description) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(FAQ.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_FAQRealmProxy.createDetachedCopy((FAQ) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Manufacturer.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ManufacturerRealmProxy.createDetachedCopy((Manufacturer) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankAccountRealmProxy.createDetachedCopy((BankAccount) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(RoundPhoto.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_RoundPhotoRealmProxy.createDetachedCopy((RoundPhoto) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Country.class)) {
            return (E) clazz.cast(CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Address.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Language.class)) {
            return (E) clazz.cast(LanguageRealmProxy.createDetachedCopy((Language) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(Rules.class)) {
            return (E) clazz.cast(RulesRealmProxy.createDetachedCopy((Rules) realmObject, 0, maxDepth, cache));
        } else if(clazz.equals(PostalCode.class)) {
            return (E) clazz.cast(PostalCodeRealmProxy.createDetachedCopy((PostalCode) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not one of the 34 model classes ends here and throws
            // the result of x66.g.
            throw x66.g(clazz);
        }
    }

    /**
     * Creates an object of clazz in realm from a JSONObject, or updates an existing one when
     * update is true, through the proxy's createFromJson. A JSONException from the proxy is not
     * caught here and reaches the caller, as the throws clause allows. clazz is the model class
     * itself and is compared directly, with no getSuperclass step.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends z36> E e(Class<E> clazz, t36 realm, JSONObject json, boolean update) throws JSONException {
        x66.a(clazz);
        if (clazz.equals(UserPreference.class)) {
            // realm, json and update are forwarded unchanged; this method reads nothing from json
            // itself, so every field mapping lives in the proxy.
            return (E) clazz.cast(UserPreferenceRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(BankDetails.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankDetailsRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Department.class)) {
            return (E) clazz.cast(DepartmentRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(RealmHeaderApi.class)) {
            return (E) clazz.cast(RealmHeaderApiRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(ReturnNotification.class)) {
            return (E) clazz.cast(ReturnNotificationRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Type.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_TypeRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(BankDeposit.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankDepositRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Cache.class)) {
            return (E) clazz.cast(CacheRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(UserCar.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_UserCarRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Session.class)) {
            return (E) clazz.cast(SessionRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(WeekInterval.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_WeekIntervalRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Page.class)) {
            return (E) clazz.cast(PageRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Price.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_PriceRealmProxy.createFromJson(realm, json, update));
        }  else if(clazz.equals(RealmStaticPage.class)) {
            return (E) clazz.cast(RealmStaticPageRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Def.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_DefRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Schedule.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ScheduleRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(AppRating.class)) {
            return (E) clazz.cast(AppRatingRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Model.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ModelRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Current.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_CurrentRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Group.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_GroupRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(UserSession.class)) {
            return (E) clazz.cast(UserSessionRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(ProductItem.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ProductItemRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Project.class)) {
            return (E) clazz.cast(ProjectRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Currency.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_CurrencyRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Description.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_DescriptionRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(FAQ.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_FAQRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Manufacturer.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_ManufacturerRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(BankAccount.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_BankAccountRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(RoundPhoto.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_RoundPhotoRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Country.class)) {
            return (E) clazz.cast(CountryRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Address.class)) {
            return (E) clazz.cast(de_lanvivex_core_db_models_AddressRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Language.class)) {
            return (E) clazz.cast(LanguageRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(Rules.class)) {
            return (E) clazz.cast(RulesRealmProxy.createFromJson(realm, json, update));
        } else if(clazz.equals(PostalCode.class)) {
            return (E) clazz.cast(PostalCodeRealmProxy.createFromJson(realm, json, update));
        } else {
            // Same failure path as the other chains when clazz is outside the module.
            throw x66.g(clazz);
        }
    }

    /**
     * Returns a newly built map from each model class to the schema its proxy expects, covering
     * the same 34 classes as modelClasses. Every call builds a fresh HashMap and calls each
     * proxy's getExpectedObjectSchemaInfo again, so nothing is cached and callers can change the
     * returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends z36>, OsObjectSchemaInfo> f() {
        // As with the static set, a capacity of 34 becomes a 64-slot table with a threshold of 48,
        // so the 34 puts below never rehash.
        Map<Class<? extends z36>, OsObjectSchemaInfo> map = new HashMap<Class<? extends z36>, OsObjectSchemaInfo>(34);
        // Keys are the model classes, not the proxy classes, so a lookup for a proxy instance must
        // use the class its getSuperclass returns.
        map.put(UserPreference.class, UserPreferenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankDetails.class, de_lanvivex_core_db_models_BankDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Department.class, DepartmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmHeaderApi.class, RealmHeaderApiRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReturnNotification.class, ReturnNotificationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Type.class, de_lanvivex_core_db_models_TypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankDeposit.class, de_lanvivex_core_db_models_BankDepositRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Cache.class, CacheRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserCar.class, de_lanvivex_core_db_models_UserCarRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Session.class, SessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeekInterval.class, de_lanvivex_core_db_models_WeekIntervalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Page.class, PageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Price.class, de_lanvivex_core_db_models_PriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStaticPage.class, RealmStaticPageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Def.class, de_lanvivex_core_db_models_DefRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Schedule.class, de_lanvivex_core_db_models_ScheduleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppRating.class, AppRatingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Model.class, de_lanvivex_core_db_models_ModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Current.class, de_lanvivex_core_db_models_CurrentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Group.class, de_lanvivex_core_db_models_GroupRealmProxy.getExpectedObjectSchemaInfo());
        // UserSession's schema comes from its proxy like every other entry; only k reports a name
        // for it that differs from the class name.
        map.put(UserSession.class, UserSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductItem.class, de_lanvivex_core_db_models_ProductItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Project.class, ProjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Currency.class, de_lanvivex_core_db_models_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Description.class, de_lanvivex_core_db_models_DescriptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FAQ.class, de_lanvivex_core_db_models_FAQRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Manufacturer.class, de_lanvivex_core_db_models_ManufacturerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccount.class, de_lanvivex_core_db_models_BankAccountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoundPhoto.class, de_lanvivex_core_db_models_RoundPhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Country.class, CountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Address.class, de_lanvivex_core_db_models_AddressRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Language.class, LanguageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Rules.class, RulesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PostalCode.class, PostalCodeRealmProxy.getExpectedObjectSchemaInfo());
        // Each model class is put exactly once, so no put overwrites another; a repeated key would
        // silently replace the earlier schema entry.
        return map;
    }

    /**
     * Returns the unmodifiable set built in the static block rather than a copy, so repeated calls
     * allocate nothing and every caller gets the same instance.
     */
    @Override
    public Set<Class<? extends z36>> h() {
        return modelClasses;
    }

    /**
     * Returns the name string for a model class. Most branches return the simple Java class name,
     * but UserSession returns "RealmUser", so code that matches on these names must use these
     * strings rather than getSimpleName. Example: k(Price.class) returns "Price" and
     * k(UserSession.class) returns "RealmUser"; a class outside the module throws instead of
     * returning a name.
     */
    @Override
    public String k(Class<? extends z36> clazz) {
        x66.a(clazz);

        if (clazz.equals(UserPreference.class)) {
            // Every returned name is a string literal, so renaming a Java class leaves its name
            // here unchanged; only editing the literal changes what callers receive.
            return "UserPreference";
        } else if(clazz.equals(BankDetails.class)) {
            return "BankDetails";
        } else if(clazz.equals(Department.class)) {
            return "Department";
        } else if(clazz.equals(RealmHeaderApi.class)) {
            return "RealmHeaderApi";
        } else if(clazz.equals(ReturnNotification.class)) {
            return "ReturnNotification";
        } else if(clazz.equals(Type.class)) {
            return "Type";
        } else if(clazz.equals(BankDeposit.class)) {
            return "BankDeposit";
        } else if(clazz.equals(Cache.class)) {
            return "Cache";
        } else if(clazz.equals(UserCar.class)) {
            return "UserCar";
        } else if(clazz.equals(Session.class)) {
            return "Session";
        } else if(clazz.equals(WeekInterval.class)) {
            return "WeekInterval";
        } else if(clazz.equals(Page.class)) {
            return "Page";
        } else if(clazz.equals(Price.class)) {
            return "Price";
        } else if(clazz.equals(RealmStaticPage.class)) {
            return "RealmStaticPage";
        } else if(clazz.equals(Def.class)) {
            return "Def";
        } else if(clazz.equals(Schedule.class)) {
            return "Schedule";
        } else if(clazz.equals(AppRating.class)) {
            return "AppRating";
        } else if(clazz.equals(Model.class)) {
            return "Model";
        } else if(clazz.equals(Current.class)) {
            return "Current";
        } else if(clazz.equals(Group.class)) {
            return "Group";

        } else if(clazz.equals(UserSession.class)) {
            // This string, not "UserSession", is what callers receive for UserSession.class; the
            // message string for the same class in o uses the same "RealmUser" form.
            return "RealmUser";
        } else if(clazz.equals(ProductItem.class)) {
            return "ProductItem";
        } else if(clazz.equals(Project.class)) {
            return "Project";
        } else if(clazz.equals(Currency.class)) {
            return "Currency";
        } else if(clazz.equals(Description.class)) {
            return "Description";
        } else if(clazz.equals(FAQ.class)) {
            return "FAQ";
        } else if(clazz.equals(Manufacturer.class)) {
            return "Manufacturer";
        } else if(clazz.equals(BankAccount.class)) {
            return "BankAccount";
        } else if(clazz.equals(RoundPhoto.class)) {
            return "RoundPhoto";
        } else if(clazz.equals(Country.class)) {
            return "Country";
        } else if(clazz.equals(Address.class)) {
            return "Address";
        } else if(clazz.equals(Language.class)) {
            return "Language";
        } else if(clazz.equals(Rules.class)) {
            return "Rules";
        } else if(clazz.equals(PostalCode.class)) {
            return "PostalCode";
        } else {
            throw x66.g(clazz);
        }
    }

    /**
     * Answers false for each of the 34 model classes; a class outside the module throws the result
     * of x66.g instead of returning. Since every listed branch gives the same answer, the chain
     * acts as a membership check as much as a lookup, and a model class without its own branch
     * here throws.
     */
    @Override
    public <E extends z36> boolean l(Class<E> clazz) {
        // No x66.a call precedes this chain, unlike c, e, k and m, so an unlisted class reaches
        // only the x66.g throw at the end.
        if (clazz.equals(UserPreference.class)) {
            return false;
        } else if(clazz.equals(BankDetails.class)) {
            return false;
        } else if(clazz.equals(Department.class)) {
            return false;
        } else if(clazz.equals(RealmHeaderApi.class)) {
            return false;
        } else if(clazz.equals(ReturnNotification.class)) {
            return false;
        } else if(clazz.equals(Type.class)) {
            return false;
        } else if(clazz.equals(BankDeposit.class)) {
            return false;
        } else if(clazz.equals(Cache.class)) {
            return false;
        } else if(clazz.equals(UserCar.class)) {
            return false;
        } else if(clazz.equals(Session.class)) {
            return false;
        } else if(clazz.equals(WeekInterval.class)) {
            return false;
        } else if(clazz.equals(Page.class)) {
            return false;
        } else if(clazz.equals(Price.class)) {
            return false;
        } else if(clazz.equals(RealmStaticPage.class)) {
            return false;
        } else if(clazz.equals(Def.class)) {
            return false;
        } else if(clazz.equals(Schedule.class)) {
            return false;
        } else if(clazz.equals(AppRating.class)) {
            return false;
        } else if(clazz.equals(Model.class)) {
            return false;
        } else if(clazz.equals(Current.class)) {
            return false;
        } else if(clazz.equals(Group.class)) {
            return false;
        } else if(clazz.equals(UserSession.class)) {
            return false;
        } else if(clazz.equals(ProductItem.class)) {
            return false;
        } else if(clazz.equals(Project.class)) {
            return false;
        } else if(clazz.equals(Currency.class)) {
            return false;
        } else if(clazz.equals(Description.class)) {
            return false;
        } else if(clazz.equals(FAQ.class)) {
            return false;
        } else if(clazz.equals(Manufacturer.class)) {
            return false;
        } else if(clazz.equals(BankAccount.class)) {
            return false;
        } else if(clazz.equals(RoundPhoto.class)) {
            return false;
        } else if(clazz.equals(Country.class)) {
            return false;
        } else if(clazz.equals(Address.class)) {
            return false;
        } else if(clazz.equals(Language.class)) {
            return false;
        } else if(clazz.equals(Rules.class)) {
            return false;
        } else if(clazz.equals(PostalCode.class)) {
            return false;
        } else {
            // The only way this method does anything other than return false.
            throw x66.g(clazz);
        }
    }

    /**
     * Creates a new proxy instance for clazz bound to baseRealm, row and columnInfo. The values go
     * into the context object from t26.r before the proxy's no-argument constructor runs, and the
     * context is reset in finally once the constructor returns or anything throws. baseRealm is
     * declared as Object and cast to t26 inside the try, so any other type fails there with
     * ClassCastException and the finally still runs.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends z36> E m(Class<E> clazz,
                                       Object baseRealm,
                                       y66 row,
                                       l66 columnInfo,
                                       boolean acceptDefaultValue,
                                       List<String> excludeFields) {
        // The proxy constructors read the realm, row and column info from this thread-local context
        final t26.d objectContext = t26.r.get();
        // Because the try begins before objectContext.g, the reset in finally also runs if g
        // itself throws partway through storing the values.
        try {
            // acceptDefaultValue and excludeFields are not otherwise used by this method; they
            // reach the proxy only through this context.
            objectContext.g((t26) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // x66.a runs after the context is filled, so if it throws, the finally still resets
            // the context before the exception leaves.
            x66.a(clazz);

            if (clazz.equals(UserPreference.class)) {
                // Each proxy constructor takes no arguments, so its binding depends entirely on
                // the context filled above, which is why construction must sit between g and a.
                // Example: for Price.class the Price proxy is built and clazz.cast checks it is a
                // Price before returning it as E.
                return (E) clazz.cast(new UserPreferenceRealmProxy());
            } else if(clazz.equals(BankDetails.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_BankDetailsRealmProxy());
            } else if(clazz.equals(Department.class)) {
                return (E) clazz.cast(new DepartmentRealmProxy());
            } else if(clazz.equals(RealmHeaderApi.class)) {
                return (E) clazz.cast(new RealmHeaderApiRealmProxy());
            } else if(clazz.equals(ReturnNotification.class)) {
                return (E) clazz.cast(new ReturnNotificationRealmProxy());
            } else if(clazz.equals(Type.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_TypeRealmProxy());
            } else if(clazz.equals(BankDeposit.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_BankDepositRealmProxy());
            } else if(clazz.equals(Cache.class)) {
                return (E) clazz.cast(new CacheRealmProxy());
            } else if(clazz.equals(UserCar.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_UserCarRealmProxy());
            } else if(clazz.equals(Session.class)) {
                return (E) clazz.cast(new SessionRealmProxy());
            } else if(clazz.equals(WeekInterval.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_WeekIntervalRealmProxy());
            } else if(clazz.equals(Page.class)) {
                return (E) clazz.cast(new PageRealmProxy());
            } else if(clazz.equals(Price.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_PriceRealmProxy());
            } else if(clazz.equals(RealmStaticPage.class)) {
                return (E) clazz.cast(new RealmStaticPageRealmProxy());
            } else if(clazz.equals(Def.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_DefRealmProxy());
            } else if(clazz.equals(Schedule.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_ScheduleRealmProxy());
            } else if(clazz.equals(AppRating.class)) {
                return (E) clazz.cast(new AppRatingRealmProxy());
            } else if(clazz.equals(Model.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_ModelRealmProxy());
            } else if(clazz.equals(Current.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_CurrentRealmProxy());
            } else if(clazz.equals(Group.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_GroupRealmProxy());
            } else if(clazz.equals(UserSession.class)) {
                return (E) clazz.cast(new UserSessionRealmProxy());
            } else if(clazz.equals(ProductItem.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_ProductItemRealmProxy());
            } else if(clazz.equals(Project.class)) {
                return (E) clazz.cast(new ProjectRealmProxy());
            } else if(clazz.equals(Currency.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_CurrencyRealmProxy());
            } else if(clazz.equals(Description.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_DescriptionRealmProxy());
            } else if(clazz.equals(FAQ.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_FAQRealmProxy());
            } else if(clazz.equals(Manufacturer.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_ManufacturerRealmProxy());
            } else if(clazz.equals(BankAccount.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_BankAccountRealmProxy());
            } else if(clazz.equals(RoundPhoto.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_RoundPhotoRealmProxy());
            } else if(clazz.equals(Country.class)) {
                return (E) clazz.cast(new CountryRealmProxy());
            } else if(clazz.equals(Address.class)) {
                return (E) clazz.cast(new de_lanvivex_core_db_models_AddressRealmProxy());
            } else if(clazz.equals(Language.class)) {
                return (E) clazz.cast(new LanguageRealmProxy());
            } else if(clazz.equals(Rules.class)) {
                return (E) clazz.cast(new RulesRealmProxy());
            } else if(clazz.equals(PostalCode.class)) {
                return (E) clazz.cast(new PostalCodeRealmProxy());
            } else {
                // An unknown class still passes through finally on the way out, so the context is
                // never left filled after a failed lookup.
                throw x66.g(clazz);
            }
        } finally {
            // Resetting here keeps the values stored for one proxy from remaining in the context
            // when the next proxy is created from it.
            objectContext.a();
        }
    }

    /**
     * Every branch, including the final else, throws, so this method never completes normally for
     * any input. A listed class throws the result of x66.i built from a fixed qualified name
     * string; an unlisted one throws x66.g(clazz) as the other chains do. realm, newObject, cache
     * and flags are never read.
     */
    @Override
    public <E extends z36> void o(t36 realm, E newObject, E managedObject, Map<z36, w66> cache, Set<h36> flags) {
        // As in d, the class comes from managedObject's superclass with no instanceof check;
        // newObject plays no part in choosing the branch.
        Class clazz = managedObject.getClass().getSuperclass();
        if(clazz.equals(UserPreference.class)) {
            // The string given to x66.i is a fixed literal per branch and is all x66.i receives
            // here; no value from either object goes into it.
            throw x66.i("de.lanvivex.core.db.models.UserPreference");
        } else if(clazz.equals(BankDetails.class)) {
            throw x66.i("de.lanvivex.core.db.models.BankDetails");
        } else if(clazz.equals(Department.class)) {
            throw x66.i("de.lanvivex.core.db.models.Department");
        } else if(clazz.equals(RealmHeaderApi.class)) {
            throw x66.i("de.lanvivex.core.db.models.RealmHeaderApi");
        } else if(clazz.equals(ReturnNotification.class)) {
            throw x66.i("de.lanvivex.core.db.models.ReturnNotification");
        } else if(clazz.equals(Type.class)) {
            throw x66.i("de.lanvivex.core.db.models.Type");
        } else if(clazz.equals(BankDeposit.class)) {
            throw x66.i("de.lanvivex.core.db.models.BankDeposit");
        } else if(clazz.equals(Cache.class)) {
            throw x66.i("de.lanvivex.core.db.models.Cache");
        } else if(clazz.equals(UserCar.class)) {
            throw x66.i("de.lanvivex.core.db.models.UserCar");
        } else if(clazz.equals(Session.class)) {
            throw x66.i("de.lanvivex.core.db.models.Session");
        } else if(clazz.equals(WeekInterval.class)) {
            throw x66.i("de.lanvivex.core.db.models.WeekInterval");
        } else if(clazz.equals(Page.class)) {
            throw x66.i("de.lanvivex.core.db.models.Page");
        } else if(clazz.equals(Price.class)) {
            throw x66.i("de.lanvivex.core.db.models.Price");
        } else if(clazz.equals(RealmStaticPage.class)) {
            throw x66.i("de.lanvivex.core.db.models.RealmStaticPage");
        } else if(clazz.equals(Def.class)) {
            throw x66.i("de.lanvivex.core.db.models.Def");
        } else if(clazz.equals(Schedule.class)) {
            throw x66.i("de.lanvivex.core.db.models.Schedule");
        } else if(clazz.equals(AppRating.class)) {
            throw x66.i("de.lanvivex.core.db.models.AppRating");
        } else if(clazz.equals(Model.class)) {
            throw x66.i("de.lanvivex.core.db.models.Model");
        } else if(clazz.equals(Current.class)) {
            throw x66.i("de.lanvivex.core.db.models.Current");
        } else if(clazz.equals(Group.class)) {
            throw x66.i("de.lanvivex.core.db.models.Group");

        } else if(clazz.equals(UserSession.class)) {
            // For UserSession the string ends in "RealmUser", matching the name k returns for that
            // class rather than its Java class name.
            throw x66.i("de.lanvivex.core.db.models.RealmUser");
        } else if(clazz.equals(ProductItem.class)) {
            throw x66.i("de.lanvivex.core.db.models.ProductItem");
        } else if(clazz.equals(Project.class)) {
            throw x66.i("de.lanvivex.core.db.models.Project");
        } else if(clazz.equals(Currency.class)) {
            throw x66.i("de.lanvivex.core.db.models.Currency");
        } else if(clazz.equals(Description.class)) {
            throw x66.i("de.lanvivex.core.db.models.Description");
        } else if(clazz.equals(FAQ.class)) {
            throw x66.i("de.lanvivex.core.db.models.FAQ");
        } else if(clazz.equals(Manufacturer.class)) {
            throw x66.i("de.lanvivex.core.db.models.Manufacturer");
        } else if(clazz.equals(BankAccount.class)) {
            throw x66.i("de.lanvivex.core.db.models.BankAccount");
        } else if(clazz.equals(RoundPhoto.class)) {
            throw x66.i("de.lanvivex.core.db.models.RoundPhoto");
        } else if(clazz.equals(Country.class)) {
            throw x66.i("de.lanvivex.core.db.models.Country");
        } else if(clazz.equals(Address.class)) {
            throw x66.i("de.lanvivex.core.db.models.Address");
        } else if(clazz.equals(Language.class)) {
            throw x66.i("de.lanvivex.core.db.models.Language");
        } else if(clazz.equals(Rules.class)) {
            // The last two strings use the de.lanvivex.core.models prefix, matching the package
            // Rules and PostalCode are imported from, while the branches above use
            // de.lanvivex.core.db.models.
            throw x66.i("de.lanvivex.core.models.Rules");
        } else if(clazz.equals(PostalCode.class)) {
            throw x66.i("de.lanvivex.core.models.PostalCode");
        } else {
            // Reached only for a class outside the module; it throws the x66.g result like the
            // other chains instead of an x66.i one.
            throw x66.g(clazz);
        }
    }

    /**
     * Returns true unconditionally; it takes no class and reads no state, so the answer is the
     * same for the whole module.
     */
    @Override
    public boolean n() {
        return true;
    }
}
