package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates: it merges the per-package mappers, each with
 * the mappers its collectDependencies names. They are taken by package name, as the generated code
 * takes feature modules' mappers, so each joins once its package is built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("de.lanvivex.aboutpage");
    addMapper("de.lanvivex.address");
    addMapper("de.lanvivex.authentication");
    addMapper("de.lanvivex.banners");
    addMapper("de.lanvivex.card");
    addMapper("de.lanvivex.cars");
    addMapper("de.lanvivex.cart");
    addMapper("de.lanvivex.categories");
    addMapper("de.lanvivex.checkout");
    addMapper("de.lanvivex.checkout.plus");
    addMapper("de.lanvivex.country");
    addMapper("de.lanvivex.coupons");
    addMapper("de.lanvivex.deeplink");
    addMapper("de.lanvivex.domain");
    addMapper("de.lanvivex.encripted");
    addMapper("de.lanvivex.gamification");
    addMapper("de.lanvivex.gdpr");
    addMapper("de.lanvivex.gmbh");
    addMapper("de.lanvivex.imageviewer");
    addMapper("de.lanvivex.kit");
    addMapper("de.lanvivex.notification");
    addMapper("de.lanvivex.notification.center");
    addMapper("de.lanvivex.plus");
    addMapper("de.lanvivex.product");
    addMapper("de.lanvivex.profile");
    addMapper("de.lanvivex.rateus");
    addMapper("de.lanvivex.review");
    addMapper("de.lanvivex.search");
    addMapper("de.lanvivex.shared");
    addMapper("de.lanvivex.subscribe");
    addMapper("de.lanvivex.support");
    addMapper("de.lanvivex.trophy");
    addMapper("de.lanvivex.ui");
    addMapper("de.lanvivex.video");
    addMapper("de.lanvivex.wishlist");
  }
}
