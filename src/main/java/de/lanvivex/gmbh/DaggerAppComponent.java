package de.lanvivex.gmbh;

import account.AccountUseCase;
import address.repository.AddressMapperFactory;
import address.repository.AddressMapperProvider;
import analytics.AnalyticsProvider;
import analytics.braze.BrazeStatusProvider;
import analytics5.AnalyticsController;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import app.address6.AddressRepository;
import app.address6.AddressUseCase;
import app.address6.CheckoutAddressUseCase;
import app.auth4.ForgotSlideFieldInjector;
import app.autocomplete.AutocompleteHistoryRepository;
import app.bridge2.TyreSearchSource;
import app.cars.AldeViaRepository;
import app.cars.TelnoTroLocalStorage;
import app.cart.di.CartModuleBinding;
import app.cart.di.CartProvider;
import app.chat.injection.ChatFragmentInjector;
import app.club.ClubVideoListHelper;
import app.contentcards2.ContentCardsService;
import app.contentcards3.ContentCardsManager;
import app.core.BaseContentContract;
import app.core.BaseFeatureContract;
import app.core.BaseInitializerContract;
import app.core.BaseNavigationContract;
import app.core.BaseScreenContract;
import app.core.BaseSyncContract;
import app.core.BaseTrackingContract;
import app.core.BaseViewContract;
import app.core.adapter.CoreDelegate;
import app.crm.ContentCardsAnalytics;
import app.data.source.CountSource;
import app.data.source.DetailSource;
import app.data.source.IdListSource;
import app.data.source.ItemListSource;
import app.data.source.ItemRepositorySource;
import app.data.source.PageSource;
import app.di.factories2.ContextBoundFactory;
import app.di4.SupportFactory;
import app.download.PaymentGateway;
import app.factory.CheckoutFactory;
import app.fragment2.FragmentPresenterFactory;
import app.gdpr2.ComponentProviders;
import app.log.Logger2;
import app.models.ModelListSource;
import app.navigation.destination.NavigationEvents;
import app.navigation3.AppRouter;
import app.notification4.NotificationGateway;
import app.notifications.push.RemoteNotificationHandler;
import app.policy.PayloadConverter;
import app.policy.PolicyMapper;
import app.product.repo.RelatedCartViewModel;
import app.product.ui2.ProductInsideFragmentFields;
import app.review.inject.WriteReviewFragmentInjector;
import app.telnotro.storage.TelnoTroDataStore;
import app.telnotro.storage.TelnoTroStore;
import app.translation2.TranslationManager;
import app.tyre.TyreAttributeSource;
import app.tyres.selector.SelectorDeltaMapper;
import app.ui.state.ModeController;
import app.usercar.UserCarRepository;
import attachments.AttachmentManager;
import app.basket3.BasketUseCase;
import car.mapper.CarManufacturerMapper;
import car.mapper.CarMapper;
import car.mapper.CarModelMapper;
import car.mapper.CarTypeMapper;
import caradd.CarMultipleKbaBottomDialogFragmentInjector;
import cardlist.CardListFragmentInjector;
import carlist.CarsListFragmentInjector;
import carmodel.CarModelPickerFragmentInjector;
import carremote.CarRemoteSource;
import carrepositories.ManufacturerRepository;
import carrepositories.ModelRepository;
import carrepositories.TypeRepository;
import carstorage.CarLocalSource;
import carstorage.CarRepositoryProvider;
import carstorage.CarStorage;
import cart.CartFragmentInjector;
import cart.RelatedCartViewModelFactory;
import cartype.CarTypePickerFragmentInjector;
import catalog.CatalogUseCase;
import categories.CategoriesFragmentInjector;
import chat.ChatServiceFactory;
import chat.ChatServiceInjector;
import chatend.ChatEndFragmentInjector;
import checkin.CheckInFragmentInjector;
import checkout.joindialog.CheckoutJoinDialogBinder;
import contact.ContactUseCase;
import app.contentcards.ContentCardsModule;
import coupons.CouponsInjector;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import data.MainRepository;
import de.lanvivex.aboutpage.fragment.DialogPageNetwork;
import de.lanvivex.aboutpage.fragment.info.review.ReviewInfoFragment;
import de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoFragment;
import de.lanvivex.aboutpage.fragment.list.AboutListFragment;
import de.lanvivex.address.addoreditaddress.AddressFragment;
import de.lanvivex.address.selectcountry.DialogCountrySelect;
import de.lanvivex.authentication.ui.dialog.DialogGuestMode;
import de.lanvivex.authentication.ui.fragment.AuthorizationFragment;
import de.lanvivex.authentication.ui.fragment.ForgotSlideFragment;
import de.lanvivex.authentication.ui.fragment.privacy.PrivacyFragment;
import de.lanvivex.banners.features.promopage.ui.PromoPageFragment;
import de.lanvivex.card.nfc.AboutNfcFragment;
import de.lanvivex.card.ui.fragment.CardListFragment;
import de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment;
import de.lanvivex.cars.fragment.CarsListFragment;
import de.lanvivex.cars.fragment.add.CarAddOptionFragment;
import de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment;
import de.lanvivex.cars.fragment.car.manufacturer.picker.ManufacturerPickerFragment;
import de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment;
import de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment;
import de.lanvivex.cars.fragment.edit.CarEditFragment;
import de.lanvivex.cars.fragment.select.SelectVehicleView;
import de.lanvivex.cars.fragment.select.TyresSelectVehicleView;
import de.lanvivex.cars.modal.CarAddBottomModal;
import de.lanvivex.cars.view.EmptySelectVehicleView;
import de.lanvivex.cart.ui.fragment.cart.CartFragment;
import de.lanvivex.categories.category.CategoriesFragment;
import de.lanvivex.categories.related.RelatedSubcategoriesFragment;
import de.lanvivex.categories.subcategory.SubCategoryListFragment;
import de.lanvivex.categories.subcategory.SubCategoryListLogicalFragment;
import de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment;
import de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment;
import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment;
import de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment;
import de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment;
import de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked;
import de.lanvivex.checkout.ui.dialog.DialogUnavailablePayment;
import de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment;
import de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment;
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment;
import de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment;
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment;
import de.lanvivex.checkout.ui.fragment.order.expert.modal.BeldeLixModalNewFragment;
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment;
import de.lanvivex.checkout.ui.fragment.reset.ResetCodeFragment;
import de.lanvivex.checkout.ui.fragment.reset.ResetPasswordFragment;
import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment;
import de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog;
import de.lanvivex.core.ApiRequestFactory;
import de.lanvivex.country.ui.fragment.CountrySelectFragment;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdd;
import de.lanvivex.coupons.ui.dialog.DialogCouponAdded;
import de.lanvivex.coupons.ui.fragment.CouponsFragment;
import de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment;
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository;
import de.lanvivex.domain.realtime.trophy.TrophyMessageSource;
import de.lanvivex.gamification.dialog.daily.DailyDialog;
import de.lanvivex.gamification.fragment.check.CheckInFragment;
import de.lanvivex.gdpr.GdprActivity;
import de.lanvivex.gdpr.agreement.TrackingAgreementFragment;
import de.lanvivex.gdpr.onboarding.consent.GdprConsentFragment;
import de.lanvivex.gdpr.onboarding.preferences.OnboardingGdprSettingsFragment;
import de.lanvivex.gdpr.preferences.AnalyticPreferencesFragment;
import de.lanvivex.gdpr.preferences.GdprSettingsFragment;
import de.lanvivex.gmbh.ui.activity.AppActivity;
import de.lanvivex.gmbh.ui.activity.MainActivity;
import de.lanvivex.gmbh.ui.activity.SplashActivity;
import de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment;
import de.lanvivex.notification.center.NotificationCenterFragment;
import de.lanvivex.notification.center.dialog.ReadAllCardsConfirmationDialog;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.onboarding.OnboardingActivity;
import de.lanvivex.onboarding.OnboardingFragment;
import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment;
import de.lanvivex.paylink.paylink.PayLinkFragment;
import de.lanvivex.pdf.fragment.list.PdfListFragment;
import de.lanvivex.pdf.fragment.viewer.PdfViewerFragment;
import de.lanvivex.plus.ui.fragment.info.PlusInfoFragment;
import de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment;
import de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment;
import de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment;
import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment;
import de.lanvivex.product.mapper.ProductItemActionMapper;
import de.lanvivex.product.mapper.ProductUIProposalMapper;
import de.lanvivex.product.ui.dialog.DialogBonusInfo;
import de.lanvivex.product.ui.dialog.DialogNotify;
import de.lanvivex.search.ui.filter.FilterProductView;
import de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment;
import de.lanvivex.product.ui.fragment.characteristics.ProductCharacteristicsFragment;
import de.lanvivex.product.ui.fragment.hazard.HazardFragment;
import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment;
import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment;
import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment;
import de.lanvivex.product.ui.fragment.preview.ProductPreviewFragment;
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment;
import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment;
import de.lanvivex.product.ui.fragment.seller.SellerInfoFragment;
import de.lanvivex.product.ui.fragment.suitable.TaldeRiaFragment;
import de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.profile.fragment.deposit.DepositFragment;
import de.lanvivex.profile.dialog.actualizationsuccess.DialogActualizationSuccess;
import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceFragment;
import de.lanvivex.profile.dialog.telbenia.TelbeNiaDialog;
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileFragment;
import de.lanvivex.profile.fragment.delete.info.DeleteProfileInfoFragment;
import de.lanvivex.profile.fragment.edit.EditProfileFragment;
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment;
import de.lanvivex.profile.fragment.email.question.EmailValidationQuestionFragment;
import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment;
import de.lanvivex.profile.fragment.history.details.OrderFragment;
import de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment;
import de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment;
import de.lanvivex.profile.fragment.history.payment.OrderPaymentFragment;
import de.lanvivex.profile.fragment.menu.ProfileFragment;
import de.lanvivex.profile.fragment.settings.PreferenceFragment;
import de.lanvivex.profile.receiver.BraneRioClickReceiver;
import de.lanvivex.rateus.fragment.RateUsBottomDialog;
import de.lanvivex.rateus.fragment.RateUsImageDlg;
import de.lanvivex.rateus.fragment.RateUsListDlg;
import de.lanvivex.rateus.fragment.rate.RateFragment;
import de.lanvivex.review.ui.fragment.login.LoginDialog;
import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment;
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment;
import de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment;
import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment;
import de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment;
import de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment;
import de.lanvivex.search.ui.fragment.SearchFragment;
import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment;
import de.lanvivex.subscribe.ui.dialog.DialogSubscribe;
import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorFragment;
import de.lanvivex.subscribe.ui.wishlist.SubscribeToWishlistFragment;
import de.lanvivex.support.dialogs.departmentchange.DepartmentChangeDialogFragment;
import de.lanvivex.support.dialogs.guestinfo.ChatGuestInfoDialogFragment;
import de.lanvivex.support.fragment.chat.ChatFragment;
import de.lanvivex.support.fragment.end.ChatEndFragment;
import de.lanvivex.support.fragment.schedule.SupportFragment;
import de.lanvivex.support.service.DaldarioChatService;
import de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment;
import de.lanvivex.video.ui.fragment.club.ClubVideoListFragment;
import de.lanvivex.video.ui.fragment.list.VideoListFragment;
import de.lanvivex.wishlist.WishlistFragment;
import deleteprofileinfo.DeleteProfileInfoInjector;
import dependencies.DependencyFactory;
import dependencies.FragmentDependency;
import dialog.DialogModuleFactory;
import dialogdata.DialogDataSource;
import fragmentmodule.FragmentRouterFactory;
import fragmentstate.FragmentStateHolder;
import galvorix.TyreShippingUseCase;
import galvorix.payload.GalvoRixResponseToPayloadMapper;
import galvorix.payload.GroupModelToGroupPayloadMapper;
import galvorix.payload.SizeModelToSizePayloadMapper;
import instances.NewInstanceFactory;
import interactors.PreferencesInteractor;
import interactors.ScreenStateInteractor;
import interactors.UserInteractor;
import java.util.Map;
import java.util.Set;
import listing.ListingUseCase;
import metrics.MetricsCollector;
import navigator.NavigatorFacade;
import notifications.NotificationCenterMediator;
import orderreturn.OrderReturnViewModel;
import orders.OrdersUseCase;
import ordershistory.OrdersHistoryFragmentInjector;
import ordersummary.OrderSummaryFragmentInjector;
import paylink.PayLinkFragmentInjector;
import paylinksummary.PaylinkOrderSummaryFragmentInjector;
import payment.di.PaymentModule;
import paymentlist.PaymentListFragmentInjector;
import pdflist.PdfListFragmentInjector;
import pdfviewer.PdfViewerFragmentInjector;
import plus.subscriptions.PlusSubscriptionsFragmentBinder;
import plusaddress.PlusAddressFragmentInjector;
import plusbenefits.PlusBenefitsMoreFragmentInjector;
import plusinfo.PlusInfoFragmentInjector;
import plusordersummary.PlusOrderSummaryFragmentInjector;
import pluspayment.PlusPaymentFragmentInjector;
import plusprofile.PlusProfileInjector;
import preferences.PreferenceFragmentInjector;
import prefs.PreferencesStore;
import products.ProductsUseCase;
import profile.ProfileUseCase;
import pushtoken.RequestService;
import rateus.remote.PollRepository;
import remote.DelayedAction;
import remote.RequestSender;
import remote.api.RemoteSessionApi;
import repositories.RepositoryProviderFactory;
import request2.IdRequester;
import request2.ParamRequester;
import resolvers.CarPartsResolver;
import resolvers.CarPartsSecondResolver;
import resolvers.CarPartsThirdResolver;
import resources.StringResourceAccessor;
import scoped.ScopedDependency;
import selection.storage.PreferenceSelectionStorage;
import settings.SettingsUseCase;
import shipping.ShippingRemoteSource;
import shipping.ShippingRepository;
import shipping.ShippingService;
import sources.FilterSource;
import sources.ItemDetailSource;
import state.ScreenStateHolder;
import supportchat.SupportChatManager;
import supportschedule.SupportFragmentInjector;
import syriDor.GalvoRixUseCase;
import syriDor.TyresDimensionsUseCase;
import trackingagreement.TrackingAgreementFragmentInjector;
import trophy.TrophyDetailsFragmentInjector;
import tyrecriteria.TyreCriteriaInfoFragmentInjector;
import tyreinfo.TyreInfoFragmentInjector;
import tyrelist.TyreListFragmentInjector;
import tyresearch.TyreSearchUseCase;
import tyreselector.TyreSelectorFragmentInjector;
import tyreselectorsource.TyreSelectorFactory;
import tyreselectorsource.TyreSelectorSource;
import usecases.PreferencesUseCase;
import usecases.ScreenStateUseCase;
import usecases.UserUseCase;
import userdata.UserManager;
import usercars.UserCarSource;
import usercars.UserCarSourceBase;
import usersession.UserSessionUseCase;
import vehicles.VehicleUseCase;
import videolist.VideoListFragmentInjector;
import wishlist.WishlistFragmentInjector;

/**
 * The generated Hilt component of the application, one class for what its ten pieces held:
 * the builders and the singleton, activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service components.
 */
public abstract class DaggerAppComponent {
    public static AppComponent builder() {
        return new AppComponent();
    }

    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public Service service;

        public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public BaseViewContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }
    }

    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final ApplicationComponent appComponent;
        public dagger.hilt.android.internal.managers.SavedStateHandleHolder module;

        public ActivityRetainedComponentBuilder(ApplicationComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BaseContentContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(module, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, module);
        }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Activity activity;

        public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public BaseScreenContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The argument order matches the ActivityComponentImpl constructor; each build() makes
            // new module objects.
            return new ActivityComponentImpl(applicationComponent, activityRetainedComponent,
                    new app.deeplink.di.UrlOpenerModule(), new app.deeplink.di.DeeplinkNavigatorModule(),
                    new app.deeplink.di.DeeplinkRequestModule(), new app.deeplink.di.DeeplinkRouterModule(),
                    new de.lanvivex.gmbh.ActivityModule(), new navigationmodules.NavigationModule(), activity);
        }
    }

    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponentImpl moduleComponent;
        public final ActivityComponentImpl activityComponent;
        public Fragment fragment;

        public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl moduleComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.moduleComponent = moduleComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public BaseFeatureContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(applicationComponent, moduleComponent, activityComponent, new PaymentModule(),
                    new CheckoutFactory(), new FragmentPresenterFactory(), new CartProvider(), new SupportFactory(),
                    new dialog.DialogModule(), fragment);
        }
    }

    public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponentImpl moduleComponent;
        public final ActivityComponentImpl activityComponent;
        public View view;

        public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl moduleComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.moduleComponent = moduleComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseSyncContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(applicationComponent, moduleComponent, activityComponent, view);
        }
    }

    public static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        public final ApplicationComponent daggerComponent;
        public final ActivityRetainedComponentImpl serviceComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;
        public View view;

        public ViewWithFragmentComponentBuilder(ApplicationComponent daggerComponent, ActivityRetainedComponentImpl serviceComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.daggerComponent = daggerComponent;
            this.serviceComponent = serviceComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BaseTrackingContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(daggerComponent, serviceComponent, activityComponent, fragmentComponent, view);
        }
    }

    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public final ApplicationComponent daggerComponent;
        public final ActivityRetainedComponentImpl parentComponent;
        public SavedStateHandle savedStateHandle;
        public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

        public ViewModelComponentBuilder(ApplicationComponent component, ActivityRetainedComponentImpl parentComponent) {
            this.daggerComponent = component;
            this.parentComponent = parentComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public BaseNavigationContract build() {
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            return new ViewModelComponentImpl(daggerComponent, parentComponent, savedStateHandle, viewModelLifecycle);
        }
    }


   /**
    * Builder for the application graph. Module fields are public and may be assigned directly;
    * only the context holder has a setter.
    */
   public static final class AppComponent {
      public app.di.AnalyticsModule analyticsModule;

      public dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

      public de.lanvivex.base.AppCoreFactory appCoreFactory;

      public feature.FeatureModule featureModule;

      public misc.MiscModule miscModule;

      public app.gdpr2.GdprModule gdprModule;

      public hazard.HazardModule hazardMapperProvider;

      public contextservice.ContextServiceModule contextServiceFactory;

      public address.repository.AddressModule addressModule;

      public trophymapper.TrophyMapperModule trophyMapperHolder;

      public presenter.PresenterModule presenterModule;

      public app.notification2.NotificationFactory notificationFactory;

      public app.realtime.RealTimeSessionFactory realTimeSessionFactory;

      public repository.RepositoryModule repositoryFactory;

      public provider.ProviderModule providerModule;

      public app.di.factories2.AppProvidersModule appProvidersModule;

      public AppComponent setContextHolder(dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder) {
         this.contextHolder = dagger.internal.Preconditions.checkNotNull(contextHolder);
         return this;
      }

      public ApplicationComponent build() {
         // Every other module left unset gets a fresh instance here. The instance is stored back
         // in the builder field, so a second build() reuses the same module objects while creating
         // a new ApplicationComponent.
         if (this.analyticsModule == null) {
            this.analyticsModule = new app.di.AnalyticsModule();
         }

         // contextHolder is the only module without a default. It stays null unless
         // setContextHolder was called before build().
         dagger.internal.Preconditions.checkBuilderRequirement(this.contextHolder, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
         if (this.appCoreFactory == null) {
            this.appCoreFactory = new de.lanvivex.base.AppCoreFactory();
         }

         if (this.featureModule == null) {
            this.featureModule = new feature.FeatureModule();
         }

         if (this.miscModule == null) {
            this.miscModule = new misc.MiscModule();
         }

         if (this.gdprModule == null) {
            this.gdprModule = new app.gdpr2.GdprModule();
         }

         if (this.hazardMapperProvider == null) {
            this.hazardMapperProvider = new hazard.HazardModule();
         }

         if (this.contextServiceFactory == null) {
            this.contextServiceFactory = new contextservice.ContextServiceModule();
         }

         if (this.addressModule == null) {
            this.addressModule = new address.repository.AddressModule();
         }

         if (this.trophyMapperHolder == null) {
            this.trophyMapperHolder = new trophymapper.TrophyMapperModule();
         }

         if (this.presenterModule == null) {
            this.presenterModule = new presenter.PresenterModule();
         }

         if (this.notificationFactory == null) {
            this.notificationFactory = new app.notification2.NotificationFactory();
         }

         if (this.realTimeSessionFactory == null) {
            this.realTimeSessionFactory = new app.realtime.RealTimeSessionFactory();
         }

         if (this.repositoryFactory == null) {
            this.repositoryFactory = new repository.RepositoryModule();
         }

         if (this.providerModule == null) {
            this.providerModule = new provider.ProviderModule();
         }

         if (this.appProvidersModule == null) {
            this.appProvidersModule = new app.di.factories2.AppProvidersModule();
         }

         // The argument order here differs from the field order. It must match the parameter list
         // of the ApplicationComponent constructor.
         return new ApplicationComponent(this.analyticsModule, this.contextHolder, this.appCoreFactory, this.featureModule, this.miscModule, this.gdprModule, this.hazardMapperProvider, this.contextServiceFactory, this.addressModule, this.trophyMapperHolder, this.presenterModule, this.notificationFactory, this.realTimeSessionFactory, this.repositoryFactory, this.providerModule, this.appProvidersModule);
      }

      public AppComponent() {
      }
    }

   /**
    * Holds the provider fields for the whole graph, plus the sixteen module instances it was built
    * with.
    */
   public static final class ApplicationComponent extends BaseInitializerContract implements de.lanvivex.address.selectcountry.DialogCountryPresenter.CountrySelectEntryPoint, components.CouponShareClickReceiver_GeneratedInjector, app.di.Dependencies, app.pdf.errors.ProductEntryPoint {
      public dagger.internal.Provider trophyEventStoreProvider;
      public dagger.internal.Provider addressUseCaseProvider;
      public dagger.internal.Provider apiFactoryProvider;
      public dagger.internal.Provider appConfigProvider;
      public dagger.internal.Provider attachmentManagerProvider;
      public dagger.internal.Provider bonusStorageProvider;
      public dagger.internal.Provider cardRepositoryProvider;
      public dagger.internal.Provider cartEventBusProvider;
      public dagger.internal.Provider cartRepositoryProvider;
      public dagger.internal.Provider cartStorageProvider;
      public dagger.internal.Provider chatConnectionProvider;
      public dagger.internal.Provider chatSessionManagerProvider;
      public dagger.internal.Provider navigationMediatorProvider;
      public dagger.internal.Provider checkoutRepositoryProvider;
      public dagger.internal.Provider coreConfigProvider;
      public dagger.internal.Provider garageBrandStoreProvider;
      public dagger.internal.Provider garageEngineStoreProvider;
      public dagger.internal.Provider garageListStoreProvider;
      public dagger.internal.Provider garageModelStoreProvider;
      public dagger.internal.Provider garageSearchStoreProvider;
      public dagger.internal.Provider garageSelectionStoreProvider;
      public dagger.internal.Provider garageTypeStoreProvider;
      public dagger.internal.Provider orderHistoryRepositoryProvider;
      public dagger.internal.Provider pinnedTimestampStoreProvider;
      public dagger.internal.Provider preferencesStorageProvider;
      public dagger.internal.Provider priceFormatterProvider;
      public dagger.internal.Provider productListTrackerProvider;
      public dagger.internal.Provider settingsRepositoryProvider;
      public dagger.internal.Provider shownTimestampStoreProvider;
      public dagger.internal.Provider supportChatManagerProvider;
      public dagger.internal.Provider textSourceProvider;
      public dagger.internal.Provider trackerProvider;
      public dagger.internal.Provider trophyRepositoryProvider;

      public dagger.internal.Provider binding47;


      public dagger.internal.Provider provider47;


      public dagger.internal.Provider binding48;

      public dagger.internal.Provider routerProvider;

      public dagger.internal.Provider u;

      public dagger.internal.Provider addressRepositoryProvider;

      public dagger.internal.Provider userManagerProvider;

      public dagger.internal.Provider mainRepositoryProvider;

      public dagger.internal.Provider provider48;

      public dagger.internal.Provider messagingClientBinding;


      public dagger.internal.Provider messagingClientProvider;

      public dagger.internal.Provider trophiesStoreProvider;


      public dagger.internal.Provider binding52;

      public dagger.internal.Provider trophyAnalyticsTrackerProvider;

      public dagger.internal.Provider notificationsProvider;

      public dagger.internal.Provider wishlistManagerBinding;

      public dagger.internal.Provider wishlistManagerProvider;

      public dagger.internal.Provider analyticServicesSelectorProvider;

      public dagger.internal.Provider binding54;

      public dagger.internal.Provider provider19;

      public dagger.internal.Provider binding21;

      public dagger.internal.Provider binding53;

      public dagger.internal.Provider provider53;

      public dagger.internal.Provider binding20;

      public dagger.internal.Provider aldeViaRepositoryProvider;

      public dagger.internal.Provider provider22;


      public dagger.internal.Provider binding59;

      public dagger.internal.Provider binding24;

      public dagger.internal.Provider provider59;

      public dagger.internal.Provider provider24;

      public dagger.internal.Provider vehicleStoreBinding;

      public dagger.internal.Provider provider25;

      public dagger.internal.Provider vehicleStoreProvider;

      public dagger.internal.Provider binding28;

      public dagger.internal.Provider binding58;

      public dagger.internal.Provider provider28;

      public dagger.internal.Provider provider58;

      public dagger.internal.Provider binding51;


      public dagger.internal.Provider binding64;

      public dagger.internal.Provider binding27;

      public dagger.internal.Provider provider64;

      public dagger.internal.Provider provider27;

      public dagger.internal.Provider binding65;

      public dagger.internal.Provider binding26;

      public dagger.internal.Provider provider65;

      public dagger.internal.Provider provider26;

      public dagger.internal.Provider binding33;

      public dagger.internal.Provider provider33;

      public dagger.internal.Provider binding32;

      public dagger.internal.Provider provider32;

      public dagger.internal.Provider binding40;

      public dagger.internal.Provider provider40;


      public dagger.internal.Provider binding41;

      public dagger.internal.Provider stringResourceAccessorProvider;

      public dagger.internal.Provider provider41;

      public dagger.internal.Provider apiRequestFactoryProvider;

      public dagger.internal.Provider tyreSearchSourceProvider;

      public dagger.internal.Provider binding43;

      public dagger.internal.Provider dispatcherProvider;

      public dagger.internal.Provider provider43;

      public dagger.internal.Provider requestServiceProvider;

      public dagger.internal.Provider binding42;

      public dagger.internal.Provider experimentationRegistryProvider;

      public dagger.internal.Provider provider42;





      /**
       * Field initializers run before the constructor body, so self is already set when the init
       * methods pass it to each SwitchingProvider.
       */
      public final ApplicationComponent self = this;

      public final repository.RepositoryModule repositoryFactory;

      public final de.lanvivex.base.AppCoreFactory appCoreFactory;

      public final dagger.hilt.android.internal.modules.ApplicationContextModule contextHolder;

      public final misc.MiscModule miscModule;

      public final app.notification2.NotificationFactory notificationFactory;

      public final app.di.AnalyticsModule analyticsModule;

      public final presenter.PresenterModule presenterModule;

      public final provider.ProviderModule providerModule;

      public final app.realtime.RealTimeSessionFactory realTimeSessionFactory;

      public final app.di.factories2.AppProvidersModule appProvidersModule;

      public final app.gdpr2.GdprModule gdprModule;

      public final address.repository.AddressModule addressModule;

      public final contextservice.ContextServiceModule contextServiceFactory;

      public final hazard.HazardModule hazardMapperProvider;

      public final trophymapper.TrophyMapperModule trophyMapperHolder;

      public final feature.FeatureModule featureModule;

      public ApplicationComponent(app.di.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, app.notification2.NotificationFactory notificationFactoryParam, app.realtime.RealTimeSessionFactory realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // All module fields are assigned before any of the init methods below run.
         this.repositoryFactory = repositoryFactoryParam;
         this.appCoreFactory = appCoreFactoryParam;
         this.contextHolder = contextHolderParam;
         this.miscModule = miscModuleParam;
         this.notificationFactory = notificationFactoryParam;
         this.analyticsModule = analyticsModuleParam;
         this.presenterModule = presenterModuleParam;
         this.providerModule = providerModuleParam;
         this.realTimeSessionFactory = realTimeSessionFactoryParam;
         this.appProvidersModule = appProvidersModuleParam;
         this.gdprModule = gdprModuleParam;
         this.addressModule = addressModuleParam;
         this.contextServiceFactory = contextServiceFactoryParam;
         this.hazardMapperProvider = hazardMapperProviderParam;
         this.trophyMapperHolder = trophyMapperHolderParam;
         this.featureModule = featureModuleParam;
         // The four init methods must run in this order. initProvidersA creates binding20 and
         // initProvidersB wraps it; initProvidersC creates binding53 and initProvidersD wraps it.
         // Swapping either pair would pass a still-null field into the wrapping call.
         initProvidersA(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
         initProvidersB(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
         initProvidersC(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
         initProvidersD(analyticsModuleParam, contextHolderParam, appCoreFactoryParam, featureModuleParam, miscModuleParam, gdprModuleParam, hazardMapperProviderParam, contextServiceFactoryParam, addressModuleParam, trophyMapperHolderParam, presenterModuleParam, notificationFactoryParam, realTimeSessionFactoryParam, repositoryFactoryParam, providerModuleParam, appProvidersModuleParam);
      }

      public vehicles.VehicleSelectionInteractor vehicleSelectionInteractor() {
         return new vehicles.VehicleSelectionInteractor((vehiclestore.VehicleStore) this.vehicleStoreProvider.get());
      }

      /**
       * Takes the same inputs as getConnectivityObserver: the context holder and the shared
       * dispatcher provider.
       */
      public locale.LocaleProvider localeProvider() {
         return localemodule.LocaleProviderFactory.create(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), (dispatchers.DispatcherProvider) this.dispatcherProvider.get());
      }

      public de.lanvivex.deeplink.DeepLinkParser getDeeplinkParser() {
         return new de.lanvivex.deeplink.DeepLinkParser(new app.user.status.UserStatusRepository((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get()));
      }

      public app.category.logical.CategoryRepository categoryRepository() {
         return new app.category.logical.CategoryRepository();
      }

      public final session.SessionModule sessionModule = new session.SessionModule();

      public static session.SessionModule sessionModule(ApplicationComponent component) {
         return component.sessionModule;
      }

      /** The notification settings screen's push registration: the shared push request service. */
      public pushtoken.RequestService getPushTokenRepository() {
         return (pushtoken.RequestService) this.requestServiceProvider.get();
      }

      public notificationsettings.NotificationSettingsStorage getNotificationPreferences() {
         return notificationSettingsStorage();
      }

      public notificationsettings.NotificationSettingsStorage notificationSettingsStorage() {
         return new notificationsettings.NotificationSettingsStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.contextHolder));
      }

      public final void initProvidersA(app.di.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, app.notification2.NotificationFactory notificationFactoryParam, app.realtime.RealTimeSessionFactory realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Each SwitchingProvider gets an index from 0 to 73, and each index is used exactly once
         // across the four init methods. Creation order is not index order: 3 comes before 2, and
         // 9 before 8 before 7. A new binding needs an index not yet taken.
         this.stringResourceAccessorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 1));
         this.apiRequestFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 3));
         this.tyreSearchSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 2));
         this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 4));
         this.requestServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 5));
         this.experimentationRegistryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 6));
         this.loggerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 9));
         this.rtcSessionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 8));
         this.trophyEventStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 7));
         this.analyticsControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 11));
         this.routerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 12));
         // The unwrapped SwitchingProvider is also kept in messagingClientBinding. Every bindingN
         // and ...Binding field follows the same pattern next to its wrapped provider field.
         this.messagingClientProvider = dagger.internal.DoubleCheck.provider(this.messagingClientBinding = new SwitchingProvider(this.self, 13));
         this.remoteNotificationHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 16));
         this.trophyAnalyticsTrackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 17));
         this.notificationsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 15));
         this.wishlistManagerProvider = dagger.internal.DoubleCheck.provider(this.wishlistManagerBinding = new SwitchingProvider(this.self, 14));
         this.analyticServicesSelectorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 18));
         this.provider19 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 19));
         this.telnoTroStoreProvider = dagger.internal.DoubleCheck.provider(this.binding21 = new SwitchingProvider(this.self, 21));
         // binding20 is only created here. It is wrapped into aldeViaRepositoryProvider at the start of
         // initProvidersB.
         this.binding20 = new SwitchingProvider(this.self, 20);
      }

      @Override
      public filedownload.FileResolver getDeepLinkResolver() {
         return app.pipeline.factory.PipelineFactory.INSTANCE.createPipeline(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), getDispatcherProvider());
      }

      /**
       * The dispatcherProvider field behind this also feeds the locale provider, the connectivity
       * observer, the request loader and the receiver injection.
       */
      @Override
      public dispatchers.DispatcherProvider getDispatcherProvider() {
         return (dispatchers.DispatcherProvider) this.dispatcherProvider.get();
      }

      /** The country dialogs' entry point: the dispatchers and the shipping countries. */
      @Override
      public dispatchers.DispatcherProvider getRepository() {
         return getDispatcherProvider();
      }

      @Override
      public app.country2.ShippingCountryRepository getDataSource() {
         return new app.country2.ShippingCountryRepository(coreBridge());
      }

      @Override
      public app.notification.NotificationActionHandler getPushNotifier() {
         return new app.notification.NotificationActionHandler((dispatchers.DispatcherProvider) this.dispatcherProvider.get(), (pushtoken.RequestService) this.requestServiceProvider.get());
      }

      @Override
      public app.data.mapping.CartDataFacade cartDataFacade() {
         return new app.data.mapping.CartDataFacade((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      @Override
      public ModeController getLogger() {
         return (ModeController) this.modeControllerProvider.get();
      }

      @Override
      public mediator.NavigationMediator getScreenTracker() {
         return (mediator.NavigationMediator) this.navigationMediatorProvider.get();
      }

      /** Chat messages are posted through the app's notification gateway. */
      @Override
      public chatnotification.NotificationSender getNotificationSender() {
         return new chatnotification.NotificationSenderImpl(notificationGateway());
      }

      @Override
      public session.trophies.TrophiesSettingsFetcher getPrefs() {
         return new session.trophies.TrophiesSettingsFetcher((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      public elvivio.DalvoNiaStoreFactory carPartsSource() {
         return new elvivio.DalvoNiaStoreFactory(dataStorePrefs());
      }

      public app.account.delete.UserProfileInteractor userProfile() {
         return new app.account.delete.UserProfileInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), new app.trophy.TrophyCounter());
      }

      public app.subscribe3.SubscriptionManager2 userAccount() {
         return getPriceRepository();
      }

      @Override
      public app.subscribe3.SubscriptionManager2 getPriceRepository() {
         return new app.subscribe3.SubscriptionManager2((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), dataStorePrefs());
      }

      /** The product card's entry point (ProductEntryPoint): its presenter's sources. */
      @Override
      public app.usecase.ProductsInteractor productsInteractor() {
         return new app.usecase.ProductDataSource();
      }

      @Override
      public app.wishlist3.WishlistRepository3 wishlistRepository() {
         return new app.wishlist3.WishlistRepository3((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      @Override
      public dispatchers.DispatcherProvider dispatchers() {
         return getDispatcherProvider();
      }

      @Override
      public app.subscribe3.SubscriptionManager2 subscriptionManager() {
         return getPriceRepository();
      }

      public final void initProvidersB(app.di.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, app.notification2.NotificationFactory notificationFactoryParam, app.realtime.RealTimeSessionFactory realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Depends on binding20 having been set at the end of initProvidersA.
         this.aldeViaRepositoryProvider = dagger.internal.DoubleCheck.provider(this.binding20);
         this.provider22 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 22));
         this.provider24 = dagger.internal.DoubleCheck.provider(this.binding24 = new SwitchingProvider(this.self, 24));
         this.provider25 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 25));
         this.provider28 = dagger.internal.DoubleCheck.provider(this.binding28 = new SwitchingProvider(this.self, 28));
         // Indices 29 to 31 and 34 to 39 go through dagger.internal.SingleCheck.provider instead of dagger.internal.DoubleCheck.provider. No unwrapped
         // copy of them is kept in a binding field.
         this.carStorageProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 31));
         this.carLocalSourceProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 30));
         this.carRepositoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 29));
         this.provider27 = dagger.internal.DoubleCheck.provider(this.binding27 = new SwitchingProvider(this.self, 27));
         this.provider26 = dagger.internal.DoubleCheck.provider(this.binding26 = new SwitchingProvider(this.self, 26));
         this.carManufacturerMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 35));
         this.manufacturerRepositoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 34));
         this.carModelMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 37));
         this.modelRepositoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 36));
         this.carTypeMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 39));
         this.typeRepositoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 38));
         this.provider33 = dagger.internal.DoubleCheck.provider(this.binding33 = new SwitchingProvider(this.self, 33));
         this.provider32 = dagger.internal.DoubleCheck.provider(this.binding32 = new SwitchingProvider(this.self, 32));
      }

      public connectivity.ConnectivityObserver getConnectivityObserver() {
         return connectivitymodule.ConnectivityObserverFactory.create(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder), (dispatchers.DispatcherProvider) this.dispatcherProvider.get());
      }

      public final void initProvidersC(app.di.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, app.notification2.NotificationFactory notificationFactoryParam, app.realtime.RealTimeSessionFactory realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         this.provider40 = dagger.internal.DoubleCheck.provider(this.binding40 = new SwitchingProvider(this.self, 40));
         this.provider41 = dagger.internal.DoubleCheck.provider(this.binding41 = new SwitchingProvider(this.self, 41));
         this.carMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 44));
         this.provider43 = dagger.internal.DoubleCheck.provider(this.binding43 = new SwitchingProvider(this.self, 43));
         this.provider42 = dagger.internal.DoubleCheck.provider(this.binding42 = new SwitchingProvider(this.self, 42));
         // Cases 25, 46 and 49 are the pinned notifications' shown-timestamp stores, in the order of
         // DalvoNiaStoreFactory's features: order history, coupons (pinned), bonuses (shown).
         this.pinnedTimestampStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 46));
         this.provider47 = dagger.internal.DoubleCheck.provider(this.binding47 = new SwitchingProvider(this.self, 47));
         this.provider48 = dagger.internal.DoubleCheck.provider(this.binding48 = new SwitchingProvider(this.self, 48));
         this.shownTimestampStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 49));
         this.trophiesStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 50));
         this.remoteSessionApiProvider = dagger.internal.DoubleCheck.provider(this.binding52 = new SwitchingProvider(this.self, 52));
         this.sizeModelToSizePayloadMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 57));
         this.groupModelToGroupPayloadMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 56));
         this.galvoRixResponseToPayloadMapperProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 55));
         this.idRequesterProvider = dagger.internal.DoubleCheck.provider(this.binding54 = new SwitchingProvider(this.self, 54));
         // binding53 is only created here. It is wrapped into provider53 at the start of
         // initProvidersD.
         this.binding53 = new SwitchingProvider(this.self, 53);
      }

      @Override
      public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
         return new ServiceComponentBuilder(this.self);
      }

      public final void initProvidersD(app.di.AnalyticsModule analyticsModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextHolderParam, de.lanvivex.base.AppCoreFactory appCoreFactoryParam, feature.FeatureModule featureModuleParam, misc.MiscModule miscModuleParam, app.gdpr2.GdprModule gdprModuleParam, hazard.HazardModule hazardMapperProviderParam, contextservice.ContextServiceModule contextServiceFactoryParam, address.repository.AddressModule addressModuleParam, trophymapper.TrophyMapperModule trophyMapperHolderParam, presenter.PresenterModule presenterModuleParam, app.notification2.NotificationFactory notificationFactoryParam, app.realtime.RealTimeSessionFactory realTimeSessionFactoryParam, repository.RepositoryModule repositoryFactoryParam, provider.ProviderModule providerModuleParam, app.di.factories2.AppProvidersModule appProvidersModuleParam) {
         // Depends on binding53 having been set at the end of initProvidersC.
         this.provider53 = dagger.internal.DoubleCheck.provider(this.binding53);
         this.shippingRemoteSourceProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 62));
         this.shippingServiceProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 61));
         this.shippingRepositoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.self, 60));
         this.provider59 = dagger.internal.DoubleCheck.provider(this.binding59 = new SwitchingProvider(this.self, 59));
         this.vehicleStoreProvider = dagger.internal.DoubleCheck.provider(this.vehicleStoreBinding = new SwitchingProvider(this.self, 63));
         this.provider58 = dagger.internal.DoubleCheck.provider(this.binding58 = new SwitchingProvider(this.self, 58));
         this.paramRequesterProvider = dagger.internal.DoubleCheck.provider(this.binding51 = new SwitchingProvider(this.self, 51));
         this.provider64 = dagger.internal.DoubleCheck.provider(this.binding64 = new SwitchingProvider(this.self, 64));
         this.provider65 = dagger.internal.DoubleCheck.provider(this.binding65 = new SwitchingProvider(this.self, 65));
         this.apiClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 66));
         this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 67));
         this.addressRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 68));
         this.addressUseCaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 69));
         this.coreConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 70));
         this.modeControllerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 71));
         this.checkoutRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 72));
         this.trackerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 73));
         this.chatSessionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 74));
         this.chatConnectionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 75));
         this.navigationMediatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 76));
         this.coreApiProvider = this.provider28;
         this.delayedActionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 101));
         this.apiFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 102));
         this.cartEventBusProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 103));
         this.cartRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 104));
         this.cartStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 105));
         this.garageBrandStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 106));
         this.garageEngineStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 107));
         this.garageListStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 108));
         this.garageModelStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 109));
         this.garageSearchStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 110));
         this.garageSelectionStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 111));
         this.garageTypeStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 112));
         this.mainRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 113));
         this.preferencesStorageProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 114));
         this.priceFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 115));
         this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 116));
         this.textSourceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 117));
         this.userManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.self, 118));
      }

      /**
       * Sets three members on the given receiver and returns that same object. The customer
       * interactor is built anew for each injection, while the analytics and dispatcher come from
       * shared provider fields.
       */
      public final BraneRioClickReceiver injectBraneRioClickReceiver(BraneRioClickReceiver receiver) {
         profilereceiver.BraneRioClickReceiverInjector.injectCustomerInteractor(receiver, new app.account.delete.UserProfileInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), new app.trophy.TrophyCounter()));
         profilereceiver.BraneRioClickReceiverInjector.injectAnalytics(receiver, (AnalyticsController) this.analyticsControllerProvider.get());
         profilereceiver.BraneRioClickReceiverInjector.injectDispatcherProvider(receiver, (dispatchers.DispatcherProvider) this.dispatcherProvider.get());
         return receiver;
      }

      public checkout.CartInteractor getCartInteractor() {
         return new checkout.CartInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      public final coupons.BraneRioController injectBraneRioController(coupons.BraneRioController controller) {
         baseinject.ApiRequestFactoryInjector.inject(controller, (de.lanvivex.core.ApiRequestFactory) this.apiRequestFactoryProvider.get());
         return controller;
      }

      public payments.PaymentInteractor getPaymentInteractor() {
         // userPreferences() builds a new UserPreferences on every call. The payment interactor
         // and the search history interactor therefore never share one instance.
         return new payments.PaymentInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), userPreferences());
      }

      public ModernCheckoutRepository modernCheckoutRepository() {
         return new ModernCheckoutRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }

      public AppRouter getRouter() {
         return (AppRouter) this.routerProvider.get();
      }

      public coupons.BraneRioController getBraneRioController() {
         // Creates a fresh controller on each call and fills in the request factory before
         // returning it.
         return injectBraneRioController(coupons.BraneRioControllerFactory.newInstance());
      }

      public app.callbacks.HmsTokenFetcher hmsTokenFetcher() {
         return new app.callbacks.HmsTokenFetcher(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.contextHolder));
      }

      public app.bridge2.CoreBridge coreBridge() {
         return new app.bridge2.CoreBridge((ApiRequestFactory) this.apiRequestFactoryProvider.get());
      }

      public app.api2.ApiClient apiClient() {
         return (app.api2.ApiClient) this.apiClientProvider.get();
      }

      public app.api2.ApiService apiService() {
         return (app.api2.ApiService) this.apiServiceProvider.get();
      }

      /**
       * The listing screens' filter history, a new store over the application context on each call.
       */
      public app.filterhistory.HistoryFilterRepository historyFilterRepository() {
         return new app.filterhistory.FilterHistoryStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }

      /**
       * The search screen's recent searches, a new repository over the application context on each call.
       */
      public app.autocomplete.SearchHistoryStorage searchHistoryStorage() {
         return new app.autocomplete.AutocompleteHistoryRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }

      public app.prefs2.DataStorePrefs dataStorePrefs() {
         return new app.prefs2.DataStorePrefs(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }

      /**
       * The push presenter of case 15 under the contract the push service reads messages through.
       */
      public app.callbacks.MapCallback mapCallback() {
         return app.push.PushModule.INSTANCE.provideMessageAccessor((app.notification3.PushMessagesPresenter) this.notificationsProvider.get());
      }

      public app.callbacks.StatusListener statusListener() {
         return app.push.PushModule.INSTANCE.provideTokenAccessor((app.notification3.PushMessagesPresenter) this.notificationsProvider.get());
      }

      /** The A/B tests by their class, for the ExperimentationRegistry; the coupons, bonuses, orders history, product card, search and tyre selector screens' ones. */
      public Map<Class<?>, Object> componentMap() {
         return dagger.internal.MapBuilder.<Class<?>, Object>newMapBuilder(7)
                 .put(de.lanvivex.coupons.ui.fragment.abtest.CouponsDalvoNiaABTest.class, new de.lanvivex.coupons.ui.fragment.abtest.CouponsDalvoNiaABTest())
                 .put(abtest.BonusesPinnedNotificationABTest.class, new abtest.BonusesPinnedNotificationABTest())
                 .put(de.lanvivex.profile.fragment.history.list.abtest.OrdersHistoryDalvoNiaABTest.class, new de.lanvivex.profile.fragment.history.list.abtest.OrdersHistoryDalvoNiaABTest())
                 .put(de.lanvivex.product.abtest.LanlaLorAbTest.class, new de.lanvivex.product.abtest.LanlaLorAbTest())
                 .put(de.lanvivex.search.experimentation.AutocompleteAbTest.class, new de.lanvivex.search.experimentation.AutocompleteAbTest())
                 .put(de.lanvivex.search.experimentation.AddToWishlistButtonAbTest.class, new de.lanvivex.search.experimentation.AddToWishlistButtonAbTest())
                 .put(app.experimentation.SelectorAbTest.class, new app.experimentation.SelectorAbTest())
                 .build();
      }

      public search.SearchHistoryInteractor searchHistoryInteractor() {
         return new search.SearchHistoryInteractor(userPreferences());
      }

      @Override
      public app.trophy.TrophyEventSender getTrophyEventSender() {
         return this.realTimeSessionFactory.createSession((app.rtc.RtcConnector) this.rtcSessionProvider.get());
      }

      /**
       * The trophy messages' entry point: the same sender getTrophyEventSender gives, the
       * notification gateway and a new session repository on each call.
       */
      @Override
      public app.trophy.TrophyEventSender getScheduler() {
         return getTrophyEventSender();
      }

      @Override
      public NotificationGateway getStore() {
         return notificationGateway();
      }

      /** The rate-order sheet's dispatchers (app.di.Dependencies). */
      @Override
      public dispatchers.DispatcherProvider getTracker() {
         return (dispatchers.DispatcherProvider) this.dispatcherProvider.get();
      }

      /** The rate-order sheet's remote source, over the search source. */
      @Override
      public rateus.remote.RateOrderRemoteSource getStorage() {
         return new rateus.remote.RateOrderRemoteSource((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      /** The shop project (country) as the server keeps it: the country screens and the bonuses read it. */
      public app.account2.ProjectDataSource projectStorage() {
         return new app.account2.ProjectDataSource((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      /** The support chat's settings: its stored department (chat language), as SupportFactory makes them. */
      public support.prefs.SupportPreferences chatSettings() {
         return new support.chatlang.SupportChatLanguageStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }

      /** The support screen's repository, as SupportFactory makes it for the support fragment. */
      public app.chat.car.SettingsRepository getSupportRepository() {
         return new SupportFactory().createSupportRepository((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get(), chatSettings());
      }

      /** The saved cars of the app's database (the car table). */
      public app.address2.CarDao getVehicleDatabase() {
         return de.lanvivex.core.db.room.CoreRoomStorage.Companion.invoke(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder)).car();
      }

      /** This component supplies the shared dispatchers and logger itself. */
      public app.di4.AppDependencies getFragmentDependencySource() {
         return this;
      }

      public app.account.delete.UserSessionRepository getSettings() {
         return new app.account.delete.UserSessionRepository();
      }

      @Override
      public void initialize(AppApplication application) {
         // The view models' navigators reach the router of the activity in front through it.
         application.registerActivityLifecycleCallbacks(app.navigation.accessor.ResumedActivityAccessor.INSTANCE);
      }

      /** The tyre selector's attribute policies, a new mapper on each call. */
      public PolicyMapper policyMapper() {
         return new PolicyMapper(new app.policy.rules.PolicyProvider());
      }

      public tyresearch.TyreSearchRepository tyreSearchRepository() {
         return new tyresearch.TyreSearchRepository((de.lanvivex.core.ApiRequestFactory) this.apiRequestFactoryProvider.get());
      }

      public loaders.RequestLoader getRequestLoader() {
         return new loaders.RequestLoader((dispatchers.DispatcherProvider) this.dispatcherProvider.get(), (pushtoken.RequestService) this.requestServiceProvider.get());
      }

      /**
       * Each mapper gets its own ProductMapper.
       */
      public catalogsearch.CatalogSearchMapper catalogSearchMapper() {
         return new catalogsearch.CatalogSearchMapper(new mapping.ProductMapper());
      }

      @Override
      public resources.StringResourceAccessor getStringResourceAccessor() {
         return (resources.StringResourceAccessor) this.stringResourceAccessorProvider.get();
      }

      @Override
      public experimentation.ExperimentationRegistry getPromotionRepository() {
         return (experimentation.ExperimentationRegistry) this.experimentationRegistryProvider.get();
      }

      public consentrepo.ConsentRepository consentRepository() {
         return new consentrepo.ConsentRepository((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      @Override
      public Set getDisableFragmentGetContextFix() {
         return java.util.Collections.emptySet();
      }

      /**
       * trophiesTracker() is rebuilt on each call. Every interactor gets its own tracker over the
       * shared analytics provider.
       */
      public trophies.TrophiesInteractor trophiesInteractor() {
         return appproviders.TrophiesInteractorFactory.create(this.appProvidersModule, (trophystore.TrophiesStore) this.trophiesStoreProvider.get(), trophiesTracker());
      }

      public shipping.ShippingInteractor getShippingInteractor() {
         return new shipping.ShippingInteractor((app.bridge2.TyreSearchSource) this.tyreSearchSourceProvider.get());
      }

      public trophytracking.TrophiesTracker trophiesTracker() {
         return appproviders.TrophiesTrackerFactory.create(this.appProvidersModule, (app.trophy.analytics.TrophyAnalytics) this.trophyAnalyticsTrackerProvider.get());
      }

      public app.prefs2.DataStorePrefs userPreferences() {
         return new app.prefs2.DataStorePrefs(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(this.contextHolder));
      }
    public dagger.internal.Provider bindingProvider1;

    public dagger.internal.Provider dataStoreHolderProvider;

    public dagger.internal.Provider bindingProvider2;

    public dagger.internal.Provider modeControllerProvider;

    public dagger.internal.Provider bindingProvider3;

    public dagger.internal.Provider remoteNotificationHandlerProvider;

    public dagger.internal.Provider analyticsControllerProvider;

    public dagger.internal.Provider remoteSessionApiProvider;

    public dagger.internal.Provider bindingProvider4;

    public dagger.internal.Provider sizeModelToSizePayloadMapperProvider;

    public dagger.internal.Provider groupModelToGroupPayloadMapperProvider;

    public dagger.internal.Provider galvoRixResponseToPayloadMapperProvider;

    public dagger.internal.Provider idRequesterProvider;

    public dagger.internal.Provider telnoTroStoreProvider;

    public dagger.internal.Provider delayedActionProvider;

    public dagger.internal.Provider shippingRemoteSourceProvider;

    public dagger.internal.Provider shippingServiceProvider;

    public dagger.internal.Provider shippingRepositoryProvider;

    public dagger.internal.Provider paramRequesterProvider;

    public dagger.internal.Provider bindingProvider5;

    public dagger.internal.Provider bindingProvider6;

    public dagger.internal.Provider bindingProvider7;

    public dagger.internal.Provider coreApiProvider;

    public dagger.internal.Provider requestSenderProvider;

    public dagger.internal.Provider carStorageProvider;

    public dagger.internal.Provider carLocalSourceProvider;

    public dagger.internal.Provider carRepositoryProvider;

    public dagger.internal.Provider bindingProvider8;

    public dagger.internal.Provider bindingProvider9;

    public dagger.internal.Provider modelStoreProvider;

    public dagger.internal.Provider bindingProvider10;

    public dagger.internal.Provider carManufacturerMapperProvider;

    public dagger.internal.Provider manufacturerRepositoryProvider;

    public dagger.internal.Provider carModelMapperProvider;

    public dagger.internal.Provider modelRepositoryProvider;

    public dagger.internal.Provider carTypeMapperProvider;

    public dagger.internal.Provider typeRepositoryProvider;

    public dagger.internal.Provider modelListSourceProvider;

    public dagger.internal.Provider bindingProvider11;

    public dagger.internal.Provider bindingProvider12;

    public dagger.internal.Provider bindingProvider13;

    public dagger.internal.Provider carMapperProvider;

    public dagger.internal.Provider policyMapperProvider;

    public dagger.internal.Provider apiClientProvider;

    public dagger.internal.Provider apiServiceProvider;

    public dagger.internal.Provider modelRemoteSourceProvider;

    public dagger.internal.Provider bindingProvider14;

    public dagger.internal.Provider loggerProvider;

    public dagger.internal.Provider rtcSessionProvider;

    /**
     * Produces a new gateway on each call; nothing here keeps the result.
     */
    public NotificationGateway notificationGateway() {
      return ContextBoundFactory.provide(appProvidersModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder));
    }

    /**
     * Reads dispatcherProvider at call time, so that field must already be set. Like
     * notificationGateway(), each call yields a new object.
     */
    @Override
    public PaymentGateway getPdfLoader() {
      return app.payment.di.PaymentGatewayFactory.INSTANCE.create(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder), (dispatchers.DispatcherProvider) dispatcherProvider.get());
    }

    /**
     * Forwards to injectBraneRioClickReceiver. The receiver is passed in from outside and is
     * not created here.
     */
    @Override
    public void injectReceiver(BraneRioClickReceiver braneRioClickReceiver) {
      injectBraneRioClickReceiver(braneRioClickReceiver);
    }

    /**
     * Each call returns a new builder bound to this component. Nothing is built until that
     * builder's build() is called.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(self);
    }

    public AnalyticsController getEventTracker() {
      return (AnalyticsController) analyticsControllerProvider.get();
    }

    // Creates the application-scoped binding that belongs to the given provider id.
    public static final class SwitchingProvider implements dagger.internal.Provider {
      public final ApplicationComponent component;

      public final int providerId;

      public SwitchingProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
      }

      /**
       * This class stores nothing, so every get() runs its case again, and cases that call new
       * produce a new instance each time. Dependencies are fetched through the component's
       * provider fields at call time, so every field a case reads must already be set or a
       * NullPointerException follows.
       */
      @Override
      public Object get() {
        switch (providerId) {
          // Ids must match the numbers each switch was created with. Callers cast the result to
          // the type of the case with that id, so a mismatch surfaces as a ClassCastException
          // where the value is used.
          case 1:
            return new StringResourceAccessor(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
          case 2:
            // Cases 2 and 28 both read apiRequestFactoryProvider. Whether they share one factory
            // depends on what that field holds, not on this switch.
            return RepositoryProviderFactory.provide(component.repositoryFactory, (ApiRequestFactory) component.apiRequestFactoryProvider.get());
          case 3:
            return app.di5.CoreModule.provideCore(component.appCoreFactory, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder));
          case 4:
            // Read as the dispatcher provider; its defaults give the Dispatchers values.
            return new dispatchers.DispatcherProvider() {};
          case 5:
            return app.push.PushModule.INSTANCE.provideNotificationInteractor(component.dataStorePrefs(), component.coreBridge());
          case 6:
            return new experimentation.ExperimentationRegistry(component.componentMap());
          case 7:
            return new TrophyMessageSource((app.rtc.RtcConnector) component.rtcSessionProvider.get());
          case 8:
            return component.notificationFactory.createNotificationService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder), (Logger2) component.loggerProvider.get());
          case 9:
            return component.notificationFactory.createLogger();
          case 11:
            // The one analytics hub, the base component's: the consent applies its choice there (getDataSource).
            return de.lanvivex.base.BaseAppAplication.Companion.getOrCreateComponent(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextHolder)).getDataSource();
          case 12:
            return DependencyFactory.provide();
          case 13:
            return new NewInstanceFactory();
          case 14:
            return new ChatServiceFactory(component.mapCallback());
          case 15:
            return new app.push.PushPresenterModule().createPushPresenter(component.hmsTokenFetcher(), (dispatchers.DispatcherProvider) component.dispatcherProvider.get(), (RequestService) component.requestServiceProvider.get(), (RemoteNotificationHandler) component.remoteNotificationHandlerProvider.get(),
                (AnalyticsController) component.analyticsControllerProvider.get());
          case 16:
            return app.push.PushModule.INSTANCE.provideNotificationDispatcher(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder), (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
          case 17:
            return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
          case 18:
            return ComponentProviders.provideComponent(component.gdprModule, (TyreSearchSource) component.tyreSearchSourceProvider.get());
          case 19:
            return new PollRepository((TyreSearchSource) component.tyreSearchSourceProvider.get());
          case 20:
            return new TelnoTroLocalStorage((TelnoTroStore) component.telnoTroStoreProvider.get());
          case 21:
            return new TelnoTroDataStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
          case 22:
            return AddressMapperProvider.provideAddressService((TyreSearchSource) component.tyreSearchSourceProvider.get(), AddressMapperFactory.provideAddressMapper(component.addressModule));
          case 24:
            return new AutocompleteHistoryRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
          case 25:
            return CarPartsResolver.resolve(component.carPartsSource());
          case 26:
            return new DetailSource((app.models.DetailRepository) component.modelStoreProvider.get());
          case 27:
            return new UserCarSource((de.lanvivex.core.CommandHandler) component.coreApiProvider.get(), (CarRepositoryProvider) component.carRepositoryProvider.get());
          // The core's request forwarder; coreApiProvider gives this one instance as the command
          // handler of the car, tyre size and shipping use cases.
          case 28:
            return new CoreDelegate((ApiRequestFactory) component.apiRequestFactoryProvider.get());
          // Cases 29, 30 and 31 form a chain: CarRepositoryProvider needs CarLocalSource, which
          // needs CarStorage. Each link goes through a provider field, so the chain is resolved
          // top-down only when get() is first called on the outer one.
          case 29:
            return new CarRepositoryProvider((CarLocalSource) component.carLocalSourceProvider.get());
          case 30:
            return new CarLocalSource((CarStorage) component.carStorageProvider.get());
          case 31:
            return new CarStorage();
          case 32:
            return new CountSource((ModelListSource) component.modelListSourceProvider.get());
          // UserCarRepository takes the car mapper (case 44), which reads the manufacturer, model
          // and type mappers (cases 35, 37, 39).
          case 33:
            return new UserCarRepository((de.lanvivex.core.CommandHandler) component.coreApiProvider.get(), (CarMapper) component.carMapperProvider.get());
          case 34:
            return new ManufacturerRepository((CarManufacturerMapper) component.carManufacturerMapperProvider.get());
          case 35:
            return new CarManufacturerMapper();
          case 36:
            return new ModelRepository((CarModelMapper) component.carModelMapperProvider.get());
          case 37:
            return new CarModelMapper();
          case 38:
            return new TypeRepository((CarTypeMapper) component.carTypeMapperProvider.get());
          case 39:
            return new CarTypeMapper();
          case 40:
            return new IdListSource((ModelListSource) component.modelListSourceProvider.get());
          case 41:
            return new PageSource((ModelListSource) component.modelListSourceProvider.get());
          case 42:
            return new ItemRepositorySource((app.models.ItemRepository) component.modelRemoteSourceProvider.get());
          case 43:
            return new UserCarSourceBase((de.lanvivex.core.CommandHandler) component.coreApiProvider.get(), (CarMapper) component.carMapperProvider.get());
          // CarMapper reads the same three mapper fields as the repositories in cases 34 to 39.
          // Whether it gets the same mapper objects depends on what those fields hold.
          case 44:
            return new CarMapper((CarManufacturerMapper) component.carManufacturerMapperProvider.get(), (CarModelMapper) component.carModelMapperProvider.get(), (CarTypeMapper) component.carTypeMapperProvider.get());
          case 46:
            return CarPartsSecondResolver.resolve(component.carPartsSource());
          case 47:
            return new ItemListSource((app.models.ItemRepository) component.modelRemoteSourceProvider.get());
          case 48:
            return new FilterSource((app.models.ItemRepository) component.modelRemoteSourceProvider.get());
          case 49:
            return CarPartsThirdResolver.resolve(component.carPartsSource());
          case 50:
            return new NavigationEvents();
          // The tyre selector's dimensions request over the core's command handler, its answer
          // through the policies of policyMapper().
          case 51:
            return new TyresDimensionsUseCase((de.lanvivex.core.CommandHandler) component.coreApiProvider.get(), component.policyMapper());
          case 52:
            return new PreferenceSelectionStorage(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
          // PayloadConverter is created on every call and never shared.
          case 53:
            return new TyreSelectorSource((IdRequester) component.idRequesterProvider.get(), new PayloadConverter());
          case 54:
            return new GalvoRixUseCase((de.lanvivex.core.CommandHandler) component.coreApiProvider.get(), (GalvoRixResponseToPayloadMapper) component.galvoRixResponseToPayloadMapperProvider.get());
          // Cases 54 to 57 form a mapper chain: GalvoRixResponseToPayloadMapper wraps
          // GroupModelToGroupPayloadMapper, which wraps SizeModelToSizePayloadMapper.
          case 55:
            return new GalvoRixResponseToPayloadMapper((GroupModelToGroupPayloadMapper) component.groupModelToGroupPayloadMapperProvider.get());
          case 56:
            return new GroupModelToGroupPayloadMapper((SizeModelToSizePayloadMapper) component.sizeModelToSizePayloadMapperProvider.get());
          case 57:
            return new SizeModelToSizePayloadMapper();
          case 58:
            return new TyreSelectorFactory((ParamRequester) component.paramRequesterProvider.get(), component.policyMapper());
          // Cases 59 to 62 form a chain: TyreShippingUseCase needs ShippingRepository, which needs
          // ShippingService, which needs ShippingRemoteSource.
          case 59:
            return new TyreShippingUseCase((de.lanvivex.core.CommandHandler) component.coreApiProvider.get(), component.policyMapper(), (ShippingRepository) component.shippingRepositoryProvider.get());
          case 60:
            return new ShippingRepository((ShippingService) component.shippingServiceProvider.get());
          case 61:
            return new ShippingService((ShippingRemoteSource) component.shippingRemoteSourceProvider.get());
          case 62:
            return new ShippingRemoteSource();
          case 63:
            return new MetricsCollector();
          case 64:
            return new app.tyre.TyreAttributeMap();
          case 65:
            return new ItemDetailSource((app.models.ItemRepository) component.modelRemoteSourceProvider.get());
          // The client injects its combined API from the core's component; that API is the service.
          case 66:
            return new app.api2.ApiClient();
          case 67:
            return ((app.api2.ApiClient) component.apiClientProvider.get()).getApi();
          case 68:
            return new AddressRepository(component.coreBridge());
          // The address mapper is the generated one, as AddressRepository obtains it.
          case 69:
            return new AddressUseCase((TyreSearchSource) component.tyreSearchSourceProvider.get(),
                org.mapstruct.factory.Mappers.getMapper(de.lanvivex.domain.address.mapper.AddressEntityMapper.class));
          case 70:
            return new de.lanvivex.core.CoreConfig();
          // The shared logger, seen only as its mode controller.
          case 71:
            return app.di4.ProviderFactory.INSTANCE.createLogger();
          case 72:
            return new ModernCheckoutRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
          case 73:
            return new app.beldelix.EventTrackerImpl((AnalyticsController) component.analyticsControllerProvider.get());
          // The support chat's session and its binding to the chat service.
          case 74:
            return new chatsession.ChatSessionManager();
          case 75:
            return new supportchat.BoundChatConnection();
          // The one screen tracker: MainActivity and the chat screen tell it, the chat's
          // notification launcher reads it.
          case 76:
            return new mediator.NavigationMediator();
          // The tyre selector's wait between requests: the coroutine delay.
          case 101:
            return new DelayedAction() {
              @Override
              public Object waitForDelay(long delay, kotlin.coroutines.Continuation continuation) {
                return kotlinx.coroutines.DelayKt.delay(delay, continuation);
              }
            };
          // Cases 102 to 117 are bindings whose types declare no member: each is read as its type
          // and handed on, so one instance of the type serves, as for case 4.
          case 102:
            return new apiclients.ApiFactory() {};
          case 103:
            return new cartevents.CartEventBus() {};
          case 104:
            return new cartdata.CartRepository() {};
          case 105:
            return new cartstorage.CartStorage() {};
          case 106:
            return new garagestores.GarageBrandStore() {};
          case 107:
            return new garagestores.GarageEngineStore() {};
          case 108:
            return new garagestores.GarageListStore() {};
          case 109:
            return new garagestores.GarageModelStore() {};
          case 110:
            return new garagestores.GarageSearchStore() {};
          case 111:
            return new garagestores.GarageSelectionStore() {};
          case 112:
            return new garagestores.GarageTypeStore() {};
          case 113:
            return new MainRepository() {};
          case 114:
            return new PreferencesStore() {};
          case 115:
            return new priceformatting.PriceFormatter() {};
          case 116:
            return new settingsdata.SettingsRepository() {};
          case 117:
            return new texts.TextProvider() {};
          case 118:
            return new userdata.UserManager() {};
          // Any id outside 0 to 76 and 100 to 118 ends here. The AssertionError carries the id, so the bad value
          // shows in the stack trace.
          default:
            throw new AssertionError(providerId);
        }
      }
        }
    }

  /**
   * Service-level component. It injects services with bindings it takes from the application
   * component at injection time.
   */
  public static final class ServiceComponentImpl extends BaseViewContract {
    public final ServiceComponentImpl self = this;

    public final ApplicationComponent component;

    public ServiceComponentImpl(ApplicationComponent component, Service service) {
      this.component = component;
    }

    @Override
    public void injectService(DaldarioChatService daldarioChatService) {
      injectDaldarioChatService(daldarioChatService);
    }

    public void injectPushService(HuaweiPushListenerService huaweiPushListenerService) {
      injectHuaweiPushListenerService(huaweiPushListenerService);
    }

    /**
     * The provider fields are read when this method runs, so the service receives whatever they
     * return at that moment; the session manager is the application's single one, the chat
     * screen's. The same instance is returned so calls can be chained.
     */
    public final DaldarioChatService injectDaldarioChatService(DaldarioChatService daldarioChatService) {
      ChatServiceInjector.injectDispatcherProvider(daldarioChatService, (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
      ChatServiceInjector.injectModeController(daldarioChatService, (ModeController) component.modeControllerProvider.get());
      supportchat.DaldarioChatServiceInjector.injectChatSessionManager(daldarioChatService, (chatsession.ChatSessionManager) component.chatSessionManagerProvider.get());
      return daldarioChatService;
    }

    /**
     * statusListener() and mapCallback() are called on every injection; this class does not cache
     * them.
     */
    public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService huaweiPushListenerService) {
      huaweiPushListenerService.pushTokenDispatcher = component.statusListener();
      huaweiPushListenerService.notificationSender = component.mapCallback();
      return huaweiPushListenerService;
    }

    @Override
    public void injectPushListenerService(HuaweiPushListenerService arg0) {
      injectHuaweiPushListenerService(arg0);
    }

        public void inject(DaldarioChatService service) {
            // The injector method returns the service, but that value is dropped here. Calling
            // inject and calling the injector directly leave the service in the same state.
            injectDaldarioChatService(service);
        }

        public void inject(HuaweiPushListenerService service) {
            injectHuaweiPushListenerService(service);
        }

        /**
         * Fields are set one at a time, dispatcher provider first. Until both calls return, the
         * service is only partly injected.
         */
        public final DaldarioChatService injectDaldarioChatServiceMembers(DaldarioChatService service) {
            supportchat.DaldarioChatServiceInjector.injectDispatcherProvider(service,
                    (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
            supportchat.DaldarioChatServiceInjector.injectChatSessionManager(service,
                    (chatsession.ChatSessionManager) component.chatSessionManagerProvider.get());
            return service;
        }
    }

  /**
   * Activity-retained component. Its presenter and repository providers are assigned once, from the constructor,
   * through initialize().
   */
  public static final class ActivityRetainedComponentImpl extends BaseContentContract {
    public dagger.internal.Provider presenterProvider;
    public dagger.internal.Provider retainedStateHolderProvider;

    public dagger.internal.Provider repositoryProvider;

    public final ActivityRetainedComponentImpl self = this;

    public final ApplicationComponent applicationComponent;

    /**
     * applicationComponent must be assigned before initialize(), because the provider switches
     * copy that field when they are constructed. Swapping these two lines would hand the switches
     * null.
     */
    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder contentCardsModule) {
      this.applicationComponent = applicationComponent;
      initialize(contentCardsModule);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new DaggerAppComponent.ActivityComponentBuilder(applicationComponent, self);
    }

    /**
     * Casts the value from presenterProvider, which initialize() built from switch id 0.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) presenterProvider.get();
    }

    /**
     * Builds a new ContentCardsManager on each call, together with a new BrazeStatusProvider from
     * brazeStatusProvider().
     */
    public ContentCardsManager contentCardsManager() {
      return ContentCardsModule.INSTANCE.provideContentCardsManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder), (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get(), brazeStatusProvider());
    }

    public BrazeStatusProvider brazeStatusProvider() {
      return ContentCardsModule.INSTANCE.provideBrazeStatusProvider((AnalyticsController) applicationComponent.analyticsControllerProvider.get());
    }

    /**
     * Id 0 backs presenterProvider and id 1 backs repositoryProvider; these must match the
     * branches in ActivityRetainedSwitchingProvider.get(). The switches receive self, which is already
     * set because field initializers run before the constructor body.
     */
    public final void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder contentCardsModule) {
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponent, self, 0));
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponent, self, 1));
      this.retainedStateHolderProvider = dagger.internal.DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponent, self, 2));
    }

    /**
     * Reads repositoryProvider, so initialize() must have run first; the constructor guarantees
     * this. A new ContentCardsManager is built on every call.
     */
    public ContentCardsService createContents() {
      return ContentCardsModule.INSTANCE.provideContentCardsService(contentCardsManager(), (NotificationCenterMediator) repositoryProvider.get(), applicationComponent.coreBridge());
    }

    /**
     * Reads analyticsControllerProvider on every call, so the result reflects whatever that field
     * yields at that moment.
     */
    public ContentCardsAnalytics createMetadata() {
      return ContentCardsModule.INSTANCE.provideContentCardsAnalytics((AnalyticsController) applicationComponent.analyticsControllerProvider.get());
    }

    // Creates the activity-retained binding that belongs to the given provider id.
    public static final class ActivityRetainedSwitchingProvider implements dagger.internal.Provider {
      public final ApplicationComponent applicationComponent;

      public final ActivityRetainedComponentImpl module;

      public final int providerId;

      public ActivityRetainedSwitchingProvider(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl module, int providerId) {
        this.applicationComponent = applicationComponent;
        this.module = module;
        this.providerId = providerId;
      }

      @Override
      public Object get() {
        int id = providerId;
        if (id == 2) {
          // The retained state holder: its type declares no member, so one instance serves.
          return new retainedstate.RetainedStateHolder() {};
        }
        if (id != 0) {
          if (id != 1) {
            throw new AssertionError(providerId);
          }
          return ContentCardsModule.INSTANCE.provideNotificationCenterMediator();
        }
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
        }
    }

  /**
   * Declares 252 provider fields, bindingProvider1 through bindingProvider252, all of the same
   * type.
   */
  public static final class ViewModelComponentImpl extends BaseNavigationContract {
    public dagger.internal.Provider bindingProvider1;
    public dagger.internal.Provider bindingProvider2;
    public dagger.internal.Provider bindingProvider3;
    public dagger.internal.Provider bindingProvider4;
    public dagger.internal.Provider bindingProvider5;
    public dagger.internal.Provider bindingProvider6;
    public dagger.internal.Provider bindingProvider7;
    public dagger.internal.Provider bindingProvider8;
    public dagger.internal.Provider bindingProvider9;
    public dagger.internal.Provider bindingProvider10;
    public dagger.internal.Provider bindingProvider11;
    public dagger.internal.Provider bindingProvider12;
    public dagger.internal.Provider bindingProvider13;
    public dagger.internal.Provider bindingProvider14;
    public dagger.internal.Provider bindingProvider15;
    public dagger.internal.Provider bindingProvider16;
    public dagger.internal.Provider bindingProvider17;
    public dagger.internal.Provider bindingProvider18;
    public dagger.internal.Provider bindingProvider19;
    public dagger.internal.Provider bindingProvider20;
    public dagger.internal.Provider bindingProvider21;
    public dagger.internal.Provider bindingProvider22;
    public dagger.internal.Provider bindingProvider23;
    public dagger.internal.Provider bindingProvider24;
    public dagger.internal.Provider bindingProvider25;
    public dagger.internal.Provider bindingProvider26;
    public dagger.internal.Provider bindingProvider27;
    public dagger.internal.Provider bindingProvider28;
    public dagger.internal.Provider bindingProvider29;
    public dagger.internal.Provider bindingProvider30;
    public dagger.internal.Provider bindingProvider31;
    public dagger.internal.Provider bindingProvider32;
    public dagger.internal.Provider bindingProvider33;
    public dagger.internal.Provider bindingProvider34;
    public dagger.internal.Provider bindingProvider35;
    public dagger.internal.Provider bindingProvider36;
    public dagger.internal.Provider bindingProvider37;
    public dagger.internal.Provider bindingProvider38;
    public dagger.internal.Provider bindingProvider39;
    public dagger.internal.Provider bindingProvider40;
    public dagger.internal.Provider bindingProvider41;
    public dagger.internal.Provider bindingProvider42;
    public dagger.internal.Provider bindingProvider43;
    public dagger.internal.Provider bindingProvider44;
    public dagger.internal.Provider bindingProvider45;
    public dagger.internal.Provider bindingProvider46;
    public dagger.internal.Provider bindingProvider47;
    public dagger.internal.Provider bindingProvider48;
    public dagger.internal.Provider bindingProvider49;
    public dagger.internal.Provider bindingProvider50;
    public dagger.internal.Provider bindingProvider51;
    public dagger.internal.Provider bindingProvider52;
    public dagger.internal.Provider bindingProvider53;
    public dagger.internal.Provider bindingProvider54;
    public dagger.internal.Provider bindingProvider55;
    public dagger.internal.Provider bindingProvider56;
    public dagger.internal.Provider bindingProvider57;
    public dagger.internal.Provider bindingProvider58;
    public dagger.internal.Provider bindingProvider59;
    public dagger.internal.Provider bindingProvider60;
    public dagger.internal.Provider bindingProvider61;
    public dagger.internal.Provider bindingProvider62;
    public dagger.internal.Provider bindingProvider63;
    public dagger.internal.Provider bindingProvider64;
    public dagger.internal.Provider bindingProvider65;
    public dagger.internal.Provider bindingProvider66;
    public dagger.internal.Provider bindingProvider67;
    public dagger.internal.Provider bindingProvider68;
    public dagger.internal.Provider bindingProvider69;
    public dagger.internal.Provider bindingProvider70;
    public dagger.internal.Provider bindingProvider71;
    public dagger.internal.Provider bindingProvider72;
    public dagger.internal.Provider bindingProvider73;
    public dagger.internal.Provider bindingProvider74;
    public dagger.internal.Provider bindingProvider75;
    public dagger.internal.Provider bindingProvider76;
    public dagger.internal.Provider bindingProvider77;
    public dagger.internal.Provider bindingProvider78;
    public dagger.internal.Provider bindingProvider79;
    public dagger.internal.Provider bindingProvider80;
    public dagger.internal.Provider bindingProvider81;
    public dagger.internal.Provider bindingProvider82;
    public dagger.internal.Provider bindingProvider83;
    public dagger.internal.Provider bindingProvider84;
    public dagger.internal.Provider bindingProvider85;
    public dagger.internal.Provider bindingProvider86;
    public dagger.internal.Provider bindingProvider87;
    public dagger.internal.Provider bindingProvider88;
    public dagger.internal.Provider bindingProvider89;
    public dagger.internal.Provider bindingProvider90;
    public dagger.internal.Provider bindingProvider91;
    public dagger.internal.Provider bindingProvider92;
    public dagger.internal.Provider bindingProvider93;
    public dagger.internal.Provider bindingProvider94;
    public dagger.internal.Provider bindingProvider95;
    public dagger.internal.Provider bindingProvider96;
    public dagger.internal.Provider bindingProvider97;
    public dagger.internal.Provider bindingProvider98;
    public dagger.internal.Provider bindingProvider99;
    public dagger.internal.Provider bindingProvider100;
    public dagger.internal.Provider bindingProvider101;
    public dagger.internal.Provider bindingProvider102;
    public dagger.internal.Provider bindingProvider103;
    public dagger.internal.Provider bindingProvider104;
    public dagger.internal.Provider bindingProvider105;
    public dagger.internal.Provider bindingProvider106;
    public dagger.internal.Provider bindingProvider107;
    public dagger.internal.Provider bindingProvider108;
    public dagger.internal.Provider bindingProvider109;
    public dagger.internal.Provider bindingProvider110;
    public dagger.internal.Provider bindingProvider111;
    public dagger.internal.Provider bindingProvider112;
    public dagger.internal.Provider bindingProvider113;
    public dagger.internal.Provider bindingProvider114;
    public dagger.internal.Provider bindingProvider115;
    public dagger.internal.Provider bindingProvider116;
    public dagger.internal.Provider bindingProvider117;
    public dagger.internal.Provider bindingProvider118;
    public dagger.internal.Provider bindingProvider119;
    public dagger.internal.Provider bindingProvider120;
    public dagger.internal.Provider bindingProvider121;
    public dagger.internal.Provider bindingProvider122;
    public dagger.internal.Provider bindingProvider123;
    public dagger.internal.Provider bindingProvider124;
    public dagger.internal.Provider bindingProvider125;
    public dagger.internal.Provider bindingProvider126;
    public dagger.internal.Provider bindingProvider127;
    public dagger.internal.Provider bindingProvider128;
    public dagger.internal.Provider bindingProvider129;
    public dagger.internal.Provider bindingProvider130;
    public dagger.internal.Provider bindingProvider131;
    public dagger.internal.Provider bindingProvider132;
    public dagger.internal.Provider bindingProvider133;
    public dagger.internal.Provider bindingProvider134;
    public dagger.internal.Provider bindingProvider135;
    public dagger.internal.Provider bindingProvider136;
    public dagger.internal.Provider bindingProvider137;
    public dagger.internal.Provider bindingProvider138;
    public dagger.internal.Provider bindingProvider139;
    public dagger.internal.Provider bindingProvider140;
    public dagger.internal.Provider bindingProvider141;
    public dagger.internal.Provider bindingProvider142;
    public dagger.internal.Provider bindingProvider143;
    public dagger.internal.Provider bindingProvider144;
    public dagger.internal.Provider bindingProvider145;
    public dagger.internal.Provider bindingProvider146;
    public dagger.internal.Provider bindingProvider147;
    public dagger.internal.Provider bindingProvider148;
    public dagger.internal.Provider bindingProvider149;
    public dagger.internal.Provider bindingProvider150;
    public dagger.internal.Provider bindingProvider151;
    public dagger.internal.Provider bindingProvider152;
    public dagger.internal.Provider bindingProvider153;
    public dagger.internal.Provider bindingProvider154;
    public dagger.internal.Provider bindingProvider155;
    public dagger.internal.Provider bindingProvider156;
    public dagger.internal.Provider bindingProvider157;
    public dagger.internal.Provider bindingProvider158;
    public dagger.internal.Provider bindingProvider159;
    public dagger.internal.Provider bindingProvider160;
    public dagger.internal.Provider bindingProvider161;
    public dagger.internal.Provider bindingProvider162;
    public dagger.internal.Provider bindingProvider163;
    public dagger.internal.Provider bindingProvider164;
    public dagger.internal.Provider bindingProvider165;
    public dagger.internal.Provider bindingProvider166;
    public dagger.internal.Provider bindingProvider167;
    public dagger.internal.Provider bindingProvider168;
    public dagger.internal.Provider bindingProvider169;
    public dagger.internal.Provider bindingProvider170;
    public dagger.internal.Provider bindingProvider171;
    public dagger.internal.Provider bindingProvider172;
    public dagger.internal.Provider bindingProvider173;
    public dagger.internal.Provider bindingProvider174;
    public dagger.internal.Provider bindingProvider175;
    public dagger.internal.Provider bindingProvider176;
    public dagger.internal.Provider bindingProvider177;
    public dagger.internal.Provider bindingProvider178;
    public dagger.internal.Provider bindingProvider179;
    public dagger.internal.Provider bindingProvider180;
    public dagger.internal.Provider bindingProvider181;
    public dagger.internal.Provider bindingProvider182;
    public dagger.internal.Provider bindingProvider183;
    public dagger.internal.Provider bindingProvider184;
    public dagger.internal.Provider bindingProvider185;
    public dagger.internal.Provider bindingProvider186;
    public dagger.internal.Provider bindingProvider187;
    public dagger.internal.Provider bindingProvider188;
    public dagger.internal.Provider bindingProvider189;
    public dagger.internal.Provider bindingProvider190;
    public dagger.internal.Provider bindingProvider191;
    public dagger.internal.Provider bindingProvider192;
    public dagger.internal.Provider bindingProvider193;
    public dagger.internal.Provider bindingProvider194;
    public dagger.internal.Provider bindingProvider195;
    public dagger.internal.Provider bindingProvider196;
    public dagger.internal.Provider bindingProvider197;
    public dagger.internal.Provider bindingProvider198;
    public dagger.internal.Provider bindingProvider199;
    public dagger.internal.Provider bindingProvider200;
    public dagger.internal.Provider bindingProvider201;
    public dagger.internal.Provider bindingProvider202;
    public dagger.internal.Provider bindingProvider203;
    public dagger.internal.Provider bindingProvider204;
    public dagger.internal.Provider bindingProvider205;
    public dagger.internal.Provider bindingProvider206;
    public dagger.internal.Provider bindingProvider207;
    public dagger.internal.Provider bindingProvider208;
    public dagger.internal.Provider bindingProvider209;
    public dagger.internal.Provider bindingProvider210;
    public dagger.internal.Provider bindingProvider211;
    public dagger.internal.Provider bindingProvider212;
    public dagger.internal.Provider bindingProvider213;
    public dagger.internal.Provider bindingProvider214;
    public dagger.internal.Provider bindingProvider215;
    public dagger.internal.Provider bindingProvider216;
    public dagger.internal.Provider bindingProvider217;
    public dagger.internal.Provider bindingProvider218;
    public dagger.internal.Provider bindingProvider219;
    public dagger.internal.Provider bindingProvider220;
    public dagger.internal.Provider bindingProvider221;
    public dagger.internal.Provider bindingProvider222;
    public dagger.internal.Provider bindingProvider223;
    public dagger.internal.Provider bindingProvider224;
    public dagger.internal.Provider bindingProvider225;
    public dagger.internal.Provider bindingProvider226;
    public dagger.internal.Provider bindingProvider227;
    public dagger.internal.Provider bindingProvider228;
    public dagger.internal.Provider bindingProvider229;
    public dagger.internal.Provider bindingProvider230;
    public dagger.internal.Provider bindingProvider231;
    public dagger.internal.Provider bindingProvider232;
    public dagger.internal.Provider bindingProvider233;
    public dagger.internal.Provider bindingProvider234;
    public dagger.internal.Provider bindingProvider235;
    public dagger.internal.Provider bindingProvider236;
    public dagger.internal.Provider bindingProvider237;
    public dagger.internal.Provider bindingProvider238;
    public dagger.internal.Provider bindingProvider239;
    public dagger.internal.Provider bindingProvider240;
    public dagger.internal.Provider bindingProvider241;
    public dagger.internal.Provider bindingProvider242;
    public dagger.internal.Provider bindingProvider243;
    public dagger.internal.Provider bindingProvider244;
    public dagger.internal.Provider bindingProvider245;
    public dagger.internal.Provider bindingProvider246;
    public dagger.internal.Provider bindingProvider247;
    public dagger.internal.Provider bindingProvider248;
    public dagger.internal.Provider bindingProvider249;
    public dagger.internal.Provider bindingProvider250;
    public dagger.internal.Provider bindingProvider251;
    public dagger.internal.Provider bindingProvider252;


    public Provider provider2;

    public Provider provider175;




    public Provider provider163;



    public Provider provider5;




    public Provider provider6;

    public Provider provider179;




    public Provider screenStateHolderProvider;


    public Provider provider4;


    public Provider provider9;


    public Provider provider11;


    public Provider provider148;

    public Provider provider12;

    public Provider provider154;




    public Provider provider155;

    public Provider provider8;


    public Provider provider15;

    public Provider provider156;



    public Provider provider16;

    public Provider provider153;


    public Provider provider158;

    public Provider provider14;


    public Provider provider18;

    public Provider provider159;



    public Provider provider19;

    public Provider provider160;



    public Provider provider157;

    public Provider provider162;


    public Provider provider161;

    public Provider provider164;


    public Provider provider165;


    public Provider provider166;


    public Provider provider167;



    public Provider provider168;


    public Provider provider170;


    public Provider provider171;

    public Provider etaProvider;


    public Provider provider31;

    public Provider alphaProvider;

    public Provider deltaProvider;

    public Provider thetaProvider;



    public Provider betaProvider;

    public Provider epsilonProvider;

    public Provider iotaProvider;



    public Provider provider1;

    public Provider provider34;

    public Provider gammaProvider;

    public Provider zetaProvider;

    public Provider kappaProvider;

    public Provider provider174;

    public final ApplicationComponent appComponentRef;

    /**
     * This is set by a field initializer, which runs before the constructor body. So self is
     * already non-null when the init methods pass it to each SwitchingProvider.
     */
    public final ViewModelComponentImpl self = this;

    public final ActivityRetainedComponentImpl componentModule;





















    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    /**
     * The constructor stores its references first and only then creates providers.
     */
    public ViewModelComponentImpl(ApplicationComponent appComponentRef, ActivityRetainedComponentImpl componentModule,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponentRef = appComponentRef;
      // Every field must be assigned before the init calls below. Each SwitchingProvider takes
      // appComponentRef and componentModule from the fields, not from the parameters, so assigning
      // them later would hand null to every provider.
      this.componentModule = componentModule;
      this.savedStateHandle = savedStateHandle;
      this.viewModelLifecycle = viewModelLifecycle;
      // The init methods run in this fixed order because some wrap a provider that an earlier one
      // created. initServiceProvidersA wraps provider16 from initActivityProvidersA, and
      // initActivityProvidersC wraps provider167 from initActivityProvidersB. If these calls are
      // reordered, DoubleCheck.provider receives a null field and throws NullPointerException, so
      // the component cannot be built.
      initActivityProvidersA(savedStateHandle, viewModelLifecycle);
      initServiceProvidersA(savedStateHandle, viewModelLifecycle);
      initServiceProvidersB(savedStateHandle, viewModelLifecycle);
      initServiceProvidersC(savedStateHandle, viewModelLifecycle);
      initServiceProvidersD(savedStateHandle, viewModelLifecycle);
      initServiceProvidersE(savedStateHandle, viewModelLifecycle);
      initServiceProvidersF(savedStateHandle, viewModelLifecycle);
      initServiceProvidersG(savedStateHandle, viewModelLifecycle);
      initServiceProvidersH(savedStateHandle, viewModelLifecycle);
      initActivityProvidersB(savedStateHandle, viewModelLifecycle);
      initActivityProvidersC(savedStateHandle, viewModelLifecycle);
    }

    /**
     * A new related-cart view model on each call; it declares no injected members.
     */
    public RelatedCartViewModel relatedCartViewModel() {
      return RelatedCartViewModelFactory.newInstance();
    }

    public ListingUseCase listingUseCase() {
      // A new use case is built on every call; only MainRepository comes from a shared provider.
      // The cast is checked at run time, so a binding of another type fails here with
      // ClassCastException.
      return new ListingUseCase((MainRepository) appComponentRef.mainRepositoryProvider.get());
    }

    public ProfileUseCase profileUseCase() {
      return new ProfileUseCase((UserManager) appComponentRef.userManagerProvider.get());
    }

    public BasketUseCase basketUseCase() {
      return new BasketUseCase((TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get());
    }

    public UserInteractor userInteractor() {
      // Like the other use case and interactor methods, this returns a new object per call around
      // the UserManager supplied by the application component.
      return new UserInteractor((UserManager) appComponentRef.userManagerProvider.get());
    }

    public PreferencesInteractor preferencesInteractor() {
      return new PreferencesInteractor((PreferencesStore) appComponentRef.preferencesStorageProvider.get());
    }

    public ScreenStateInteractor screenStateInteractor() {
      // The holder comes from this component's own provider, not from appComponentRef. Only the
      // provider behind that field decides whether ScreenStateInteractor and ScreenStateUseCase
      // see one shared holder.
      return new ScreenStateInteractor((ScreenStateHolder) screenStateHolderProvider.get());
    }

    public UserUseCase userUseCase() {
      return new UserUseCase((UserManager) appComponentRef.userManagerProvider.get());
    }

    public PreferencesUseCase preferencesUseCase() {
      return new PreferencesUseCase((PreferencesStore) appComponentRef.preferencesStorageProvider.get());
    }

    public ScreenStateUseCase screenStateUseCase() {
      return new ScreenStateUseCase((ScreenStateHolder) screenStateHolderProvider.get());
    }

    public ContactUseCase contactUseCase() {
      // The context is looked up again on every call through the application's context module, and
      // it is not cached here.
      return new ContactUseCase((MainRepository) appComponentRef.mainRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentRef.contextHolder));
    }

    // Providers 0-16; scoped ones are wrapped in a double-checked cache.
    public final void initActivityProvidersA(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // For scoped ids the pattern is fixed. providerN keeps the raw delegate, and scopedProviderN
      // caches the first result under a lock, so every get() through the scoped field returns one
      // instance for the life of this component. A get() on the raw field skips that cache.
      // Nothing here calls get(), so no binding is resolved while the component is only half
      // built.
      aboutListEventsProvider = DoubleCheck.provider(provider1 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 1));
      aboutNavigatorProvider = DoubleCheck.provider(provider2 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 2));
      // This is unscoped, so each get() asks the SwitchingProvider again and this class caches
      // nothing.
      addressNavigatorProvider = DoubleCheck.provider(provider5 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 5));
      addressDestinationsProvider = DoubleCheck.provider(provider6 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 6));
      provider4 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 4);
      // Only the cached wrapper is kept for id 10. With no raw field, no code path can reach id 10
      // without going through the cache.
      productItemActionMapperProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 10));
      alternativeProductTrackingProvider = DoubleCheck.provider(provider9 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 9));
      messageSourceProvider = DoubleCheck.provider(provider11 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 11));
      alternativeErrorMessagesProvider = DoubleCheck.provider(provider12 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 12));
      // As with id 10, only the cached path exists for id 13.
      productUIProposalMapperProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 13));
      provider8 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 8);
      alternativeTyreTrackingProvider = DoubleCheck.provider(provider15 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 15));
      provider16 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 16);
    }

    public final void initActivityProvidersB(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      provider148 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 148);
      lanlaLorAnalyticsProvider = DoubleCheck.provider(provider154 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 154));
      lanlaLorMapperProvider = DoubleCheck.provider(provider155 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 155));
      lanlaLorResourcesProvider = DoubleCheck.provider(provider156 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 156));
      provider153 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 153);
      wishlistSubscribeAnalyticsProvider = DoubleCheck.provider(provider158 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 158));
      wishlistSubscribeMapperProvider = DoubleCheck.provider(provider159 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 159));
      wishlistSubscribeStateMapperProvider = DoubleCheck.provider(provider160 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 160));
      provider157 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 157);
      trophyDetailsResourcesProvider = DoubleCheck.provider(provider162 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 162));
      provider161 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 161);
      cartItemsMapperProvider = DoubleCheck.provider(provider164 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 164));
      cartTotalsMapperProvider = DoubleCheck.provider(provider165 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 165));
      cartStateStoreProvider = DoubleCheck.provider(provider166 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 166));
      provider167 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 167);
    }

    public final void initActivityProvidersC(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // This wraps provider167, which is assigned at the end of initActivityProvidersB, so that
      // method must run before this one. A get() on provider167 itself still bypasses this cache.
      cartPriceResourcesProvider = DoubleCheck.provider(provider167);
      priceMapperProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 169));
      cartPriceMapperProvider = DoubleCheck.provider(provider168 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 168));
      cartVehicleCheckerProvider = DoubleCheck.provider(provider170 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 170));
      cartDeliveryInfoProvider = DoubleCheck.provider(provider171 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 171));
      // SingleCheck caches without a lock. If several threads ask for id 173 or 172 for the first
      // time at once, each may build its own instance; after one result is stored, later calls
      // return it. Use DoubleCheck instead if exactly one instance is required.
      cartRecommendationMapperProvider = SingleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 173));
      cartRecommendationsProvider = SingleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 172));
      cartAnalyticsProvider = DoubleCheck.provider(provider174 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 174));
      cartResourcesProvider = DoubleCheck.provider(provider175 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 175));
      // Id 163 is unscoped and is created here, after the scoped ids around it. Nothing in this
      // method reads it, so its position has no effect on the wrappers.
      provider163 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 163);
      // Ids 177 and 178 are kept only as cached wrappers. The raw delegates are not stored
      // anywhere.
      provider179 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 179);
      videoListRouterProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 181));
      videoListAnalyticsProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 182));
      videoListResourcesProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 183));
      provider184 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 184);
      orderHistoryNavigatorProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 185));
      orderHistoryResourcesProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 186));
      orderPaymentResourcesProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 187));
      productItemMapperProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 188));
      provider189 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 189);
      orderPaymentTrackingProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 190));
      provider191 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 191);
      deliveryRepositoryProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 195));
      vehicleCompatibilityProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 196));
      returnsRepositoryProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 197));
      screenStateHolderProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 198));
    }

    public final void initServiceProvidersA(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // This wraps the raw provider16 set at the end of initActivityProvidersA, so that method
      // must run first. Afterwards provider16 and tyreErrorMessagesProvider share one delegate, but only
      // calls through tyreErrorMessagesProvider reuse the cached instance.
      tyreErrorMessagesProvider = DoubleCheck.provider(provider16);
      provider14 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 14);
      bonusBalanceTrackingProvider = DoubleCheck.provider(provider18 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 18));
      bonusBalanceResourcesProvider = DoubleCheck.provider(provider19 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 19));
      provider17 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 17);
      bonusInfoTrackingProvider = DoubleCheck.provider(provider21 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 21));
      provider20 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 20);
      bonusesTrackingProvider = DoubleCheck.provider(provider23 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 23));
      bonusesResourcesProvider = DoubleCheck.provider(provider24 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 24));
      provider22 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 22);
      brakePadsTrackingProvider = DoubleCheck.provider(provider26 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 26));
      brakePadsErrorMessagesProvider = DoubleCheck.provider(provider27 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 27));
      provider25 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 25);
      // Id 30 keeps no raw field, so it is reachable only through its cache.
      garageMessageSourceProvider = DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 30));
      garageListSourceProvider = DoubleCheck.provider(provider29 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 29));
      garageParserProvider = DoubleCheck.provider(provider32 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 32));
    }

    public final void initServiceProvidersB(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      garageFilterSourceProvider = DoubleCheck.provider(provider31 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 31));
      garageSortMapperProvider = DoubleCheck.provider(provider34 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 34));
      garageSortSourceProvider = DoubleCheck.provider(provider33 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 33));
      // Like ids 172 and 173, id 36 is cached without locking, so concurrent first calls may build
      // more than one instance.
      garageEventMapperProvider = SingleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 36));
      garageTrackingProvider = DoubleCheck.provider(provider35 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 35));
      provider28 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 28);
      chatRepositoryProvider = DoubleCheck.provider(provider38 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 38));
      chatTrackingProvider = DoubleCheck.provider(provider39 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 39));
      provider37 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 37);
      subscriptionEventsProvider = DoubleCheck.provider(provider41 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 41));
      subscriptionResourcesProvider = DoubleCheck.provider(provider42 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 42));
      subscriptionNavigatorProvider = DoubleCheck.provider(provider43 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 43));
      provider40 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 40);
      countryTrackingProvider = DoubleCheck.provider(provider45 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 45));
      provider44 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 44);
    }
        public dagger.internal.Provider viewModelProvider63;
        public dagger.internal.Provider provider67;
        public dagger.internal.Provider viewModelProvider66;
        public dagger.internal.Provider viewModelProvider69;
        public dagger.internal.Provider viewModelProvider71;
        public dagger.internal.Provider viewModelProvider74;
        public dagger.internal.Provider provider76;
        public dagger.internal.Provider viewModelProvider75;
        public dagger.internal.Provider provider78;
        public dagger.internal.Provider auxiliaryProvider;
        public dagger.internal.Provider secondaryProvider;
        public dagger.internal.Provider provider80;
        public dagger.internal.Provider tertiaryProvider;
        public dagger.internal.Provider provider81;
        public dagger.internal.Provider viewModelProvider46;
        public dagger.internal.Provider viewModelProvider79;
        public dagger.internal.Provider provider48;
        public dagger.internal.Provider provider83;
        public dagger.internal.Provider viewModelProvider47;
        public dagger.internal.Provider viewModelProvider82;
        public dagger.internal.Provider provider50;
        public dagger.internal.Provider viewModelProvider84;
        public dagger.internal.Provider viewModelProvider49;
        public dagger.internal.Provider provider52;
        public dagger.internal.Provider provider53;
        public dagger.internal.Provider viewModelProvider85;
        public dagger.internal.Provider viewModelProvider51;
        public dagger.internal.Provider provider55;
        public dagger.internal.Provider provider56;
        public dagger.internal.Provider viewModelProvider54;
        public dagger.internal.Provider provider58;
        public dagger.internal.Provider provider59;
        public dagger.internal.Provider viewModelProvider57;
        public dagger.internal.Provider provider61;
        public dagger.internal.Provider provider62;
        public dagger.internal.Provider viewModelProvider60;
        public dagger.internal.Provider provider64;
        public dagger.internal.Provider provider65;
        public dagger.internal.Provider provider17;
        public dagger.internal.Provider provider20;
        public dagger.internal.Provider provider21;
        public dagger.internal.Provider provider22;
        public dagger.internal.Provider provider23;
        public dagger.internal.Provider provider24;
        public dagger.internal.Provider provider25;
        public dagger.internal.Provider provider26;
        public dagger.internal.Provider provider27;
        public dagger.internal.Provider provider28;
        public dagger.internal.Provider provider29;
        public dagger.internal.Provider provider32;
        public dagger.internal.Provider provider33;
        public dagger.internal.Provider provider35;
        public dagger.internal.Provider provider37;
        public dagger.internal.Provider provider38;
        public dagger.internal.Provider provider39;
        public dagger.internal.Provider provider40;
        public dagger.internal.Provider provider41;
        public dagger.internal.Provider provider42;
        public dagger.internal.Provider provider43;
        public dagger.internal.Provider provider44;
        public dagger.internal.Provider provider45;
        public dagger.internal.Provider provider92;
        public dagger.internal.Provider provider93;
        public dagger.internal.Provider provider105;
        public dagger.internal.Provider provider106;
        public dagger.internal.Provider provider110;
        public dagger.internal.Provider provider111;
        public dagger.internal.Provider provider113;
        public dagger.internal.Provider provider114;
        public dagger.internal.Provider provider116;
        public dagger.internal.Provider provider117;
        public dagger.internal.Provider provider124;
        public dagger.internal.Provider provider126;
        public dagger.internal.Provider provider127;
        public dagger.internal.Provider provider130;
        public dagger.internal.Provider provider131;
        public dagger.internal.Provider provider133;
        public dagger.internal.Provider provider140;
        public dagger.internal.Provider provider141;
        public dagger.internal.Provider provider143;
        public dagger.internal.Provider provider144;
        public dagger.internal.Provider provider146;
        public dagger.internal.Provider provider147;
        public dagger.internal.Provider provider149;
        public dagger.internal.Provider provider150;
        public dagger.internal.Provider provider151;
        public dagger.internal.Provider provider152;
        public dagger.internal.Provider viewModelProvider90;
        public dagger.internal.Provider viewModelProvider98;
        public dagger.internal.Provider viewModelProvider101;
        public dagger.internal.Provider viewModelProvider104;
        public dagger.internal.Provider viewModelProvider107;
        public dagger.internal.Provider viewModelProvider108;
        public dagger.internal.Provider viewModelProvider109;
        public dagger.internal.Provider viewModelProvider112;
        public dagger.internal.Provider viewModelProvider115;
        public dagger.internal.Provider viewModelProvider118;
        public dagger.internal.Provider viewModelProvider122;
        public dagger.internal.Provider viewModelProvider123;
        public dagger.internal.Provider viewModelProvider125;
        public dagger.internal.Provider viewModelProvider128;
        public dagger.internal.Provider viewModelProvider129;
        public dagger.internal.Provider viewModelProvider132;
        public dagger.internal.Provider viewModelProvider139;
        public dagger.internal.Provider viewModelProvider142;
        public dagger.internal.Provider viewModelProvider145;

        // Switching providers 46 to 62
        public final void initServiceProvidersC(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Ids 46 through 152 are each given to exactly one new SwitchingProvider across
            // initialize to initialize6, with no gaps. The id is the only argument that differs
            // between these constructions. A new binding therefore needs an id not yet in use;
            // reusing one leaves two fields built with the same id.
            viewModelProvider46 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 46);
            // For a wrapped binding the pattern is scopedProviderN = dagger.internal.DoubleCheck.provider(providerN = ...).
            // The raw provider stays in providerN and the wrapped result goes to scopedProviderN.
            // Some ids, such as 68, 73 and 86, keep only the wrapped field. Before removing either
            // field of a pair, check which code reads it.
            countryChangeTrackingProvider = dagger.internal.DoubleCheck.provider(provider48 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 48));
            viewModelProvider47 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 47);
            couponsTrackingProvider = dagger.internal.DoubleCheck.provider(provider50 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 50));
            viewModelProvider49 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 49);
            deleteProfileTrackingProvider = dagger.internal.DoubleCheck.provider(provider52 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 52));
            deleteProfileResourcesProvider = dagger.internal.DoubleCheck.provider(provider53 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 53));
            viewModelProvider51 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 51);
            deleteConfirmationTrackingProvider = dagger.internal.DoubleCheck.provider(provider55 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 55));
            deleteConfirmationResourcesProvider = dagger.internal.DoubleCheck.provider(provider56 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 56));
            viewModelProvider54 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 54);
            emailConfirmResourcesProvider = dagger.internal.DoubleCheck.provider(provider58 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 58));
            emailConfirmTrackingProvider = dagger.internal.DoubleCheck.provider(provider59 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 59));
            viewModelProvider57 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 57);
            emailQuestionResourcesProvider = dagger.internal.DoubleCheck.provider(provider61 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 61));
            provider62 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 62);
        }

        // Switching providers 60 to 80
        public final void initServiceProvidersD(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // provider62 is created unwrapped at the end of initialize and only wrapped here.
            // initialize must therefore run before initialize2. In the other order, dagger.internal.DoubleCheck.provider would
            // receive a field that is still null.
            emailQuestionTrackingProvider = dagger.internal.DoubleCheck.provider(provider62);
            viewModelProvider60 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 60);
            emailUpdateResourcesProvider = dagger.internal.DoubleCheck.provider(provider64 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 64));
            emailUpdateTrackingProvider = dagger.internal.DoubleCheck.provider(provider65 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 65));
            viewModelProvider63 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 63);
            orderReturnTrackingProvider = dagger.internal.DoubleCheck.provider(provider67 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 67));
            viewModelProvider66 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 66);
            // Id 70 is the only one wrapped with dagger.internal.SingleCheck.provider instead of dagger.internal.DoubleCheck.provider. Its field name
            // follows that wrapper, so keep the wrapper if this line is moved or split.
            garageSearchResourcesProvider = dagger.internal.SingleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 70));
            viewModelProvider69 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 69);
            hazardTrackingProvider = dagger.internal.DoubleCheck.provider(provider76 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 76));
            viewModelProvider75 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 75);
            aboutInfoEventsProvider = dagger.internal.DoubleCheck.provider(provider78 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 78));
            mirrorTrackingProvider = dagger.internal.DoubleCheck.provider(provider80 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 80));
        }

        // Switching providers 79 to 100
        public final void initServiceProvidersE(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            mirrorErrorMessagesProvider = dagger.internal.DoubleCheck.provider(provider81 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 81));
            viewModelProvider79 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 79);
            trophyTrackingProvider = dagger.internal.DoubleCheck.provider(provider83 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 83));
            viewModelProvider82 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 82);
            viewModelProvider84 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 84);
            orderDetailsMapperProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 86));
            orderDetailsNavigatorProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 87));
            orderDetailsResourcesProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 88));
            orderDetailsEventsProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 89));
            viewModelProvider85 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 85);
            orderFinishResourcesProvider = dagger.internal.DoubleCheck.provider(provider92 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 92));
            orderFinishTrackingProvider = dagger.internal.DoubleCheck.provider(provider93 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 93));
            viewModelProvider90 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 90);
            orderItemsEventsProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 96));
            orderHistoryEventsProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 99));
            viewModelProvider98 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 98);
        }

        // Switching providers 101 to 117
        public final void initServiceProvidersF(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            viewModelProvider101 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 101);
            paymentListAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider106 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 106));
            viewModelProvider104 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 104);
            viewModelProvider107 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 107);
            viewModelProvider108 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 108);
            descriptionResourcesProvider = dagger.internal.DoubleCheck.provider(provider110 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 110));
            descriptionAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider111 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 111));
            viewModelProvider109 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 109);
            offerMapperProvider = dagger.internal.DoubleCheck.provider(provider113 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 113));
            offersStateMapperProvider = dagger.internal.DoubleCheck.provider(provider114 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 114));
            viewModelProvider112 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 112);
            offerDetailsAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider116 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 116));
            offerDetailsMapperProvider = dagger.internal.DoubleCheck.provider(provider117 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 117));
            viewModelProvider115 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 115);
        }

        // Switching providers 118 to 137
        public final void initServiceProvidersG(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            profileMenuAnalyticsProvider = dagger.internal.DoubleCheck.provider(new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 120));
            viewModelProvider118 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 118);
            viewModelProvider122 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 122);
            notificationSettingsAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider124 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 124));
            viewModelProvider123 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 123);
            rrpInfoAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider126 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 126));
            aboutPageMapperProvider = dagger.internal.DoubleCheck.provider(provider127 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 127));
            viewModelProvider125 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 125);
            viewModelProvider128 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 128);
            relatedProductsAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider130 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 130));
            relatedProductsResourcesProvider = dagger.internal.DoubleCheck.provider(provider131 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 131));
            viewModelProvider129 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 129);
            reviewInfoAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider133 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 133));
            viewModelProvider132 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 132);
        }

        // Switching providers 134 to 152
        public final void initServiceProvidersH(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            similarProductAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider140 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 140));
            similarProductMapperProvider = dagger.internal.DoubleCheck.provider(provider141 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 141));
            viewModelProvider139 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 139);
            addCardAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider143 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 143));
            addCardMapperProvider = dagger.internal.DoubleCheck.provider(provider144 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 144));
            viewModelProvider142 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 142);
            subscribeAuthAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider146 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 146));
            subscribeAuthMapperProvider = dagger.internal.DoubleCheck.provider(provider147 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 147));
            viewModelProvider145 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 145);
            gamificationAnalyticsProvider = dagger.internal.DoubleCheck.provider(provider149 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 149));
            gamificationSubscribeInteractorProvider = dagger.internal.DoubleCheck.provider(provider150 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 150));
            gamificationMapperProvider = dagger.internal.DoubleCheck.provider(provider151 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 151));
            gamificationStateMapperProvider = dagger.internal.DoubleCheck.provider(provider152 = new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 152));
        }

        /**
         * Each mapper method sets the core config on the object passed in and returns that same
         * object. ListMapper, ItemMapper and DetailMapper all read from the same
         * coreConfigProvider on the application component.
         */
        public final listmapping.ListMapper injectListMapper(listmapping.ListMapper mapper) {
            mapping.MapperInjector.injectCoreConfig(mapper, (de.lanvivex.core.CoreConfig) appComponentRef.coreConfigProvider.get());
            return mapper;
        }

        public final itemmapping.ItemMapper injectItemMapper(itemmapping.ItemMapper mapper) {
            mapping.MapperInjector.injectCoreConfig(mapper, (de.lanvivex.core.CoreConfig) appComponentRef.coreConfigProvider.get());
            return mapper;
        }

        public final detailmapping.DetailMapper injectDetailMapper(detailmapping.DetailMapper mapper) {
            mapping.MapperInjector.injectCoreConfig(mapper, (de.lanvivex.core.CoreConfig) appComponentRef.coreConfigProvider.get());
            return mapper;
        }

        /** No view model here takes assisted arguments. */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return java.util.Collections.emptyMap();
        }

        // View model providers keyed by view model class name
        @Override
        public Map getHiltViewModelMap() {
            // Each of the 63 view models the ViewModelSwitchingProvider builds, keyed by its class
            // name, with its unwrapped provider field. The map is built again on every call.
            return dagger.internal.LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, javax.inject.Provider>newMapBuilder(62)
                    .put("de.lanvivex.address.addresseslist.AddressListViewModel", provider4)
                    .put("de.lanvivex.product.ui.fragment.alternative.AlternativeProductViewModel", provider8)
                    .put("de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreViewModel", provider14)
                    .put("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel", provider17)
                    .put("de.lanvivex.profile.dialog.bonusinfo.BonusInfoViewModel", provider20)
                    .put("de.lanvivex.profile.fragment.bonuses.BonusesViewModel", provider22)
                    .put("de.lanvivex.product.ui.fragment.brakepads.BrakePadsViewModel", provider25)
                    .put("app.defaults.CarSelectionViewModel", provider28)
                    .put("supportchatui.ChatViewModel", provider37)
                    .put("subscription.SubscriptionViewModel", provider40)
                    .put("countryselection.CountryViewModel", provider44)
                    .put("projects.ProjectsViewModel", viewModelProvider46)
                    .put("countryusa.CountryUsaViewModel", viewModelProvider47)
                    .put("de.lanvivex.coupons.ui.fragment.CouponsViewModel", viewModelProvider49)
                    .put("de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel", viewModelProvider51)
                    .put("de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel", viewModelProvider54)
                    .put("de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel", viewModelProvider57)
                    .put("de.lanvivex.profile.fragment.email.question.EmailQuestionViewModel", viewModelProvider60)
                    .put("de.lanvivex.profile.fragment.email.update.EmailUpdateViewModel", viewModelProvider63)
                    .put("orderreturn.OrderReturnViewModel", viewModelProvider66)
                    .put("garagesearch.GarageSearchViewModel", viewModelProvider69)
                    .put("de.lanvivex.product.ui.fragment.hazard.HazardViewModel", viewModelProvider75)
                    .put("de.lanvivex.product.ui.fragment.mirror.MirrorProposalViewModel", viewModelProvider79)
                    .put("de.lanvivex.trophy.event.mytrophies.TrophyListViewModel", viewModelProvider82)
                    .put("de.lanvivex.notification.center.NotificationCenterViewModel", viewModelProvider84)
                    .put("de.lanvivex.profile.fragment.history.details.OrderDetailsViewModel", viewModelProvider85)
                    .put("de.lanvivex.checkout.ui.fragment.order.OrderFinishViewModel", viewModelProvider90)
                    .put("de.lanvivex.profile.fragment.history.payment.OrderPaymentViewModel", viewModelProvider98)
                    .put("de.lanvivex.profile.fragment.history.list.OrdersHistoryViewModel", viewModelProvider101)
                    .put("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListViewModel", viewModelProvider104)
                    .put("supportui.SupportViewModel", viewModelProvider107)
                    .put("subscriptionsui.SubscriptionsViewModel", viewModelProvider108)
                    .put("de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel", viewModelProvider109)
                    .put("offersui.OffersViewModel", viewModelProvider112)
                    .put("offerdetailsui.OfferDetailsViewModel", viewModelProvider115)
                    .put("de.lanvivex.profile.fragment.menu.ProfileViewModel", viewModelProvider118)
                    .put("subscriptionresultui.SubscriptionResultViewModel", viewModelProvider122)
                    .put("notificationsettingsui.NotificationSettingsViewModel", viewModelProvider123)
                    .put("de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel", viewModelProvider125)
                    .put("settingsui.SettingsViewModel", viewModelProvider128)
                    .put("de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel", viewModelProvider129)
                    .put("de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel", viewModelProvider132)
                    .put("de.lanvivex.product.ui.fragment.similarproduct.SimilarProductViewModel", viewModelProvider139)
                    .put("de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardViewModel", viewModelProvider142)
                    .put("de.lanvivex.subscribe.ui.auth.SubscribeAuthViewModel", viewModelProvider145)
                    .put("de.lanvivex.gamification.fragment.subscribe.GamificationSubscribeViewModel", provider148)
                    .put("de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel", provider153)
                    .put("de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel", provider157)
                    .put("de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel", provider161)
                    .put("cartui.CartViewModel", provider163)
                    .put("de.lanvivex.video.ui.fragment.list.VideoListViewModel", provider179)
                    .put("de.lanvivex.profile.fragment.history.items.OrderHistoryViewModel", provider184)
                    .put("app.flags.FilterViewModel", provider189)
                    .put("filter.viewmodel.FilterViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 270))
                    .put("app.config2.AldeViaViewModel", provider191)
                    .put("app.addcar.AddCarViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 194))
                    .put("country.confirm.ProjectListViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 199))
                    .put("app.solsaria.SolsaRiaViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 220))
                    .put("app.config4.PromoPageViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 221))
                    .put("de.lanvivex.aboutpage.fragment.info.AboutViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 222))
                    .put("de.lanvivex.aboutpage.fragment.list.AboutViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 223))
                    .put("app.dalvonia.DalvoNiaViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 210))
                    .put("app.telbenia.PushNotificationSettingsViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 192))
                    .put("app.sellerinfo.ui.SellerInfoViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 193))
                    .put("rateus.poll.RateUsViewModel", new ViewModelSwitchingProvider(appComponentRef, componentModule, self, 180))
                    .build());
        }

        public itemmapping.ItemMapper itemMapper() {
            // A new ItemMapper comes from the factory on every call and has its core config
            // injected before it is returned. Callers of this method never receive a mapper
            // without that config.
            return injectItemMapper(itemmapping.ItemMapperFactory.newInstance());
        }

        public search.SearchRepository searchRepository() {
            // A new search repository per call; it sends its requests through its own request manager.
            return new search.SearchRepository();
        }

        public catalog.CatalogRepository catalogRepository() {
            // Like the other repositories below, this builds a new instance per call with the API
            // service read from the application component.
            return new catalog.CatalogRepository((app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        public membership.MembershipChecker membershipChecker() {
            // A new checker is made on every call. It receives the user manager from the
            // application component's provider each time.
            return new membership.MembershipChecker((userdata.UserManager) appComponentRef.userManagerProvider.get());
        }

        public garage.GarageRepository garageRepository() {
            return new garage.GarageRepository((app.api2.ApiClient) appComponentRef.apiClientProvider.get());
        }

        public orders.OrderRepository orderRepository() {
            return new orders.OrderRepository((app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        public app.product.repo.ProductRepository productRepository() {
            // The cart's products and favourites: RelatedCartViewModel implements ProductRepository;
            // a new one per call.
            return new app.product.repo.RelatedCartViewModel();
        }

        public messages.MessageFormatter messageFormatter() {
            // A new formatter is made on every call, wrapping the text provider obtained at that
            // moment.
            return new messages.MessageFormatter((texts.TextProvider) appComponentRef.textSourceProvider.get());
        }

        public settings.SettingsStorage settingsStorage() {
            // The storage is built through the preferences factory on each call. It receives
            // preferencesModule and the user manager current at that moment.
            return preferences.SettingsStorageFactory.provide(preferencesModule,
                    (userdata.UserManager) appComponentRef.userManagerProvider.get());
        }

        /**
         * These provider fields are not final. ViewModelSwitchingProvider reads them when get() runs, not when
         * it is constructed, so each field must hold its provider before any binding that reads it
         * is requested. A null field fails with a NullPointerException at that point. Every read
         * below casts the result, so a field wired to a binding of another type still compiles and
         * only throws ClassCastException at the cast.
         */
        public dagger.internal.Provider aboutListEventsProvider;
        public dagger.internal.Provider garageSortMapperProvider;
        public dagger.internal.Provider emailUpdateTrackingProvider;
        public dagger.internal.Provider aboutNavigatorImplProvider;
        public dagger.internal.Provider garageSortSourceImplProvider;
        public dagger.internal.Provider aboutNavigatorProvider;
        public dagger.internal.Provider garageSortSourceProvider;
        public dagger.internal.Provider profileOverviewViewModelProvider;
        public dagger.internal.Provider garageEventMapperProvider;
        public dagger.internal.Provider orderReturnTrackingProvider;
        public dagger.internal.Provider addressListViewModelProvider;
        public dagger.internal.Provider returnsRepositoryProvider;
        public dagger.internal.Provider addressNavigatorImplProvider;
        public dagger.internal.Provider garageTrackingProvider;
        public dagger.internal.Provider addressNavigatorProvider;
        public dagger.internal.Provider garageSearchResourcesProvider;
        public dagger.internal.Provider addressDestinationsImplProvider;
        public dagger.internal.Provider addressDestinationsProvider;
        public dagger.internal.Provider chatRepositoryProvider;
        public dagger.internal.Provider sharedStateScopeProvider;
        public dagger.internal.Provider addressEventsImplProvider;
        public dagger.internal.Provider sharedStateProvider;
        public dagger.internal.Provider chatTrackingProvider;
        public dagger.internal.Provider alternativeProductViewModelProvider;
        public dagger.internal.Provider productItemActionMapperProvider;
        public dagger.internal.Provider subscriptionEventsProvider;
        public dagger.internal.Provider hazardTrackingProvider;
        public dagger.internal.Provider alternativeProductTrackingProvider;
        public dagger.internal.Provider subscriptionResourcesProvider;
        public dagger.internal.Provider messageSourceProvider;
        public dagger.internal.Provider aboutInfoEventsProvider;
        public dagger.internal.Provider alternativeErrorMessagesImplProvider;
        public dagger.internal.Provider subscriptionNavigatorProvider;
        public dagger.internal.Provider alternativeErrorMessagesProvider;
        public dagger.internal.Provider productUIProposalMapperProvider;
        public dagger.internal.Provider mirrorTrackingProvider;
        public dagger.internal.Provider countryTrackingProvider;
        public dagger.internal.Provider alternativeTyreViewModelProvider;
        public dagger.internal.Provider mirrorErrorMessagesProvider;
        public dagger.internal.Provider alternativeTyreTrackingProvider;
        public dagger.internal.Provider tyreErrorMessagesImplProvider;
        public dagger.internal.Provider tyreErrorMessagesProvider;
        public dagger.internal.Provider countryChangeTrackingProvider;
        public dagger.internal.Provider trophyTrackingProvider;
        public dagger.internal.Provider bonusBalanceViewModelProvider;
        public dagger.internal.Provider bonusBalanceTrackingProvider;
        public dagger.internal.Provider couponsTrackingProvider;
        public dagger.internal.Provider orderDetailsMapperProvider;
        public dagger.internal.Provider bonusBalanceResourcesImplProvider;
        public dagger.internal.Provider orderDetailsNavigatorProvider;
        public dagger.internal.Provider bonusBalanceResourcesProvider;
        public dagger.internal.Provider orderDetailsResourcesProvider;
        public dagger.internal.Provider bonusInfoViewModelProvider;
        public dagger.internal.Provider deleteProfileTrackingProvider;
        public dagger.internal.Provider orderDetailsEventsProvider;
        public dagger.internal.Provider bonusInfoTrackingProvider;
        public dagger.internal.Provider deleteProfileResourcesProvider;
        public dagger.internal.Provider orderFinishResourcesProvider;
        public dagger.internal.Provider bonusesTrackingProvider;
        public dagger.internal.Provider deleteConfirmationTrackingProvider;
        public dagger.internal.Provider bonusesResourcesImplProvider;
        public dagger.internal.Provider orderFinishTrackingProvider;
        public dagger.internal.Provider bonusesResourcesProvider;
        public dagger.internal.Provider deleteConfirmationResourcesProvider;
        public dagger.internal.Provider brakePadsViewModelProvider;
        public dagger.internal.Provider orderItemsEventsProvider;
        public dagger.internal.Provider brakePadsTrackingProvider;
        public dagger.internal.Provider emailConfirmResourcesProvider;
        public dagger.internal.Provider brakePadsErrorMessagesImplProvider;
        public dagger.internal.Provider brakePadsErrorMessagesProvider;
        public dagger.internal.Provider emailConfirmTrackingProvider;
        public dagger.internal.Provider orderPaymentTrackingProvider;
        public dagger.internal.Provider garageViewModelProvider;
        public dagger.internal.Provider orderPaymentResourcesProvider;
        public dagger.internal.Provider garageMessageSourceProvider;
        public dagger.internal.Provider garageListSourceImplProvider;
        public dagger.internal.Provider emailQuestionResourcesProvider;
        public dagger.internal.Provider garageListSourceProvider;
        public dagger.internal.Provider emailQuestionTrackingProvider;
        public dagger.internal.Provider garageParserProvider;
        public dagger.internal.Provider garageFilterSourceImplProvider;
        public dagger.internal.Provider garageFilterSourceProvider;
        public dagger.internal.Provider emailUpdateResourcesProvider;
        public dagger.internal.Provider aboutListViewModelProvider;
        public dagger.internal.Provider garageSortMapperImplProvider;
        public final productmodules.ProductMapperModule productMapperModule = new productmodules.ProductMapperModule();
        public final modules.SharedStateModule sharedStateModule = new modules.SharedStateModule();
        public final orderdetailsmodules.OrderDetailsModule orderDetailsModule = new orderdetailsmodules.OrderDetailsModule();
        public final orderdetailsmodules.OrderDetailsResourcesModule orderDetailsResourcesModule = new orderdetailsmodules.OrderDetailsResourcesModule();
        public final orderdetailsmodules.OrderDetailsEventsModule orderDetailsEventsModule = new orderdetailsmodules.OrderDetailsEventsModule();
        public final orderfinishmodules.OrderFinishModule orderFinishModule = new orderfinishmodules.OrderFinishModule();
        public final orderitemsmodules.OrderItemsEventsModule orderItemsEventsModule = new orderitemsmodules.OrderItemsEventsModule();
        public final orderitemsmodules.OrderItemsResourcesModule orderItemsResourcesModule = new orderitemsmodules.OrderItemsResourcesModule();
        public final orderhistorymodules.OrderHistoryEventsModule orderHistoryEventsModule = new orderhistorymodules.OrderHistoryEventsModule();
        public dagger.internal.Provider orderHistoryEventsProvider;
        public final featuremodules.FeatureModule featureModule = new featuremodules.FeatureModule();
        public final preferences.PreferencesModule preferencesModule = new preferences.PreferencesModule();
        public final storage.StorageModule storageModule = new storage.StorageModule();
        public final productlistmodules.AlternativeListModule alternativeListModule = new productlistmodules.AlternativeListModule();
        public final productlistmodules.TyreListModule tyreListModule = new productlistmodules.TyreListModule();
        public final productlistmodules.BrakePadsListModule brakePadsListModule = new productlistmodules.BrakePadsListModule();
        public final productlistmodules.MirrorListModule mirrorListModule = new productlistmodules.MirrorListModule();

        /**
         * Each create method builds a new object on every call and keeps no reference to it. For
         * example, cases 17 and 22 each call getBonusInteractor, so BonusBalanceViewModel and
         * BonusesViewModel get separate BonusInteractor instances over the same search source
         * provider.
         */
        public notifications.NotificationsRepository createNotificationsRepository() {
            return new notifications.NotificationsRepository(
                    (app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        /**
         * Each call also builds a new trophy mapper, over the search source held by appComponentRef.
         */
        public trophies.TrophyRepository createTrophyRepository() {
            return new trophies.TrophyRepository((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get(),
                    new de.lanvivex.domain.trophy.mapper.MyTrophiesInformationMapperImpl());
        }

        public subscriptiondata.SubscriptionRepository createSubscriptionRepository() {
            return new subscriptiondata.SubscriptionRepository(
                    (app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        private app.bridge2.TyreSearchSource requestSource() {
            return (app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get();
        }

        public coupon.data.CouponRepository createCouponsRepository() {
            return new coupon.data.CouponRepository(requestSource());
        }

        /**
         * The add-card screen's 3-D Secure repository; it keeps its own settings store, so each
         * view model gets a new one.
         */
        public app.paylink.data.ThreeDSecureRepository getAddCardInteractor() {
            return new app.paylink.data.ThreeDSecureRepository();
        }

        /**
         * The similar products' cart and wishlist actions over the search source.
         */
        public app.gartenia.BasketWishlistInteractor getSimilarProductInteractor() {
            return new app.gartenia.BasketWishlistInteractor((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get());
        }

        /**
         * The hazard screen's loader: the search source and the hazard mapper the mapper provider
         * looks up.
         */
        public app.usecase.HazardProductLoader createHazardInfoSource() {
            return new app.usecase.HazardProductLoader((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get(),
                    new app.product.mapper.HazardMapperProvider().getHazardMapper());
        }

        public app.account.delete.DeleteProfileUseCase createDeleteProfileUseCase() {
            return new app.account.delete.DeleteProfileUseCase(requestSource(), appComponentRef.dataStorePrefs());
        }

        public app.usecase.BasketDataSource getProductDescriptionInteractor() {
            return new app.usecase.BasketDataSource(requestSource());
        }

        public video.repository.VideoRepository getVideoListInteractor() {
            return new video.repository.VideoRepository(requestSource());
        }

        public app.cars2.CarManager getVideoListMapper() {
            return new app.cars2.CarManager(requestSource());
        }

        public projects.AnalyticsTracker createProjectsTracker() {
            return new projects.AnalyticsTracker((analytics5.Analytics) appComponentRef.analyticsControllerProvider.get());
        }

        /**
         * The order history, invoices and reorder data over the shared search source, with the
         * order labels read from the application's resources; a new repository on each call.
         */
        public orderhistory.reorder.ReorderRepositoryImpl createOrderHistoryRepository() {
            return new orderhistory.reorder.ReorderRepositoryImpl((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get(),
                    new app.resources2.ResourceStrings(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentRef.contextHolder).getResources()));
        }

        /**
         * The thank-you page's order and delivery-estimate service over the shared search source,
         * the app's preferences and the checkout repository; a new service on each call.
         */
        public app.checkout.address.OrderEddService createOrderFinishRepository() {
            return new app.checkout.address.OrderEddService((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get(),
                    new preferences3.PreferenceStore2(),
                    (checkout.CheckoutRepository) appComponentRef.checkoutRepositoryProvider.get());
        }

        /** The country screens' projects: the same ProjectSync case 118 builds. */
        public app.project.ProjectSync createCountryRepository() {
            return new app.project.ProjectSync((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get(),
                    (checkout.CheckoutRepository) appComponentRef.checkoutRepositoryProvider.get());
        }

        public catalogsearch.CatalogSearchMapper createCatalogSearchMapper() {
            return new catalogsearch.CatalogSearchMapper(new mapping.ProductMapper());
        }

        /** The chat screen's rows: each message mapped by the tree's MessageMapper. */
        public kotlin.jvm.functions.Function1<de.lanvivex.chat.api.models.message.Message, app.chat.model.ChatListItem> createChatMessageMapper() {
            return message -> mapper.MessageMapper.INSTANCE.toItem(message);
        }

        /** The Plus subscriptions' interactor: the application's subscription manager. */
        public app.subscribe3.SubscriptionManager2 getSubscriptionsInteractor() {
            return appComponentRef.getPriceRepository();
        }

        public bonus.BonusInteractor getBonusInteractor() {
            return new bonus.BonusInteractor((app.bridge2.TyreSearchSource) appComponentRef.tyreSearchSourceProvider.get(), appComponentRef.dataStorePrefs());
        }

        public app.checkout.oneclick.ReorderRepository createReorderRepository() {
            return new app.checkout.oneclick.ReorderRepository((app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        public aboutdata.AboutRepository createAboutRepository() {
            return new aboutdata.AboutRepository((app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        public usersettings.UserSettingsRepository createUserSettingsRepository() {
            return new usersettings.UserSettingsRepository(
                    (app.api2.ApiService) appComponentRef.apiServiceProvider.get());
        }

        // Creates the binding that belongs to the given id.
        public static final class ViewModelSwitchingProvider implements dagger.internal.Provider {
            public final ApplicationComponent component;
            /**
             * Only case 84 reads this module. It calls createMetadata and createContents again
             * on every build of NotificationCenterViewModel.
             */
            public final ActivityRetainedComponentImpl module;
            /**
             * Bindings kept on this component are read from mainComponent, and those kept on
             * ApplicationComponent from component. Moving a dependency from one to the other
             * changes which object graph supplies it.
             */
            public final ViewModelComponentImpl mainComponent;
            public final int id;

            public ViewModelSwitchingProvider(ApplicationComponent component, ActivityRetainedComponentImpl module, ViewModelComponentImpl mainComponent,
                    int id) {
                this.component = component;
                this.module = module;
                this.mainComponent = mainComponent;
                // Stored without a range check; ids outside 0 to 99 are accepted here and only
                // fail later in createFirstRange.
                this.id = id;
            }

            // Handles the ids 0 to 99.
            public final Object createFirstRange() {
                // The id fixed in the constructor picks exactly one case, and that case runs again
                // on every createFirstRange call. Nothing is cached here, so two calls on one provider give
                // two distinct objects for every case that calls a constructor directly.
                // Renumbering a case changes what every ViewModelSwitchingProvider holding that id returns.
                switch (id) {
                    case 1:
                        return new aboutevents.AboutListEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 2:
                        return new aboutnavigation.AboutNavigatorImpl();
                    case 4:
                        return new de.lanvivex.address.addresseslist.AddressListViewModel(
                                (app.address6.AddressUseCase) component.addressUseCaseProvider.get(),
                                new de.lanvivex.address.addresseslist.AddressListResourcesImpl(),
                                (app.address.navigation.AddressNavigator) mainComponent.addressNavigatorProvider.get(),
                                new app.address3.AddressTracker((analytics5.Analytics) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 5:
                        return new app.address.navigation.AddressNavigatorImpl();
                    case 6:
                        return new app.address.navigation.AddressNavigatorImpl();
                    // The four product proposal view models in cases 8, 14, 25 and 79 take their
                    // arguments in one order: dispatcher, saved state, tracking, related cart,
                    // message source, error messages and proposal mapper. Only the tracking and
                    // error message types vary between them.
                    case 8:
                        return new de.lanvivex.product.ui.fragment.alternative.AlternativeProductViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (product.tracking.ProductTracking) mainComponent.alternativeProductTrackingProvider.get(),
                                mainComponent.relatedCartViewModel(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (ui.labels.ErrorMessageSource) mainComponent.alternativeErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    // The item action mapper is read from productItemActionMapperProvider, the
                    // same field used by the tracking in cases 15, 26 and 80.
                    case 9:
                        return new product.tracking.ProductTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    // Built from the component's productMapperModule. Case 13 builds the proposal
                    // mapper from the same module.
                    case 10:
                        return productmodules.ProductItemActionMapperFactory.provide(
                                mainComponent.productMapperModule);
                    // The proposal screens' navigator: their view models take an app.navigation4.Navigator.
                    case 11:
                        return new app.navigation4.NavigationController2();
                    // The error message classes in cases 12, 16, 27 and 81 all take the value
                    // built from applicationContextModuleOf(component).
                    case 12:
                        return new ui.labels.ErrorMessageProvider(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 13:
                        return productmodules.ProductUIProposalMapperFactory.provide(
                                mainComponent.productMapperModule);
                    case 14:
                        return new de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.product4.ProductView) mainComponent.alternativeTyreTrackingProvider.get(),
                                mainComponent.relatedCartViewModel(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (ui.labels.FallbackErrorMessageSource) mainComponent.tyreErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    case 15:
                        return new app.product4.ProductItemActionTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    case 16:
                        return new ui.labels.FallbackErrorMessageProvider(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 17:
                        return new de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (bonusbalancetracking.BonusBalanceTracking) mainComponent.bonusBalanceTrackingProvider.get(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                mainComponent.getBonusInteractor(),
                                (bonusbalanceresources.BonusBalanceResources) mainComponent.bonusBalanceResourcesProvider.get(),
                                mainComponent.savedStateHandle);
                    case 18:
                        return new bonusbalancetracking.BonusBalanceTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 19:
                        return new bonusbalanceresources.BonusBalanceResourcesImpl();
                    case 20:
                        return new de.lanvivex.profile.dialog.bonusinfo.BonusInfoViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (bonusinfotracking.BonusInfoTracking) mainComponent.bonusInfoTrackingProvider.get(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                mainComponent.savedStateHandle);
                    case 21:
                        return new bonusinfotracking.BonusInfoTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 22:
                        // The timestamp store comes from shownTimestampStoreProvider, while case
                        // 49 uses pinnedTimestampStoreProvider. Both are cast to TimestampStore,
                        // so swapping them still compiles but hands the view model the other
                        // provider's store.
                        return new de.lanvivex.profile.fragment.bonuses.BonusesViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (bonusestracking.BonusesTracking) mainComponent.bonusesTrackingProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (bonusesresources.BonusesResources) mainComponent.bonusesResourcesProvider.get(),
                                mainComponent.getBonusInteractor(),
                                (experimentation.ExperimentationRegistry) component.experimentationRegistryProvider.get(),
                                (elvivio.ShownTimestampStore) component.shownTimestampStoreProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 23:
                        return new bonusestracking.BonusesTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 24:
                        return new bonusesresources.BonusesResourcesImpl();
                    case 25:
                        return new de.lanvivex.product.ui.fragment.brakepads.BrakePadsViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (actions.ProductActionsTracker) mainComponent.brakePadsTrackingProvider.get(),
                                mainComponent.relatedCartViewModel(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (ui.labels.CartButtonSource) mainComponent.brakePadsErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    case 26:
                        return new brakepadstracking.BrakePadsTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    case 27:
                        return new ui.labels.CartButtonLabels(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 28:
                        // The garage screen's view model (GarageRoute asks for CarSelectionViewModel): the
                        // user's cars through the user car repository (case 33 of the application component).
                        return new app.defaults.CarSelectionViewModel(
                                new app.car.domain.GetCarListUseCaseImpl((app.models.UserCarSource) component.provider33.get()),
                                new app.car.domain.SelectCarUseCaseImpl((app.models.UserCarSource) component.provider33.get()),
                                new app.defaults.UserCarUiMapper(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                new app.analytics.car.CarActionAnalytics((analytics5.Analytics) component.analyticsControllerProvider.get(), new car.ui.CarDisplayMapper()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // This cast is to the concrete MessageSourceImpl, not the MessageSource
                    // interface the other cases use. Whatever garageMessageSourceProvider yields
                    // must therefore be a MessageSourceImpl, or this line throws
                    // ClassCastException.
                    case 29:
                        return new garagelist.GarageListSourceImpl(
                                (messages.MessageSourceImpl) mainComponent.garageMessageSourceProvider.get());
                    case 30:
                        return garagemodules.GarageMessageSourceFactory.provide();
                    // Calls component.dataStorePrefs() itself, so the filter source receives the
                    // result of its own call.
                    case 31:
                        return new garagefilters.GarageFilterSourceImpl(component.dataStorePrefs(),
                                (garageparsing.GarageParser) mainComponent.garageParserProvider.get());
                    // Each parser gets its own new GarageItemMapper.
                    case 32:
                        return new garageparsing.GarageParserImpl(new garagemapping.GarageItemMapper());
                    case 33:
                        return new garagesort.GarageSortSourceImpl(
                                (garagesortmapping.GarageSortMapper) mainComponent.garageSortMapperProvider.get());
                    case 34:
                        return new garagesortmapping.GarageSortMapperImpl();
                    case 35:
                        return new garagetracking.GarageTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (garageeventmapping.GarageEventMapper) mainComponent.garageEventMapperProvider.get());
                    case 36:
                        return new garageeventmapping.GarageEventMapper();
                    case 37:
                        // The chat settings and the message mapper are fetched through methods,
                        // not provider fields, so each build calls them again.
                        return new supportchatui.ChatViewModel(
                                (supportchat.ChatConnection) component.chatConnectionProvider.get(),
                                (chatsession.ChatSessionManager) component.chatSessionManagerProvider.get(),
                                (app.chat.data.ChatRepository) mainComponent.chatRepositoryProvider.get(),
                                component.chatSettings(), mainComponent.createChatMessageMapper(),
                                (chattracking.ChatTracking) mainComponent.chatTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 38:
                        return new app.chat.data.DeeplinkEventEmitter();
                    case 39:
                        return new chattracking.ChatTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 40:
                        return new subscription.SubscriptionViewModel(mainComponent.createSubscriptionRepository(),
                                mainComponent.createUserSettingsRepository(),
                                (subscriptionevents.SubscriptionEvents) mainComponent.subscriptionEventsProvider.get(),
                                (subscriptionresources.SubscriptionResources) mainComponent.subscriptionResourcesProvider.get(),
                                (subscriptionnavigation.SubscriptionNavigator) mainComponent.subscriptionNavigatorProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 41:
                        return new subscriptionevents.SubscriptionEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 42:
                        return new subscriptionresources.SubscriptionResourcesImpl();
                    case 43:
                        return new subscriptionnavigation.SubscriptionNavigatorImpl();
                    case 44:
                        return new countryselection.CountryViewModel(mainComponent.createCountryRepository(),
                                (countrytracking.CountryTracking) mainComponent.countryTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 45:
                        return new countrytracking.CountryTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 46:
                        return new projects.ProjectsViewModel(mainComponent.createCountryRepository(),
                                mainComponent.createProjectsTracker(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // Besides the country repository, it takes projectStorage from the application
                    // component.
                    case 47:
                        return new countryusa.CountryUsaViewModel(component.projectStorage(),
                                mainComponent.createCountryRepository(),
                                (countrytracking.CountryChangeTracking) mainComponent.countryChangeTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 48:
                        return new countrytracking.CountryChangeTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The timestamp store comes from pinnedTimestampStoreProvider, not the
                    // shownTimestampStoreProvider used in case 22.
                    case 49:
                        return new de.lanvivex.coupons.ui.fragment.CouponsViewModel(mainComponent.createCouponsRepository(),
                                (experimentation.ExperimentationRegistry) component.experimentationRegistryProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder),
                                (elvivio.ShownTimestampStore) component.pinnedTimestampStoreProvider.get(),
                                (analytics.flow.AnalyticsEvents) mainComponent.couponsTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 50:
                        return new analytics.flow.AnalyticsTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 51:
                        return new de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (tracking.AnalyticsTracker) mainComponent.deleteProfileTrackingProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (res.ResourceProvider) mainComponent.deleteProfileResourcesProvider.get());
                    case 52:
                        return new deleteprofiletracking.DeleteProfileTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 53:
                        return new deleteprofileresources.DeleteProfileResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 54:
                        return new de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (tracking.AnalyticsTracker) mainComponent.deleteConfirmationTrackingProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (resourceprovider.ResourceProvider) mainComponent.deleteConfirmationResourcesProvider.get(),
                                mainComponent.createDeleteProfileUseCase());
                    case 55:
                        return new deleteprofiletracking.DeleteConfirmationTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 56:
                        return new deleteprofileresources.DeleteConfirmationResourcesImpl();
                    case 57:
                        return new de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel(
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (app.privacy.TitleResProvider) mainComponent.emailConfirmResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (app.analytics.EventTracker) mainComponent.emailConfirmTrackingProvider.get(),
                                mainComponent.savedStateHandle);
                    case 58:
                        return new app.privacy.EmailValidationConfirmSubtitle();
                    case 59:
                        return new emailconfirmtracking.EmailConfirmTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The user profile and account come from component methods that are called on
                    // every build.
                    case 60:
                        return new de.lanvivex.profile.fragment.email.question.EmailQuestionViewModel(
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                component.userProfile(), component.userAccount(),
                                (app.privacy.PrivacyPolicyResProvider) mainComponent.emailQuestionResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (app.email.analytics.ProfileEvents) mainComponent.emailQuestionTrackingProvider.get(),
                                mainComponent.savedStateHandle);
                    case 61:
                        return new app.privacy.PrivacyPolicyRes();
                    case 62:
                        return new app.email.analytics.EmailEventTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 63:
                        return new de.lanvivex.profile.fragment.email.update.EmailUpdateViewModel(
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (app.privacy.PrivacyPolicyResSource) mainComponent.emailUpdateResourcesProvider.get(),
                                component.userAccount(),
                                (app.analytics8.EventTracker) mainComponent.emailUpdateTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 64:
                        return new app.privacy.ProfilePrivacyPolicyRes();
                    case 65:
                        return new app.analytics8.EmailAnalyticsTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 66:
                        return new OrderReturnViewModel((dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (orderreturn.OrderReturnTracking) mainComponent.orderReturnTrackingProvider.get(),
                                (returnsdata.ReturnsRepository) mainComponent.returnsRepositoryProvider.get());
                    case 67:
                        return new orderreturn.OrderReturnTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 69:
                        return new garagesearch.GarageSearchViewModel(
                                (garagestores.GarageBrandStore) component.garageBrandStoreProvider.get(),
                                (garagestores.GarageSearchStore) component.garageSearchStoreProvider.get(),
                                (garagesearch.GarageSearchResources) mainComponent.garageSearchResourcesProvider.get(),
                                (garagelist.GarageListSource) mainComponent.garageListSourceProvider.get(),
                                (garagetracking.GarageTracking) mainComponent.garageTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 70:
                        return new garagesearch.GarageSearchResources();
                    case 75:
                        return new de.lanvivex.product.ui.fragment.hazard.HazardViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (analytics.Tracker) mainComponent.hazardTrackingProvider.get(),
                                mainComponent.savedStateHandle, mainComponent.createHazardInfoSource());
                    case 76:
                        return new hazardtracking.HazardTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 78:
                        return new aboutevents.AboutInfoEventsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 79:
                        return new de.lanvivex.product.ui.fragment.mirror.MirrorProposalViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.product.listener.ProductListener) mainComponent.mirrorTrackingProvider.get(),
                                mainComponent.relatedCartViewModel(),
                                (app.navigation4.Navigator) mainComponent.messageSourceProvider.get(),
                                (ui.labels.ErrorTextSource) mainComponent.mirrorErrorMessagesProvider.get(),
                                (ProductUIProposalMapper) mainComponent.productUIProposalMapperProvider.get());
                    case 80:
                        return new app.product.listener.ProductItemActionTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                (ProductItemActionMapper) mainComponent.productItemActionMapperProvider.get());
                    case 81:
                        return new ui.labels.ErrorTextProvider(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    // A new navigator is created for each view model, beside a new
                    // TrophyRepository from createTrophyRepository.
                    case 82:
                        return new de.lanvivex.trophy.event.mytrophies.TrophyListViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (app.trophy.analytics.TrophyAnalytics) mainComponent.trophyTrackingProvider.get(),
                                new app.navigation7.NavigationEventSource(), mainComponent.createTrophyRepository(),
                                mainComponent.savedStateHandle);
                    case 83:
                        return new app.trophy.analytics.TrophyAnalyticsTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The content cards' analytics and service come straight from the retained
                    // component, not from a provider field.
                    case 84:
                        return new de.lanvivex.notification.center.NotificationCenterViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                module.createMetadata(), module.createContents(),
                                new app.subscribe3.SubscribeRepository((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                (resources.StringResourceAccessor) component.stringResourceAccessorProvider.get());
                    // The action handler is created here per view model. The checkout interactor
                    // comes from orderDetailsMapperProvider.
                    case 85:
                        return new de.lanvivex.profile.fragment.history.details.OrderDetailsViewModel(
                                mainComponent.createOrderHistoryRepository(),
                                (app.checkout.address.CheckoutInteractor) mainComponent.orderDetailsMapperProvider.get(),
                                (navigation.OrderNavigator) mainComponent.orderDetailsNavigatorProvider.get(),
                                new actions.OrderUiActionHandler(),
                                (app.orderhistory.DateLabelProvider) mainComponent.orderDetailsResourcesProvider.get(),
                                (app.analytics.events2.PaymentView) mainComponent.orderDetailsEventsProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 86:
                        return new app.checkout.address.CheckoutInteractor(
                                (ModernCheckoutRepository) component.checkoutRepositoryProvider.get());
                    case 87:
                        return orderdetailsmodules.OrderDetailsNavigatorFactory.provide(
                                mainComponent.orderDetailsModule);
                    case 88:
                        return orderdetailsmodules.OrderDetailsResourcesFactory.provide(
                                mainComponent.orderDetailsResourcesModule,
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 89:
                        return orderdetailsmodules.OrderDetailsEventsFactory.provide(
                                mainComponent.orderDetailsEventsModule,
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // Calls createOrderFinishRepository directly rather than reading a provider
                    // field. The tracking in case 93 makes its own call.
                    case 90:
                        return new de.lanvivex.checkout.ui.fragment.order.OrderFinishViewModel(
                                mainComponent.createOrderFinishRepository(),
                                (orderfinishresources.OrderFinishResources) mainComponent.orderFinishResourcesProvider.get(),
                                (orderfinishtracking.OrderFinishTracking) mainComponent.orderFinishTrackingProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder),
                                mainComponent.savedStateHandle);
                    case 92:
                        return new orderfinishresources.OrderFinishResourcesImpl();
                    // Tracking calls createOrderFinishRepository itself and also takes the
                    // dispatcher provider, unlike the other tracking classes, which take only the
                    // analytics controller.
                    case 93:
                        return new orderfinishtracking.OrderFinishTrackingImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                mainComponent.createOrderFinishRepository(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
                    case 96:
                        return orderitemsmodules.OrderItemsEventsFactory.provide(
                                mainComponent.orderItemsEventsModule,
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 98:
                        return new de.lanvivex.profile.fragment.history.payment.OrderPaymentViewModel(
                                mainComponent.createOrderHistoryRepository(),
                                (tracking.TrackingMainScreenPaymentLinkClick) mainComponent.orderPaymentTrackingProvider.get(),
                                (app.navigation12.NavigationEventSender) mainComponent.orderPaymentResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // This is the highest id this method handles.
                    case 99:
                        return new profile.tracking.OrderProductTracker(
                                (analytics5.Analytics) component.analyticsControllerProvider.get());
                    // Any id without a case, such as 100 or -1, ends here with an AssertionError
                    // that carries the id. The constructor stores the id unchecked, so a wrong id
                    // only shows up on the first createFirstRange call, not when the provider is created.
                    default:
                        throw new AssertionError(id);
                }
            }

            // Creates the instances for ids 100 to 199.
            public final Object createSecondRange() {
                // Each case casts the results of other providers to the type its constructor
                // needs. A provider field wired to the wrong id only shows up as a
                // ClassCastException when that case runs.
                switch (id) {
                    case 101:
                        // The orders history screen: its orders over the reorder repository, the
                        // destinations its fragment opens, the pinned notifications reminder (its
                        // A/B test and shown timestamp), the screen view sent as MyOrdersScreen.
                        return new de.lanvivex.profile.fragment.history.list.OrdersHistoryViewModel(
                                mainComponent.createOrderHistoryRepository(),
                                new historynavigation.OrdersHistoryNavigator(),
                                (elvivio.ShownTimestampStore) component.shownTimestampStoreProvider.get(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder),
                                (experimentation.ExperimentationRegistry) component.experimentationRegistryProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                new coupon.tracking.CouponTracker((analytics5.Analytics) component.analyticsControllerProvider.get()),
                                mainComponent.savedStateHandle);
                    case 104:
                        // The payment step: the payments over the shared search source, the user's
                        // session, the checkout data (the CheckoutInteractor of case 86), Oney, the
                        // payment icons, the step's tracker (case 106).
                        return new de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListViewModel(
                                new app.payment8.PaymentProcessor((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                component.getSettings(),
                                (app.checkout.address.CheckoutInteractor) mainComponent.orderDetailsMapperProvider.get(),
                                new oney.EvneRaService(), new app.payment8.PaymentIconPrefs(),
                                (analytics.PaymentListTracker) mainComponent.paymentListAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 106:
                        return new paymentlistanalytics.PaymentListAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 107:
                        // This is one of the few view models here built without the saved-state
                        // handle.
                        return new supportui.SupportViewModel(component.getSupportRepository(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
                    case 108:
                        return new subscriptionsui.SubscriptionsViewModel(mainComponent.getSubscriptionsInteractor(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 109:
                        return new de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel(
                                mainComponent.getProductDescriptionInteractor(),
                                (app.navigation4.Navigator) mainComponent.productItemMapperProvider.get(),
                                (ui.labels.BasketAddMessageSource) mainComponent.descriptionResourcesProvider.get(),
                                (tracking2.Tracker) mainComponent.descriptionAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 110:
                        return new ui.labels.BasketAddMessages(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 111:
                        return new descriptionanalytics.DescriptionAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 112:
                        return new offersui.OffersViewModel(
                                (offermapping.OfferMapper) mainComponent.offerMapperProvider.get(),
                                (offersmapping.OffersStateMapper) mainComponent.offersStateMapperProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 113:
                        // This mapper gets its own new PriceMapper. It does not use
                        // priceMapperProvider (id 169), so it never shares the instance the cart
                        // price mapper receives.
                        return new offermapping.OfferMapperImpl(new de.lanvivex.domain.product.mapper.PriceMapperImpl());
                    case 114:
                        return new offersmapping.OffersStateMapperImpl();
                    case 115:
                        // Takes the same offerMapperProvider as OffersViewModel (id 112), so both
                        // share whatever that provider returns.
                        return new offerdetailsui.OfferDetailsViewModel(mainComponent.productRepository(),
                                (offerdetailsanalytics.OfferDetailsAnalytics) mainComponent.offerDetailsAnalyticsProvider.get(),
                                (offermapping.OfferMapper) mainComponent.offerMapperProvider.get(),
                                (offerdetailsmapping.OfferDetailsMapper) mainComponent.offerDetailsMapperProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 116:
                        return new offerdetailsanalytics.OfferDetailsAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 117:
                        return new offerdetailsmapping.OfferDetailsMapperImpl();
                    case 118: {
                        // The profile tab's view model (ProfileFragment's viewModels<ProfileViewModel>()).
                        app.bridge2.TyreSearchSource source = (app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get();
                        app.account.delete.UserProfileInteractor customer = new app.account.delete.UserProfileInteractor(source, new app.trophy.TrophyCounter());
                        return new de.lanvivex.profile.fragment.menu.ProfileViewModel(
                                new profilemenu.ProfileMenuLoader(
                                        new profile.ProfileMenuInteractor(new app.account2.SystemDataSource(source),
                                                new app.account2.BonusBalanceRepository(source), new app.account2.DepositBalanceRepository(source),
                                                new app.account2.SecondOrderBannerFinder(), new app.account2.TrophyDataSource(source),
                                                new app.account2.PlusDataSource(source), new app.account2.BankDetailsRepository(source)),
                                        customer,
                                        (app.ui.state.ModeController) component.modeControllerProvider.get()),
                                new profilemenu.ProfileMenuFactory(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)),
                                customer,
                                new app.account2.UserProfileRepository(source),
                                new app.country2.CurrentCountryLoader(),
                                new app.project.ProjectSync(source, (checkout.CheckoutRepository) component.checkoutRepositoryProvider.get()),
                                (profilemenuanalytics.ProfileMenuAnalytics) mainComponent.profileMenuAnalyticsProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get());
                    }
                    case 120:
                        return profilemenumodules.ProfileMenuAnalyticsFactory.provide(
                                mainComponent.profileMenuModule,
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 122:
                        // Only the dispatcher and saved state are needed. Everything else this
                        // screen shows must arrive through the saved-state handle.
                        return new subscriptionresultui.SubscriptionResultViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 123:
                        return new notificationsettingsui.NotificationSettingsViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (notificationsettingsanalytics.NotificationSettingsAnalytics) mainComponent.notificationSettingsAnalyticsProvider.get(),
                                component.getPushTokenRepository(), component.getNotificationPreferences(),
                                mainComponent.savedStateHandle);
                    case 124:
                        return new notificationsettingsanalytics.NotificationSettingsAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 125:
                        return new de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel(
                                (app.notifications.analytics.DismissTrackingEvents) mainComponent.rrpInfoAnalyticsProvider.get(),
                                (resources.ResourcesProvider) mainComponent.aboutPageMapperProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 126:
                        return new app.notifications.analytics.NotificationDismissTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    // The about pages' titles: the order labels over the application's resources.
                    case 127:
                        return new app.resources2.ResourceStrings(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder).getResources());
                    case 128:
                        return new settingsui.SettingsViewModel(
                                (settingsdata.SettingsRepository) component.settingsRepositoryProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 129:
                        return new de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (analytics4.StateListener) mainComponent.relatedProductsAnalyticsProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.navigation4.Navigator) mainComponent.productItemMapperProvider.get(),
                                mainComponent.relatedCartViewModel(),
                                (app.basket.messages.MessageSource) mainComponent.relatedProductsResourcesProvider.get());
                    case 130:
                        return new analytics4.AnalyticsEventTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 131:
                        return new app.basket.messages.BasketMessages(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 132:
                        return new de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel(
                                (app.notifications.analytics.ScreenTrackingEvents) mainComponent.reviewInfoAnalyticsProvider.get(),
                                (resources.ResourcesProvider) mainComponent.aboutPageMapperProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 133:
                        return new app.notifications.analytics.NotificationScreenTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 139:
                        return new de.lanvivex.product.ui.fragment.similarproduct.SimilarProductViewModel(
                                mainComponent.getSimilarProductInteractor(),
                                (app.product2.ProductItemView) mainComponent.similarProductAnalyticsProvider.get(),
                                (app.navigation9.ProposalNavigator) mainComponent.similarProductMapperProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 140:
                        return new app.product2.ProductTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get(),
                                component.historyFilterRepository());
                    case 141:
                        // The view model's navigator (case 139 is this provider's one caller).
                        return new app.navigation9.FragmentNavigator();
                    case 142:
                        // A new PaymentIconPrefs is created here; its icons stand in the one preference store.
                        return new de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardViewModel(
                                mainComponent.getAddCardInteractor(), component.getSettings(),
                                (app.address6.AddressUseCase) component.addressUseCaseProvider.get(),
                                new app.payment8.PaymentIconPrefs(),
                                (analytics.tracking2.Refreshable) mainComponent.addCardAnalyticsProvider.get(),
                                (app.navigation11.NavigationHost) mainComponent.addCardMapperProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 143:
                        return new analytics.tracking2.TrackingReporter(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 144:
                        return new app.navigation11.DefaultNavigationRouter();
                    case 145:
                        return new de.lanvivex.subscribe.ui.auth.SubscribeAuthViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (app.analytics13.AppEventSource) mainComponent.subscribeAuthAnalyticsProvider.get(),
                                (app.marker2.AppMarker) mainComponent.subscribeAuthMapperProvider.get(),
                                component.getPriceRepository());
                    case 146:
                        return new app.analytics13.AnalyticsTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 147:
                        return new app.marker2.NavigationDispatcher();
                    case 148:
                        return new de.lanvivex.gamification.fragment.subscribe.GamificationSubscribeViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                (gamificationanalytics.GamificationSubscribeAnalytics) mainComponent.gamificationAnalyticsProvider.get(),
                                mainComponent.savedStateHandle,
                                (gamificationsubscription.GamificationSubscribeInteractor) mainComponent.gamificationSubscribeInteractorProvider.get(),
                                (gamificationmapping.GamificationSubscribeMapper) mainComponent.gamificationMapperProvider.get(),
                                (gamificationstate.GamificationStateMapper) mainComponent.gamificationStateMapperProvider.get(),
                                component.getPriceRepository());
                    case 149:
                        return new gamificationanalytics.GamificationSubscribeAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 150:
                        return new gamificationsubscription.GamificationSubscribeInteractorImpl(
                                component.getPriceRepository(), component.getPriceRepository());
                    case 151:
                        return new gamificationmapping.GamificationSubscribeMapperImpl();
                    case 152:
                        return new gamificationstate.GamificationStateMapperImpl();
                    case 153:
                        return new de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (pricefollowanalytics.LanlaLorAnalytics) mainComponent.lanlaLorAnalyticsProvider.get(),
                                (pricefollowmapping.LanlaLorMapper) mainComponent.lanlaLorMapperProvider.get(),
                                (pricefollowresources.LanlaLorResources) mainComponent.lanlaLorResourcesProvider.get(),
                                component.getPriceRepository());
                    case 154:
                        return new pricefollowanalytics.LanlaLorAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 155:
                        return new pricefollowmapping.LanlaLorMapperImpl();
                    case 156:
                        return new pricefollowresources.LanlaLorResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 157:
                        return new de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle,
                                (wishlistanalytics.WishlistSubscribeAnalytics) mainComponent.wishlistSubscribeAnalyticsProvider.get(),
                                (wishlistmapping.WishlistSubscribeMapper) mainComponent.wishlistSubscribeMapperProvider.get(),
                                (wishliststate.WishlistStateMapper) mainComponent.wishlistSubscribeStateMapperProvider.get(),
                                component.getPriceRepository(), component.getPriceRepository());
                    case 158:
                        return new wishlistanalytics.WishlistSubscribeAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 159:
                        return new wishlistmapping.WishlistSubscribeMapperImpl();
                    case 160:
                        return new wishliststate.WishlistStateMapperImpl();
                    case 161: {
                        // The action handlers navigate through the view model's own navigator and tracker.
                        NavigationEvents navigator = new NavigationEvents();
                        app.trophy.tracking2.Tracker tracker = component.appProvidersModule.createTracker(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                        return new de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(), tracker,
                                (resources.ResProvider) mainComponent.trophyDetailsResourcesProvider.get(), navigator,
                                mainComponent.createTrophyRepository(),
                                component.appProvidersModule.createFlow(navigator, tracker),
                                mainComponent.savedStateHandle);
                    }
                    case 162:
                        return new trophyresources.TrophyDetailsResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 163:
                        // This view model takes fifteen arguments, and the order must match its
                        // constructor exactly. Nine come from this component's providers, four
                        // from the singleton component, plus the dispatcher and saved state.
                        return new cartui.CartViewModel(
                                (cartmapping.CartItemsMapper) mainComponent.cartItemsMapperProvider.get(),
                                (cartmapping.CartTotalsMapper) mainComponent.cartTotalsMapperProvider.get(),
                                (cartstate.CartStateStore) mainComponent.cartStateStoreProvider.get(),
                                (cartprices.CartPriceResources) mainComponent.cartPriceResourcesProvider.get(),
                                (cartpricemapping.CartPriceMapper) mainComponent.cartPriceMapperProvider.get(),
                                (cartvehicles.CartVehicleChecker) mainComponent.cartVehicleCheckerProvider.get(),
                                (cartdelivery.CartDeliveryInfo) mainComponent.cartDeliveryInfoProvider.get(),
                                (cartdata.CartRepository) component.cartRepositoryProvider.get(),
                                (cartstorage.CartStorage) component.cartStorageProvider.get(),
                                (cartrecommendations.CartRecommendations) mainComponent.cartRecommendationsProvider.get(),
                                (cartanalytics.CartAnalytics) mainComponent.cartAnalyticsProvider.get(),
                                (cartevents.CartEventBus) component.cartEventBusProvider.get(),
                                (cartresources.CartResources) mainComponent.cartResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 164:
                        return new cartmappingimpl.CartItemsMapperImpl();
                    case 165:
                        return new cartmappingimpl.CartTotalsMapperImpl();
                    case 166:
                        // Built on the same saved-state handle as CartViewModel, so both read and
                        // write one shared state.
                        return new cartstate.CartStateStoreImpl(mainComponent.savedStateHandle);
                    case 167:
                        return new cartprices.CartPriceResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder),
                                (priceformatting.PriceFormatter) component.priceFormatterProvider.get());
                    case 168:
                        return new cartpricemapping.CartPriceMapperImpl(
                                (de.lanvivex.domain.product.mapper.PriceMapper) mainComponent.priceMapperProvider.get());
                    case 169:
                        // The only factory call here that takes no module instance and no other
                        // dependency.
                        return cartpricemodule.PriceMapperFactory.provide();
                    case 170:
                        // The vehicle database comes from the singleton component. The
                        // compatibility repository comes from this component's provider, which
                        // must be assigned before the cart is first requested.
                        return new cartvehicles.CartVehicleCheckerImpl(component.getVehicleDatabase(),
                                (vehiclecompat.VehicleCompatibilityRepository) mainComponent.vehicleCompatibilityProvider.get());
                    case 171:
                        return new cartdelivery.CartDeliveryInfoImpl(
                                (deliverydata.DeliveryRepository) mainComponent.deliveryRepositoryProvider.get());
                    case 172:
                        // Needs cartRecommendationMapperProvider (id 173) assigned before this
                        // case runs.
                        return new cartrecommendations.CartRecommendations(
                                (cartrecommendations.CartRecommendationMapper) mainComponent.cartRecommendationMapperProvider.get());
                    case 173:
                        return new cartrecommendations.CartRecommendationMapper();
                    case 174:
                        return new cartanalytics.CartAnalyticsImpl(
                                (analytics5.AnalyticsController) component.analyticsControllerProvider.get());
                    case 175:
                        return new cartresources.CartResourcesImpl(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    case 179:
                        return new de.lanvivex.video.ui.fragment.list.VideoListViewModel(
                                mainComponent.getVideoListInteractor(), mainComponent.getVideoListMapper(),
                                (app.analytics.tracking4.AnalyticsTracker) mainComponent.videoListAnalyticsProvider.get(),
                                (app.navigation10.Router) mainComponent.videoListRouterProvider.get(),
                                (resources.ResourceProvider) mainComponent.videoListResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The video list navigates by url: the router emits each url as a destination.
                    case 181:
                        return new de.lanvivex.video.ui.fragment.list.VideoListRouter();
                    case 182:
                        return new app.analytics.tracking4.DefaultAnalyticsTracker(
                                (analytics5.Analytics) component.analyticsControllerProvider.get());
                    case 183:
                        return new resources.VideoListResources();
                    case 184:
                        return new de.lanvivex.profile.fragment.history.items.OrderHistoryViewModel(
                                mainComponent.createOrderHistoryRepository(),
                                new app.wishlist3.WishlistRepository3((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                (app.review.navigation.ReviewNavigator) mainComponent.orderHistoryNavigatorProvider.get(),
                                (profile.tracking.OrderHistoryTracker) mainComponent.orderHistoryEventsProvider.get(),
                                (wishlist.ResourceProvider) mainComponent.orderHistoryResourcesProvider.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    case 185:
                        return new app.review.navigation.ReviewNavigatorImpl();
                    case 186:
                        return new wishlist.WishlistMessageProvider(
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder));
                    // The order payment screen's navigation events (case 98).
                    case 187:
                        return new app.navigation12.DestinationChannel();
                    // The description and related-products screens' navigator (cases 109 and 129).
                    case 188:
                        return new app.navigation4.NavigationController2();
                    // The full-screen product filter: its filter loader, the filter events' tracker,
                    // a navigator whose applied filter goes back to the listing, the failure message.
                    case 189:
                        return new app.flags.FilterViewModel(
                                new app.filters.CarFilterLoader((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                new app.analytics.tracking.AnalyticsTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                new navigation5.NavigationDelegate(new app.navigation4.NavigationController2()),
                                new app.messages.SomethingWrongMessage(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The order payment screen's tracker (case 98).
                    case 190:
                        return new tracking.OrderPaymentTracker((analytics5.Analytics) component.analyticsControllerProvider.get());
                    // The tyre selector: its main and list entries, the selector's A/B variant, the
                    // tyre size requests over the main car of the car table, the process-wide scope
                    // for tracking and saves, and the state opening on the passenger car group.
                    case 191: {
                        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        android.content.SharedPreferences preferences = context.getSharedPreferences("tyre_selector", Context.MODE_PRIVATE);
                        de.lanvivex.core.CommandHandler handler = (de.lanvivex.core.CommandHandler) component.coreApiProvider.get();
                        app.nordadex.ChoiceGroup.Vehicle vehicle = new app.nordadex.ChoiceGroup.Vehicle(app.tyreselection.Alias.Vehicle,
                                java.util.Collections.singletonList(new app.nordadex.Option2.Vehicle(de.lanvivex.core.models.Tyres.CAR,
                                        context.getString(app.resources.StringIds.passenger_car), true)),
                                app.nordadex.SelectorStatus.Selected);
                        return new app.config2.AldeViaViewModel(
                                new car.selector.AldeViaMainEntry(),
                                new car.selector.AldeViaListEntry(),
                                new app.experimentation.SelectorVariantSource(context, (experimentation.ExperimentationRegistry) component.experimentationRegistryProvider.get()),
                                new app.config2.AldeViaInteractorImpl(component.getVehicleDatabase(), handler, handler, preferences),
                                (TyreAttributeSource) component.provider64.get(),
                                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.get()),
                                new app.config2.AldeViaTracker((AnalyticsController) component.analyticsControllerProvider.get(), preferences),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                new app.convert.CarSelectionConverter(),
                                new app.config2.AldeViaStateHolder(vehicle),
                                mainComponent.savedStateHandle);
                    }
                    // The first run's country confirmation (CountryConfirmActivity): the projects over the
                    // country screens' ProjectSync, the chosen country tracked on the analytics controller.
                    case 199:
                        return new country.confirm.ProjectListViewModel(mainComponent.createCountryRepository(),
                                new app.analytics.country.CountrySetTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The country picker of the account tab's country row (CountrySelectFragment): the shop's projects,
                    // the chosen one stored over ProjectSync, the change tracked on the analytics controller.
                    case 220:
                        return new app.solsaria.SolsaRiaViewModel(component.dataStorePrefs(),
                                new app.project.ProjectSync((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get(), (checkout.CheckoutRepository) component.checkoutRepositoryProvider.get()),
                                new app.analytics.country.CountryChangeTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The promo page (PromoPageFragment): the promotion over the shop's promo request, its links and back
                    // press through the router of the activity in front, the screen tracked on the analytics controller.
                    case 221:
                        return new app.config4.PromoPageViewModel(
                                new app.banner.BlackFridayPromoRepository((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                new app.navigation8.DestinationNavigator(app.navigation.accessor.ResumedActivityAccessor.INSTANCE),
                                (resources.StringResourceAccessor) component.stringResourceAccessorProvider.get(),
                                new app.tracking5.TrackerFactory().create((analytics5.Analytics) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // A listing's main filter (ProductFilterSelectionFragment, opened by the article list's first page):
                    // the filter screens' tracker, a navigator whose applied filter goes back to the listing.
                    case 270:
                        return new filter.viewmodel.FilterViewModel(
                                new navigation5.NavigationDelegate(new app.navigation4.NavigationController2()),
                                new app.analytics.tracking.AnalyticsTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The info page (InfoPageFragment): the page over the shop's pages request, the page tracked on the
                    // analytics controller.
                    case 222:
                        return new de.lanvivex.aboutpage.fragment.info.AboutViewModel(
                                new app.pages2.PageFetcher((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                new app.notifications.analytics.NotificationEventTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The about list (AboutListFragment, the settings' about row): the shop's pages, a tapped page opened
                    // through the about page navigator, the about page tracked on the analytics controller.
                    case 223:
                        return new de.lanvivex.aboutpage.fragment.list.AboutViewModel(
                                new app.pages2.PageFetcher((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                new app.notifications.analytics.NotificationClickTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                new about.navigation.AboutPageNavigator(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The pinned notifications card (DalvoNiaCardView, on the orders history): the system's
                    // notification setting read in the application context.
                    case 210:
                        return new app.dalvonia.DalvoNiaViewModel(new tracking.DalvoNiaCardTracker(),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The add-car lists (the car selector's list entry, car.selector.AldeViaListEntry): the
                    // manufacturers, models and types over the shop's car selector requests, the car added to the
                    // customer's cars, the title once the add-car config has loaded.
                    case 194: {
                        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        app.bridge2.TyreSearchSource source = (app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get();
                        return new app.addcar.AddCarViewModel(
                                new app.addcar.AddCarNavigator(),
                                new app.addcar.AddCarMessenger(new app.errors3.DefaultErrorMessages()),
                                new app.addcar.AddCarReporter(),
                                new app.carmake.filter.CarMakerFilterItems(new app.errors3.DefaultErrorMessages()),
                                new app.addcar.AddCarConfigLoader(new screenconfig.ScreenConfigLoader(source), context.getString(garage.GarageStrings.title_add_car)),
                                new app.addcar.ManufacturersLoader(new cars.picker.TelnoTroRepository(new app.cars.PageSection(source)), context.getString(garage.GarageStrings.popular_carmakers)),
                                new app.cars.picker.TelnoTroLoader(source),
                                new app.cars3.TelnoTroSource(source),
                                new app.cars2.CarManager(source),
                                new app.addcar.AddCarTracker((analytics5.Analytics) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    }
                    // The push settings dialog (TelbeNiaDialog): the switch tracker, the push token
                    // dispatcher, the app's key-value preferences for the dialog-shown flag.
                    case 192:
                        return new app.telbenia.PushNotificationSettingsViewModel(
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                new ui.toggle.ViewToggleListenerImpl((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                component.statusListener(),
                                component.dataStorePrefs(),
                                mainComponent.savedStateHandle);
                    // The seller info screen: the seller's pages over the shop's seller request, the
                    // error texts, the page destinations, the seller description tracker.
                    case 193:
                        return new app.sellerinfo.ui.SellerInfoViewModel(
                                new app.product.seller.SellerInfoLoader((app.bridge2.TyreSearchSource) component.tyreSearchSourceProvider.get()),
                                new app.injection.providers.ContextStorageFactory().createStorage(
                                        dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder)),
                                new seller.info.SellerInfoEventsImpl(),
                                new app.injection.providers.AnalyticsTrackerFactory().createTracker((analytics5.AnalyticsController) component.analyticsControllerProvider.get()),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // The poll dialog (RateUsBottomDialog): the polls over the shop's poll requests.
                    case 180:
                        return new rateus.poll.RateUsViewModel((rateus.remote.PollRepository) component.provider19.get(),
                                (dispatchers.DispatcherProvider) component.dispatcherProvider.get(),
                                mainComponent.savedStateHandle);
                    // Cases 195 to 198 are bindings whose types declare no member: each is read as
                    // its type and handed on, so one instance of the type serves.
                    case 195:
                        return new deliverydata.DeliveryRepository() {};
                    case 196:
                        return new vehiclecompat.VehicleCompatibilityRepository() {};
                    case 197:
                        return new returnsdata.ReturnsRepository() {};
                    case 198:
                        return new state.ScreenStateHolder() {};
                    default:
                        // Every id that passes the range check in get() has a case; no other
                        // id ends up here.
                        throw new AssertionError(id);
                }
            }

            /**
             * Sends the id to the switch for its hundred. For example, 163 / 100 = 1 goes to
             * createSecondRange and the cart view model, and 42 / 100 = 0 goes to
             * createFirstRange. Java integer division truncates toward zero, so ids from -99 to -1
             * also give 0 and are left to the first-range switch.
             */
            @Override
            public Object get() {
                // Ids are grouped by hundreds: 0..99, and 100..299 (the parts' ranges from 200) in the second switch.
                int range = id / 100;
                if (range != 0) {
                    // Any id of 300 or more, or -100 or less, lands here.
                    if (range != 1 && range != 2) {
                        throw new AssertionError(id);
                    }
                    return createSecondRange();
                }
                return createFirstRange();
            }
        }
        public dagger.internal.Provider historyListViewModelProvider;
        public dagger.internal.Provider deliveryRepositoryProvider;
        public dagger.internal.Provider cartAnalyticsProvider;
        public dagger.internal.Provider addCardMapperProvider;
        public dagger.internal.Provider cartResourcesProvider;
        public dagger.internal.Provider paymentListViewModelProvider;
        public dagger.internal.Provider videoListViewModelProvider;
        public dagger.internal.Provider descriptionResourcesProvider;
        public dagger.internal.Provider subscribeAuthAnalyticsProvider;
        public dagger.internal.Provider deeplinkRedirectViewModelProvider;
        public dagger.internal.Provider descriptionAnalyticsProvider;
        public dagger.internal.Provider subscribeAuthMapperProvider;
        public dagger.internal.Provider supportViewModelProvider;
        public dagger.internal.Provider offerMapperProvider;
        public dagger.internal.Provider gamificationAnalyticsProvider;
        public dagger.internal.Provider offersStateMapperProvider;
        public dagger.internal.Provider gamificationSubscribeInteractorProvider;
        public dagger.internal.Provider subscriptionsViewModelProvider;
        public dagger.internal.Provider videoListAnalyticsProvider;
        public dagger.internal.Provider gamificationMapperProvider;
        public dagger.internal.Provider offerDetailsAnalyticsProvider;
        public dagger.internal.Provider videoListRouterProvider;
        public dagger.internal.Provider gamificationStateMapperProvider;
        public dagger.internal.Provider productItemMapperProvider;
        public dagger.internal.Provider offerDetailsMapperProvider;
        public dagger.internal.Provider productDescriptionViewModelProvider;
        public dagger.internal.Provider videoListResourcesProvider;
        public dagger.internal.Provider provider184;
        public dagger.internal.Provider provider189;
        public dagger.internal.Provider provider191;
        public dagger.internal.Provider orderHistoryNavigatorProvider;
        public dagger.internal.Provider orderHistoryResourcesProvider;
        public dagger.internal.Provider offersViewModelProvider;
        public dagger.internal.Provider lanlaLorAnalyticsProvider;
        public dagger.internal.Provider offerDetailsViewModelProvider;
        public dagger.internal.Provider profileMenuAnalyticsProvider;
        public dagger.internal.Provider lanlaLorMapperProvider;
        public dagger.internal.Provider lanlaLorResourcesProvider;
        public dagger.internal.Provider profileMenuViewModelProvider;
        public dagger.internal.Provider notificationSettingsAnalyticsProvider;
        public dagger.internal.Provider homeViewModelProvider;
        public dagger.internal.Provider wishlistSubscribeAnalyticsProvider;
        public dagger.internal.Provider subscriptionResultViewModelProvider;
        public dagger.internal.Provider searchViewModelProvider;
        public dagger.internal.Provider paymentListRouterProvider;
        public dagger.internal.Provider rrpInfoAnalyticsProvider;
        public dagger.internal.Provider wishlistSubscribeMapperProvider;
        public dagger.internal.Provider notificationSettingsViewModelProvider;
        public dagger.internal.Provider catalogViewModelProvider;
        public dagger.internal.Provider aboutPageMapperProvider;
        public dagger.internal.Provider wishlistSubscribeStateMapperProvider;
        public dagger.internal.Provider rrpInfoViewModelProvider;
        public dagger.internal.Provider settingsViewModelProvider;
        public dagger.internal.Provider relatedProductsViewModelProvider;
        public dagger.internal.Provider trophyDetailsResourcesProvider;
        public dagger.internal.Provider reviewInfoViewModelProvider;
        public dagger.internal.Provider relatedProductsAnalyticsProvider;
        public dagger.internal.Provider productDetailsViewModelProvider;
        public dagger.internal.Provider similarProductViewModelProvider;
        public dagger.internal.Provider relatedProductsResourcesProvider;
        public dagger.internal.Provider cartItemsMapperProvider;
        public dagger.internal.Provider simpleAddCardViewModelProvider;
        public dagger.internal.Provider cartTotalsMapperProvider;
        public dagger.internal.Provider subscribeAuthViewModelProvider;
        public dagger.internal.Provider reviewInfoAnalyticsProvider;
        public dagger.internal.Provider gamificationSubscribeViewModelProvider;
        public dagger.internal.Provider cartStateStoreProvider;
        public dagger.internal.Provider lanlaLorViewModelProvider;
        public dagger.internal.Provider wishlistSubscribeViewModelProvider;
        public dagger.internal.Provider cartPriceResourcesProvider;
        public dagger.internal.Provider trophyDetailsViewModelProvider;
        public dagger.internal.Provider priceMapperProvider;
        public dagger.internal.Provider cartViewModelProvider;
        public dagger.internal.Provider deeplinkViewModelProvider;
        public dagger.internal.Provider cartPriceMapperProvider;
        public dagger.internal.Provider similarProductAnalyticsProvider;
        public dagger.internal.Provider cartVehicleCheckerProvider;
        public dagger.internal.Provider vehicleCompatibilityProvider;
        public dagger.internal.Provider similarProductMapperProvider;
        public dagger.internal.Provider cartDeliveryInfoProvider;
        public dagger.internal.Provider paymentListMapperProvider;
        public dagger.internal.Provider cartRecommendationMapperProvider;
        public dagger.internal.Provider cartRecommendationsProvider;
        public dagger.internal.Provider bonusViewModelProvider;
        public dagger.internal.Provider paymentListAnalyticsProvider;
        public dagger.internal.Provider addCardAnalyticsProvider;
        public final catalogmodules.CatalogModule catalogModule = new catalogmodules.CatalogModule();
        public final scopemodules.ViewModelModule viewModelModule = new scopemodules.ViewModelModule();
        public final aboutmodules.AboutPageModule aboutPageModule = new aboutmodules.AboutPageModule();
        public final profilemodules.ProfileModule profileModule = new profilemodules.ProfileModule();
        public final accountmodules.AccountModule accountModule = new accountmodules.AccountModule();
        public final accountmodules.AccountDataModule accountDataModule = new accountmodules.AccountDataModule();
        public final addressmodules.AddressModule addressModule = new addressmodules.AddressModule();
        public final historymodules.HistoryDetailsModule historyDetailsModule = new historymodules.HistoryDetailsModule();
        public final historymodules.HistoryListModule historyListModule = new historymodules.HistoryListModule();
        public final profilemodules.HistoryTrackingModule historyTrackingModule = new profilemodules.HistoryTrackingModule();
        public final profilemodules.PaymentListModule paymentListModule = new profilemodules.PaymentListModule();
        public final profilemenumodules.ProfileMenuModule profileMenuModule = new profilemenumodules.ProfileMenuModule();
        public final productdetailsmodules.ProductDetailsDataModule productDetailsDataModule = new productdetailsmodules.ProductDetailsDataModule();
        public final productdetailsmodules.ProductDetailsMapperModule productDetailsMapperModule = new productdetailsmodules.ProductDetailsMapperModule();
        public final productdetailsmodules.ProductDetailsAnalyticsModule productDetailsAnalyticsModule = new productdetailsmodules.ProductDetailsAnalyticsModule();
    }

    /**
     * Activity scope of the graph. It holds the navigation and deeplink providers, and forwards
     * the wider-scope getters to the singleton or retained component.
     */
    public static final class ActivityComponentImpl extends BaseScreenContract {
        public dagger.internal.Provider navigationStackProvider;
        public dagger.internal.Provider translationManagerProvider;
        public dagger.internal.Provider activityNavigatorProvider;
        public dagger.internal.Provider deeplinkParserProvider;
        public dagger.internal.Provider deeplinkMatcherProvider;
        public dagger.internal.Provider deeplinkResolverProvider;
        public dagger.internal.Provider deeplinkLauncherProvider;
        public dagger.internal.Provider launchIntentFactoryProvider;
        public dagger.internal.Provider launchRouterProvider;
        public final ActivityComponentImpl self = this;
        public final ApplicationComponent singletonComponent;
        public final ActivityRetainedComponentImpl retainedComponent;
        public final navigationmodules.NavigationModule navigationModule;
        public final Activity activity;
        public final app.deeplink.di.UrlOpenerModule deeplinkModule;
        public final app.deeplink.di.DeeplinkRouterModule deeplinkRouterModule;
        public final app.deeplink.di.DeeplinkRequestModule deeplinkRequestModule;
        public final app.deeplink.di.DeeplinkNavigatorModule deeplinkNavigatorModule;
        public final de.lanvivex.gmbh.ActivityModule activityModule;
        public final app.gdpr2.ActivityScopeModule activityScopeModule = new app.gdpr2.ActivityScopeModule();

        /**
         * All fields are assigned first and initialize() runs last. The providers created there
         * then receive a component that already carries its modules and activity.
         */
        public ActivityComponentImpl(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent,
                app.deeplink.di.UrlOpenerModule deeplinkModule, app.deeplink.di.DeeplinkNavigatorModule deeplinkNavigatorModule,
                app.deeplink.di.DeeplinkRequestModule deeplinkRequestModule, app.deeplink.di.DeeplinkRouterModule deeplinkRouterModule,
                de.lanvivex.gmbh.ActivityModule activityModule, navigationmodules.NavigationModule navigationModule, Activity activity) {
            this.singletonComponent = singletonComponent;
            this.retainedComponent = retainedComponent;
            this.navigationModule = navigationModule;
            this.activity = activity;
            this.deeplinkModule = deeplinkModule;
            this.deeplinkRouterModule = deeplinkRouterModule;
            this.deeplinkRequestModule = deeplinkRequestModule;
            this.deeplinkNavigatorModule = deeplinkNavigatorModule;
            this.activityModule = activityModule;
            // The arguments are the same values just stored in the fields, so initialize() and the
            // fields cannot disagree.
            initialize(deeplinkModule, deeplinkNavigatorModule, deeplinkRequestModule, deeplinkRouterModule, activityModule,
                    navigationModule, activity);
        }

        /**
         * These static accessors let a switching provider reach a module through its component.
         * ViewModelComponentImpl.getHistoryListModule is used the same way in case 100.
         */
        public static app.deeplink.di.DeeplinkNavigatorModule getDeeplinkNavigatorModule(ActivityComponentImpl component) {
            return component.deeplinkNavigatorModule;
        }

        public static app.deeplink.di.DeeplinkRequestModule getDeeplinkRequestModule(ActivityComponentImpl component) {
            return component.deeplinkRequestModule;
        }

        public static app.deeplink.di.DeeplinkRouterModule getDeeplinkRouterModule(ActivityComponentImpl component) {
            return component.deeplinkRouterModule;
        }

        public static de.lanvivex.gmbh.ActivityModule getActivityModule(ActivityComponentImpl component) {
            return component.activityModule;
        }

        public static app.navigation3.FragmentNavigator fragmentNavigator(ActivityComponentImpl component) {
            return (app.navigation3.FragmentNavigator) component.activityNavigatorProvider.get();
        }

        public static navigationmodules.NavigationModule getNavigationModule(ActivityComponentImpl component) {
            return component.navigationModule;
        }

        public static Activity getActivity(ActivityComponentImpl component) {
            return component.activity;
        }

        public static app.deeplink.di.UrlOpenerModule getDeeplinkModule(ActivityComponentImpl component) {
            return component.deeplinkModule;
        }

        /**
         * Builds a new executor on every call. Callers that need one shared executor must keep the
         * returned instance.
         */
        public requests.RequestExecutor createRequestExecutor() {
            return new requests.RequestExecutor((apiclients.ApiFactory) singletonComponent.apiFactoryProvider.get());
        }

        /**
         * Assigns every provider field in this component. Any get() on those fields before this
         * runs fails with a NullPointerException.
         */
        public final void initialize(app.deeplink.di.UrlOpenerModule deeplinkModule,
                app.deeplink.di.DeeplinkNavigatorModule deeplinkNavigatorModule,
                app.deeplink.di.DeeplinkRequestModule deeplinkRequestModule,
                app.deeplink.di.DeeplinkRouterModule deeplinkRouterModule, de.lanvivex.gmbh.ActivityModule activityModule,
                navigationmodules.NavigationModule navigationModule, Activity activity) {
            // The ids passed here select the switch branch, not the order of creation. For
            // example, the navigator is 0, the stack 1 and the resolver 2, even though the stack
            // is wired first. This one goes through dagger.internal.SingleCheck.provider, while the eight below go through
            // dagger.internal.DoubleCheck.provider. Keep that split when moving or adding providers.
            navigationStackProvider = dagger.internal.SingleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 1));
            // Each provider gets this component as self. Its branches can then reach the activity
            // and modules through the static accessors above.
            activityNavigatorProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 0));
            deeplinkParserProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 4));
            deeplinkMatcherProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 3));
            deeplinkResolverProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 2));
            deeplinkLauncherProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 5));
            launchIntentFactoryProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 7));
            launchRouterProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 6));
            translationManagerProvider = dagger.internal.DoubleCheck.provider(new ActivitySwitchingProvider(singletonComponent, retainedComponent, self, 8));
        }

        /**
         * Builds the activity binding chosen by its id. Ids 6 and 7 (launch router and launch intent
         * factory) are read by no injection site and have no branch.
         */
        public static final class ActivitySwitchingProvider implements dagger.internal.Provider {
            public final ApplicationComponent singletonComponent;
            public final ActivityRetainedComponentImpl retainedComponent;
            public final ActivityComponentImpl activityComponent;
            public final int id;

            public ActivitySwitchingProvider(ApplicationComponent singletonComponent, ActivityRetainedComponentImpl retainedComponent,
                    ActivityComponentImpl activityComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.retainedComponent = retainedComponent;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                ActivityComponentImpl c = activityComponent;
                switch (id) {
                    case 0:
                        // The router puts its screens into the activity's coordinator.
                        androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) c.navigationStackProvider.get();
                        return new app.navigation3.FragmentNavigator(fragmentActivity, app.resources8.IdResources.coordinator,
                                new app.prefs3.PreferenceStoreAdapter(new fragment.TabPreferences(fragmentActivity)));
                    case 1:
                        return dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(c.activity);
                    case 2:
                        return c.deeplinkNavigatorModule.provideDeeplinkNavigator((androidx.fragment.app.FragmentActivity) c.navigationStackProvider.get(),
                                (app.deeplink3.DeeplinkHandler) c.deeplinkMatcherProvider.get());
                    case 3:
                        return c.deeplinkRouterModule.provideDeeplinkRouter((de.lanvivex.deeplink.DeepLinkParser) c.deeplinkParserProvider.get(), c.activity);
                    case 4:
                        return c.deeplinkRequestModule.provideDeeplinkRequests(new app.user.status.UserStatusRepository(
                                (app.bridge2.TyreSearchSource) singletonComponent.tyreSearchSourceProvider.get()));
                    case 5:
                        return c.deeplinkModule.provideUrlOpener(c.activity);
                    case 8:
                        // The tracking screens' translations: a loader over the search source that
                        // starts empty (no fetch until the screen asks), bound to this activity's
                        // lifecycle scope.
                        return c.activityScopeModule.provideGdprViewModel(
                                new app.translations.TranslationsLoader(new translation.TranslationInteractor(
                                        (app.bridge2.TyreSearchSource) singletonComponent.tyreSearchSourceProvider.get()),
                                        java.util.Collections.<String, String>emptyMap()),
                                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextHolder),
                                c.activityScopeModule.provideActivityLifecycleScope((androidx.fragment.app.FragmentActivity) c.navigationStackProvider.get()));
                    default:
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Injects the members AppActivity declares. injectMainActivity repeats these two calls for
         * the subclass, so a member added here also has to be added there.
         */
        public final AppActivity injectAppActivity2(AppActivity activity) {
            activityinjection.AppActivityInjector.injectActivityNavigator(activity,
                    (app.navigation3.AppRouter) activityNavigatorProvider.get());
            activityinjection.AppActivityInjector.injectDispatcherProvider(activity,
                    (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
            return activity;
        }

        /**
         * Gets only the activity navigator. Nothing else is injected into this activity.
         */
        public final GdprActivity injectGdprActivity2(GdprActivity activity) {
            gdprinjection.GdprActivityInjector.injectActivityNavigator(activity,
                    (app.navigation3.AppRouter) activityNavigatorProvider.get());
            return activity;
        }

        /**
         * Uses the resolver (id 2) and launcher (id 5) providers. Both must be assigned by
         * initialize() before this activity is injected.
         */
        public final InternalDeeplinkActivity injectInternalDeeplinkActivity2(InternalDeeplinkActivity activity) {
            activity.deeplinkActionHelper = (app.launch.LaunchNavigator) deeplinkResolverProvider.get();
            activity.excludeDeep = (app.deeplink5.DeepLinkHandler) deeplinkLauncherProvider.get();
            return activity;
        }

        /**
         * The two base-class members are injected first, then the MainActivity-specific ones. This
         * matches the order injectAppActivity uses for the shared members.
         */
        public final MainActivity injectMainActivity2(MainActivity activity) {
            activityinjection.AppActivityInjector.injectActivityNavigator(activity,
                    (app.navigation3.AppRouter) activityNavigatorProvider.get());
            activityinjection.AppActivityInjector.injectDispatcherProvider(activity,
                    (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
            // The navigation mediator is the application's one, which the chat screen and the
            // chat's notification launcher share. The activity navigator above comes from this
            // activity component's provider.
            activityinjection.MainActivityInjector.injectMainNavigator(activity,
                    (mediator.NavigationMediator) singletonComponent.navigationMediatorProvider.get());
            activityinjection.MainActivityInjector.injectAnalyticsSender(activity,
                    (analytics5.AnalyticsController) singletonComponent.analyticsControllerProvider.get());
            return activity;
        }

        public final OnboardingActivity injectOnboardingActivity2(OnboardingActivity activity) {
            onboardinginjection.OnboardingActivityInjector.injectActivityNavigator(activity,
                    (app.navigation3.AppRouter) activityNavigatorProvider.get());
            return activity;
        }

        /**
         * The splash activity gets no activity navigator, only analytics and the dispatcher.
         */
        public final SplashActivity injectSplashActivity2(SplashActivity activity) {
            activityinjection.SplashActivityInjector.injectAnalyticsSender(activity,
                    (analytics5.AnalyticsController) singletonComponent.analyticsControllerProvider.get());
            activityinjection.SplashActivityInjector.injectDispatcherProvider(activity,
                    (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get());
            return activity;
        }

        /**
         * Forwards to the singleton provider, so activity code gets the same dispatcher source as
         * view models and services.
         */
        @Override
        public dispatchers.DispatcherProvider getDispatcherProvider() {
            return (dispatchers.DispatcherProvider) singletonComponent.dispatcherProvider.get();
        }

        /**
         * The application's push presenter (case 15), for the activity's Braze dispatcher switch.
         */
        @Override
        public app.notification3.PushPresenter getPushPresenter() {
            return (app.notification3.PushPresenter) singletonComponent.notificationsProvider.get();
        }

        @Override
        public analytics5.AnalyticsController getTracker() {
            return (analytics5.AnalyticsController) singletonComponent.analyticsControllerProvider.get();
        }

        /** The banner's store of the user's current car, over the search source. */
        @Override
        public app.banner.CurrentCarStore getPrefs() {
            return new app.banner.CurrentCarStore((app.bridge2.TyreSearchSource) singletonComponent.tyreSearchSourceProvider.get());
        }

        public subscriptionmanagement.SubscriptionManager getSubscriptionManager() {
            return singletonComponent.getPriceRepository();
        }

        public authstate.AuthStateProvider getAuthStateProvider() {
            return singletonComponent.getPriceRepository();
        }

        /**
         * Read from the retained component, not this one. Every activity component built on the
         * same retained component gets its holder from the same provider.
         */
        @Override
        public retainedstate.RetainedStateHolder getRetainedStateHolder() {
            return (retainedstate.RetainedStateHolder) retainedComponent.retainedStateHolderProvider.get();
        }

        /**
         * The mediator the retained component keeps, so every activity built on it shares one.
         */
        @Override
        public NotificationCenterMediator getNotificationCenterMediator() {
            return (NotificationCenterMediator) retainedComponent.repositoryProvider.get();
        }

        /**
         * The activity tracker's poll repository: the application's shared one (id 19).
         */
        @Override
        public PollRepository getLogger() {
            return (PollRepository) singletonComponent.provider19.get();
        }

        /** The bottom navigation's invite/badge presenter (BottomNavigationEntryPoint): the application's bindings. */
        @Override
        public app.account.delete.UserProfileInteractor userProfileInteractor() {
            return singletonComponent.userProfile();
        }

        @Override
        public ModeController modeController() {
            return singletonComponent.getLogger();
        }

        @Override
        public dispatchers.DispatcherProvider dispatcherProvider() {
            return getDispatcherProvider();
        }

        @Override
        public app.subscribe3.SubscriptionManager2 subscriptionManager() {
            return singletonComponent.userAccount();
        }

        @Override
        public NotificationCenterMediator notificationCenterMediator() {
            return getNotificationCenterMediator();
        }

        @Override
        public analytics10.AnalyticServicesSelector getTrackingRepository() {
            return (analytics10.AnalyticServicesSelector) singletonComponent.analyticServicesSelectorProvider.get();
        }

        /**
         * The tracking screens' consent store: a new one over the application context on each call;
         * the stores share the one analytics DataStore of that context.
         */
        @Override
        public datastore2.AnalyticsLocalStorage getNavigator() {
            return new datastore2.AnalyticsPreferencesStore(
                    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextHolder));
        }

        @Override
        public void inject(AppActivity activity) {
            injectAppActivity2(activity);
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity2(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectInternalDeeplinkActivity(InternalDeeplinkActivity activity) {
            injectInternalDeeplinkActivity2(activity);
        }

        @Override
        public void attach(GdprActivity activity) {
            injectGdprActivity2(activity);
        }

        @Override
        public void setupActivity(OnboardingActivity activity) {
            injectOnboardingActivity2(activity);
        }

        /**
         * Injects nothing. The activity is left exactly as passed.
         */
        public void injectCountryConfirmActivity(de.lanvivex.country.ui.activity.CountryConfirmActivity activity) {
        }

        @Override
        public Map getViewModelKeys() {
            // The same 62 view model class names as ViewModelComponentImpl.getHiltViewModelMap(); rebuilt on each call.
            return dagger.internal.LazyClassKeyMap.of(dagger.internal.MapBuilder.<String, Boolean>newMapBuilder(62)
                    .put("de.lanvivex.address.addresseslist.AddressListViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.alternative.AlternativeProductViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.dialog.bonusinfo.BonusInfoViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.bonuses.BonusesViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.brakepads.BrakePadsViewModel", Boolean.TRUE)
                    .put("app.defaults.CarSelectionViewModel", Boolean.TRUE)
                    .put("supportchatui.ChatViewModel", Boolean.TRUE)
                    .put("subscription.SubscriptionViewModel", Boolean.TRUE)
                    .put("countryselection.CountryViewModel", Boolean.TRUE)
                    .put("projects.ProjectsViewModel", Boolean.TRUE)
                    .put("countryusa.CountryUsaViewModel", Boolean.TRUE)
                    .put("de.lanvivex.coupons.ui.fragment.CouponsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileConfirmationViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.email.question.EmailQuestionViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.email.update.EmailUpdateViewModel", Boolean.TRUE)
                    .put("orderreturn.OrderReturnViewModel", Boolean.TRUE)
                    .put("garagesearch.GarageSearchViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.hazard.HazardViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.mirror.MirrorProposalViewModel", Boolean.TRUE)
                    .put("de.lanvivex.trophy.event.mytrophies.TrophyListViewModel", Boolean.TRUE)
                    .put("de.lanvivex.notification.center.NotificationCenterViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.history.details.OrderDetailsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.checkout.ui.fragment.order.OrderFinishViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.history.payment.OrderPaymentViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.history.list.OrdersHistoryViewModel", Boolean.TRUE)
                    .put("de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListViewModel", Boolean.TRUE)
                    .put("supportui.SupportViewModel", Boolean.TRUE)
                    .put("subscriptionsui.SubscriptionsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.description.ProductDescriptionViewModel", Boolean.TRUE)
                    .put("offersui.OffersViewModel", Boolean.TRUE)
                    .put("offerdetailsui.OfferDetailsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.menu.ProfileViewModel", Boolean.TRUE)
                    .put("subscriptionresultui.SubscriptionResultViewModel", Boolean.TRUE)
                    .put("notificationsettingsui.NotificationSettingsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.aboutpage.fragment.info.rrp.RRPInfoViewModel", Boolean.TRUE)
                    .put("settingsui.SettingsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.related.RelatedProductsViewModel", Boolean.TRUE)
                    .put("de.lanvivex.aboutpage.fragment.info.review.ReviewInfoViewModel", Boolean.TRUE)
                    .put("de.lanvivex.product.ui.fragment.similarproduct.SimilarProductViewModel", Boolean.TRUE)
                    .put("de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardViewModel", Boolean.TRUE)
                    .put("de.lanvivex.subscribe.ui.auth.SubscribeAuthViewModel", Boolean.TRUE)
                    .put("de.lanvivex.gamification.fragment.subscribe.GamificationSubscribeViewModel", Boolean.TRUE)
                    .put("de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel", Boolean.TRUE)
                    .put("de.lanvivex.subscribe.ui.wishlist.WishlistSubscribeViewModel", Boolean.TRUE)
                    .put("de.lanvivex.trophy.event.trophydetails.TrophyDetailsViewModel", Boolean.TRUE)
                    .put("cartui.CartViewModel", Boolean.TRUE)
                    .put("de.lanvivex.video.ui.fragment.list.VideoListViewModel", Boolean.TRUE)
                    .put("de.lanvivex.profile.fragment.history.items.OrderHistoryViewModel", Boolean.TRUE)
                    .put("app.flags.FilterViewModel", Boolean.TRUE)
                    .put("filter.viewmodel.FilterViewModel", Boolean.TRUE)
                    .put("app.config2.AldeViaViewModel", Boolean.TRUE)
                    .put("app.addcar.AddCarViewModel", Boolean.TRUE)
                    .put("country.confirm.ProjectListViewModel", Boolean.TRUE)
                    .put("app.solsaria.SolsaRiaViewModel", Boolean.TRUE)
                    .put("app.config4.PromoPageViewModel", Boolean.TRUE)
                    .put("de.lanvivex.aboutpage.fragment.info.AboutViewModel", Boolean.TRUE)
                    .put("de.lanvivex.aboutpage.fragment.list.AboutViewModel", Boolean.TRUE)
                    .put("app.dalvonia.DalvoNiaViewModel", Boolean.TRUE)
                    .put("app.telbenia.PushNotificationSettingsViewModel", Boolean.TRUE)
                    .put("app.sellerinfo.ui.SellerInfoViewModel", Boolean.TRUE)
                    .put("rateus.poll.RateUsViewModel", Boolean.TRUE)
                    .build());
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(singletonComponent, retainedComponent, self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(singletonComponent, retainedComponent, self);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder(singletonComponent, retainedComponent);
        }

        /**
         * A new ViewModelComponentBuilder is created on each call. It is built on the same
         * singleton and retained components and paired with the current view-model keys.
         */
        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponent, retainedComponent));
        }
    }

  /**
   * One instance per injected fragment. Bindings reached through its providers live as long as
   * this object. Those taken from activityComponentImpl live as long as the activity component,
   * and those from applicationComponent live app-wide.
   */
  public static final class FragmentComponentImpl extends BaseFeatureContract implements de.lanvivex.profile.fragment.edit.ProfileEditPresenter.EntryPoint, screen.dependencies.ScreenDependencies, app.checkout.summary.SummaryDependencies, app.deps.AppComponent, app.source.FlowSource, payment.di.PaymentComponent, de.lanvivex.authentication.ui.fragment.ForgotPresenter.Dependencies, de.lanvivex.profile.fragment.share.BraneRioPresenter.ShareComponent, app.di4.AppComponent, app.annotation.SettingsPresenter.EntryPoint, wishlistdi.WishlistEntryPoint, de.lanvivex.profile.fragment.bank.BankPresenter.Dependencies, de.lanvivex.profile.fragment.deposit.DepositPresenter.EntryPoint, app.pdf.errors.CouponAddEntryPoint {
    /**
     * These eight providers are null until initialize(...) assigns them. Any injector that reads
     * one, such as productPreviewDelegateProvider below, must not run before that.
     */
    public Provider checkoutConfigProvider;
    public Provider analyticsProvider;
    public Provider experimentProvider;
    public Provider cartProvider;
    public Provider bonusesProvider;
    public Provider productPreviewDelegateProvider;
    public Provider sectionsProvider;
    /**
     * A self reference, handed to every SwitchingProvider so each one can reach this component's
     * own bindings.
     */
    public final FragmentComponentImpl self = this;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityModule;
    public final ActivityComponentImpl activityComponent;
    public final PaymentModule presenterModule;
    public final CheckoutFactory navigationModule;
    public final FragmentPresenterFactory networkModule;
    public final CartProvider eventModule;
    public final SupportFactory trackingModule;
    public final dialog.DialogModule dialogModule;
    public final Fragment fragment;

    /** The fragment's view models come from its activity's factory. */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /** The profile edit's entry point: the account facade over the core, and the app's dispatchers. */
    @Override
    public customer.account.AccountFacade getRepository() {
        return getAccountFacade();
    }

    @Override
    public dispatchers.DispatcherProvider getScope() {
        return getDispatcherProvider();
    }

    /** The wishlist screen's entry point: the wishlist and the cars over the app's request source (getDispatcherProvider below). */
    @Override
    public app.wishlist3.WishlistRepository3 getWishlistInteractor() {
        return new app.wishlist3.WishlistRepository3((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
    }

    @Override
    public app.cars2.CarManager getCarManager() {
        return new app.cars2.CarManager((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
    }

    /** The sign-in screen's entry point: the auth presenter and handler of cases 0 and 1, over the app's bindings. */
    @Override
    public dispatchers.DispatcherProvider getDispatcherProvider() {
        return (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
    }

    @Override
    public app.prefs2.KeyValueStorage getPaymentTracker() {
        return applicationComponent.dataStorePrefs();
    }

    @Override
    public app.social.auth.AuthHandler getFeature() {
        return (app.social.auth.AuthHandler) analyticsProvider.get();
    }

    @Override
    public app.auth3.AuthPresenter getTransactionFeature() {
        return (app.auth3.AuthPresenter) checkoutConfigProvider.get();
    }

    /** The password reset screen's entry point (ForgotPresenter): the account requests over the core, the session; its dispatchers are the sign-in screen's. */
    @Override
    public customer.account.AccountFacade getAccountFacade() {
        return new customer.account.AccountFacade(applicationComponent.coreBridge());
    }

    @Override
    public app.account.delete.UserSessionRepository getUserSessionRepository() {
        return new app.account.delete.UserSessionRepository();
    }

    /** The invite-and-earn tab's entry point (BraneRioPresenter): its coupon repository over the core, dispatchers, analytics. */
    @Override
    public branerio.BraneRioRepository getBraneRioRepository() {
        return new branerio.BraneRioRepository(applicationComponent.coreBridge());
    }

    @Override
    public dispatchers.DispatcherProvider getDispatchers() {
        return (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
    }

    @Override
    public analytics5.Analytics getShareAnalytics() {
        return (analytics5.Analytics) applicationComponent.analyticsControllerProvider.get();
    }

    /** The settings screen's entry point (SettingsPresenter): logout, customer data and languages over the core, dispatchers, preferences. */
    @Override
    public logout.LogoutUseCase logoutUseCase() {
        return new logout.LogoutUseCase(applicationComponent.coreBridge(), applicationComponent.dataStorePrefs());
    }

    @Override
    public data.source.CompositeDataSource dataSource() {
        return new data.source.CompositeDataSource(applicationComponent.coreBridge());
    }

    @Override
    public app.language3.LanguageRemoteRepository languageRepository() {
        return new app.language3.LanguageRemoteRepository(applicationComponent.coreBridge());
    }

    @Override
    public dispatchers.DispatcherProvider dispatchers() {
        return (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
    }

    /** The enter-a-coupon dialog's entry point (DialogCouponAdd): the coupons over the app's request source. */
    @Override
    public coupon.data.CouponRepository couponsRepository() {
        return new coupon.data.CouponRepository((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
    }

    @Override
    public app.prefs2.KeyValueStorage keyValueStorage() {
        return applicationComponent.dataStorePrefs();
    }

    /** The support screen's entry point (SupportFragment): the application's context and support repository. */
    @Override
    public android.content.Context getContext() {
        return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
    }

    @Override
    public app.chat.car.SettingsRepository getSupportRepository() {
        return applicationComponent.getSupportRepository();
    }

    /** The bank details screens' entry point (BankPresenter): the bank account over the core; dispatchers. */
    @Override
    public app.bank.BankAccountService getBankAccountService() {
        return new app.bank.BankAccountService(applicationComponent.coreBridge());
    }

    @Override
    public dispatchers.DispatcherProvider getUiScope() {
        return (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
    }

    /** The deposit screen's entry point (DepositPresenter): balance and history over the core; its scope is getScope above. */
    @Override
    public app.deposit.DepositRepositoryWrapper getApi() {
        return new app.deposit.DepositRepositoryWrapper(applicationComponent.coreBridge());
    }

    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityModule,
        ActivityComponentImpl activityComponent, PaymentModule presenterModule, CheckoutFactory navigationModule,
        FragmentPresenterFactory networkModule, CartProvider eventModule, SupportFactory trackingModule,
        dialog.DialogModule dialogModule, Fragment fragment) {
      this.applicationComponent = applicationComponent;
      this.activityModule = activityModule;
      this.activityComponent = activityComponent;
      this.presenterModule = presenterModule;
      this.navigationModule = navigationModule;
      this.networkModule = networkModule;
      this.eventModule = eventModule;
      this.trackingModule = trackingModule;
      this.dialogModule = dialogModule;
      this.fragment = fragment;
      initialize();
    }

    public static PaymentModule getPresenterModule(FragmentComponentImpl component) {
      return component.presenterModule;
    }

    public static CheckoutFactory getNavigationModule(FragmentComponentImpl component) {
      return component.navigationModule;
    }

    public static CartProvider getEventModule(FragmentComponentImpl component) {
      return component.eventModule;
    }

    public static SupportFactory getTrackingModule(FragmentComponentImpl component) {
      return component.trackingModule;
    }

    /**
     * Like the other *2 methods, this writes members into the given instance and returns that same
     * instance. It does not create a new object.
     */
    public final DialogBonusInfo injectDialogBonusInfo2(DialogBonusInfo info) {
      // The providers are untyped, so each value is cast at the point of use. A binding of the
      // wrong type shows up as a ClassCastException during injection, not at startup.
      productdialogs.DialogBonusInfoInjector.injectRouter(info, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      productdialogs.DialogBonusInfoInjector.injectAnalytics(info, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return info;
    }

    public final ProductInsideFragment injectProductInsideFragment2(ProductInsideFragment fragment) {
      // The router comes from the activity component and the analytics from the application
      // component. The fragment therefore gets the router of the activity it is attached to.
      ProductInsideFragmentFields.injectNavigator(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      ProductInsideFragmentFields.injectViewModel(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      ProductInsideFragmentFields.injectAnalytics(fragment, (experimentation.ExperimentationRegistry) applicationComponent.experimentationRegistryProvider.get());
      return fragment;
    }

    /**
     * The interface entry points discard the instance the *2 method returns. Injection works only
     * by mutating the passed fragment.
     */
    public void injectCarAddOptionFragment(CarAddOptionFragment fragment) {
      injectCarAddOptionFragmentMembers(fragment);
    }

    @Override
    public void injectWishlistFragment(SubscribeToWishlistFragment fragment) {
      injectSubscribeToWishlistFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final SubscribeToWishlistFragment injectSubscribeToWishlistFragment2(SubscribeToWishlistFragment fragment) {
      fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
      return fragment;
    }

    @Override
    public void injectPaylinkOrderSummaryFragment(PaylinkOrderSummaryFragment fragment) {
      injectPaylinkOrderSummaryFragmentMembers(fragment);
    }

    @Override
    public void inject(DepositFragment fragment) {
      injectDepositFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final DepositFragment injectDepositFragment2(DepositFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      fragment.analytics = (analytics5.Analytics) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    @Override
    public void injectTyreInfoFragment(TyreInfoFragment fragment) {
      injectTyreInfoFragmentMembers(fragment);
    }

    @Override
    public void injectTaldeRiaFragment(TaldeRiaFragment fragment) {
      injectTaldeRiaFragmentMembers(fragment);
    }

    @Override
    public void injectFragment(AnalyticPreferencesFragment fragment) {
      injectAnalyticPreferencesFragmentMembers(fragment);
    }

    public final DialogCouponAdd injectDialogCouponAdd2(DialogCouponAdd add) {
      coupondialogs.DialogCouponAddInjector.injectAnalytics(add, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return add;
    }

    /**
     * The router comes from the activity; the analytics and dispatcher are app-wide; the wishlist
     * and products interactors are built for each injection.
     */
    public final ProductPreviewFragment injectProductPreviewFragment2(ProductPreviewFragment fragment) {
      productpreview.ProductPreviewInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      productpreview.ProductPreviewInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      productpreview.ProductPreviewInjector.injectDispatcherProvider(fragment, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
      productpreview.ProductPreviewInjector.injectWishlistInteractor(fragment, new app.wishlist3.WishlistRepository3((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
      productpreview.ProductPreviewInjector.injectProductsInteractor(fragment, new app.usecase.ProductDataSource());
      return fragment;
    }

    @Override
    public void injectCarsListFragment(CarsListFragment fragment) {
      injectCarsListFragmentMembers(fragment);
    }

    @Override
    public void inject(OrderSummaryFragment fragment) {
      injectOrderSummaryFragmentMembers(fragment);
    }

    @Override
    public void injectLoginDialog(LoginDialog dialog) {
      injectLoginDialog2(dialog);
    }

    /**
     * Sets the members the screen declares.
     */
    public final LoginDialog injectLoginDialog2(LoginDialog dialog) {
      dialog.route = (AppRouter) activityComponent.activityNavigatorProvider.get();
      dialog.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return dialog;
    }

    // nothing to inject
    @Override
    public void inject(ChatGuestInfoDialogFragment fragment) {}

    public final DialogCouponAdded injectDialogCouponAdded2(DialogCouponAdded added) {
      coupondialogs.DialogCouponAddedInjector.injectRouter(added, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      coupondialogs.DialogCouponAddedInjector.injectLocalStorage(added, applicationComponent.dataStorePrefs());
      return added;
    }

    public final ProductPromoListFragment injectProductPromoListFragment2(ProductPromoListFragment fragment) {
      promolisting.ProductPromoListInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      promolisting.ProductPromoListInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      promolisting.ProductPromoListInjector.injectHistory(fragment, applicationComponent.historyFilterRepository());
      return fragment;
    }

    // nothing to inject
    @Override
    public void inject(ReadAllCardsConfirmationDialog dialog) {}

    @Override
    public void injectFragment(SearchFragment fragment) {
      injectSearchFragment2(fragment);
    }

    @Override
    public void injectProductInsideFragment(ProductInsideFragment fragment) {
      injectProductInsideFragment2(fragment);
    }

    public final DialogGuestMode injectDialogGuestMode2(DialogGuestMode mode) {
      guestmode.DialogGuestModeInjector.injectRouter(mode, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return mode;
    }

    public final ProfileFragment injectProfileFragment2(ProfileFragment fragment) {
      profilemenu.ProfileFragmentInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void injectPlusAddressFragment(PlusAddressFragment fragment) {
      injectPlusAddressFragmentMembers(fragment);
    }

    @Override
    public void injectPlusProfileFragment(PlusProfileFragment fragment) {
      injectPlusUserProfileFragment(fragment);
    }

    @Override
    public void inject(DownloadableImagesPagerFragment fragment) {
      injectDownloadableImagesPagerFragment2(fragment);
    }

    public final DialogNotify injectDialogNotify2(DialogNotify notify) {
      productdialogs.DialogNotifyInjector.injectAnalytics(notify, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return notify;
    }

    public final RateFragment injectRateFragment2(RateFragment fragment) {
      rate.RateFragmentInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public void bindPromo(ProductPromoListFragment fragment) {
      injectProductPromoListFragment2(fragment);
    }

    @Override
    public void injectPlusPaymentFragment(PlusPaymentFragment fragment) {
      injectPlusPaymentFragmentMembers(fragment);
    }

    // nothing to inject
    @Override
    public void injectPromoPage(PromoPageFragment fragment) {}

    @Override
    public void injectDialogRecalculateBlocked(DialogRecalculateBlocked fragment) {
        injectDialogRecalculateBlocked2(fragment);
    }

    public final DialogRecalculateBlocked injectDialogRecalculateBlocked2(DialogRecalculateBlocked blocked) {
      checkoutdialogs.DialogRecalculateBlockedInjector.injectRouter(blocked, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return blocked;
    }

    public final RateUsImageDlg injectRateUsImageDlg2(RateUsImageDlg dlg) {
      rateus.RateUsImageDlgInjector.injectAnalytics(dlg, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return dlg;
    }

    @Override
    public void bindTyreCriteriaInfo(TyreCriteriaInfoFragment fragment) {
      injectTyreCriteriaInfoFragmentMembers(fragment);
    }

    /**
     * Returns a new CatalogRepository on every call, with no caching. Callers that need one shared
     * instance must keep the reference themselves.
     */
    @Override
    public catalog.CatalogRepository catalogRepository() {
      // Built on applicationComponent.apiService(). orderRepository() and
      // several others are built on apiClientProvider.get() cast to app.api2.ApiClient instead.
      return new catalog.CatalogRepository(applicationComponent.apiService());
    }

    @Override
    public void injectFragment(ResetCodeFragment fragment) {
      injectResetCodeFragment2(fragment);
    }

    public final DialogSubscribe injectDialogSubscribe2(DialogSubscribe subscribe) {
      app.subscribe6.DialogSubscribeInjector.injectDialogProvider(subscribe, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return subscribe;
    }

    public final RateUsListDlg injectRateUsListDlg2(RateUsListDlg dlg) {
      rateus.RateUsListDlgInjector.injectAnalytics(dlg, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return dlg;
    }

    @Override
    public void injectProfileFragment(ProfileFragment fragment) {
      injectProfileFragment2(fragment);
    }

    @Override
    public void inject(OrderPackageItemsFragment fragment) {
      injectOrderPackageItemsFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final OrderPackageItemsFragment injectOrderPackageItemsFragment2(OrderPackageItemsFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      return fragment;
    }

    @Override
    public void inject(de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment fragment) {
      injectSimilarProductsFragment2(fragment);
    }

    public final de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment injectSimilarProductsFragment2(de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment fragment) {
      app.similarproducts.SimilarProductsFragmentInjector.injectTracker(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(CountrySelectFragment fragment) {
      injectCountrySelectFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final CountrySelectFragment injectCountrySelectFragment2(CountrySelectFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      return fragment;
    }

    public orders.OrderRepository orderRepository() {
      // Each call constructs a separate OrderRepository. Only the ApiService underneath comes from
      // a provider.
      return new orders.OrderRepository((app.api2.ApiService) applicationComponent.apiServiceProvider.get());
    }

    public final DialogUnavailablePayment injectDialogUnavailablePayment2(DialogUnavailablePayment payment) {
      checkoutdialogs.DialogUnavailablePaymentInjector.injectRouter(payment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return payment;
    }

    public final RelatedProductsFragment injectRelatedProductsFragment2(RelatedProductsFragment fragment) {
      relatedproducts.RelatedProductsInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void injectAddressFragment(AddressFragment fragment) {
      injectAddressFragment2(fragment);
    }

    // nothing to inject
    @Override
    public void injectFragment(OnboardingGdprSettingsFragment fragment) {}

    /**
     * Resolves through Hilt's ApplicationContextModule held by the application component. The
     * result is the application Context, not this fragment's or its activity's, so it must not be
     * used where an activity context is required.
     */
    public Context applicationContext() {
      // The module instance is read from applicationComponent each time. Nothing is cached in
      // this component.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder);
    }

    @Override
    public void injectDialogUnsuccPayment(DialogUnsuccPayment fragment) {
        injectDialogUnsuccPayment2(fragment);
    }

    public final DialogUnsuccPayment injectDialogUnsuccPayment2(DialogUnsuccPayment payment) {
      checkoutdialogs.DialogUnsuccPaymentInjector.injectRouter(payment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return payment;
    }

    public final RelatedSubcategoriesFragment injectRelatedSubcategoriesFragment2(RelatedSubcategoriesFragment fragment) {
      relatedcategories.RelatedSubcategoriesInjector.injectNavController(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      relatedcategories.RelatedSubcategoriesInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public void injectSubCategoryListLogicalFragment(SubCategoryListLogicalFragment fragment) {
      injectSubCategoryListLogicalFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final SubCategoryListLogicalFragment injectSubCategoryListLogicalFragment2(SubCategoryListLogicalFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      fragment.userPrefsDataStore = applicationComponent.dataStorePrefs();
      fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    @Override
    public void inject(DialogBonusInfo info) {
      injectDialogBonusInfo2(info);
    }

    @Override
    public vehicles.VehicleRepository vehicleRepository() {
      // Like catalogRepository(), this creates a new VehicleRepository per call on top of
      // apiService().
      return new vehicles.VehicleRepository(applicationComponent.apiService());
    }

    public garage.GarageRepository garageRepository() {
      return new garage.GarageRepository((app.api2.ApiClient) applicationComponent.apiClientProvider.get());
    }

    /**
     * Injects nothing: the pager reads its graph objects through an entry point.
     */
    public final DownloadableImagesPagerFragment injectDownloadableImagesPagerFragment2(DownloadableImagesPagerFragment fragment) {
      fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    public final ResetCodeFragment injectResetCodeFragment2(ResetCodeFragment fragment) {
      reset.ResetCodeInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      reset.ResetCodeInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public delivery.DeliveryRepository deliveryRepository() {
      return new delivery.DeliveryRepository(applicationComponent.apiService());
    }

    @Override
    public void inject(SubscribeAfterRegisterBottomFragment fragment) {
      injectSubscribeAfterRegisterBottomFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final SubscribeAfterRegisterBottomFragment injectSubscribeAfterRegisterBottomFragment2(SubscribeAfterRegisterBottomFragment fragment) {
      fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
      return fragment;
    }

    @Override
    public void injectPlusSummaryFragment(PlusSummaryFragment fragment) {
      injectPlusSummaryFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final PlusSummaryFragment injectPlusSummaryFragment2(PlusSummaryFragment fragment) {
      fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    public payments.PaymentMethodsRepository paymentMethodsRepository() {
      return new payments.PaymentMethodsRepository((app.api2.ApiClient) applicationComponent.apiClientProvider.get());
    }

    @Override
    public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment2(fragment);
    }

    public final EditProfileFragment injectEditProfileFragment2(EditProfileFragment fragment) {
      editprofile.EditProfileInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      editprofile.EditProfileInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    public final ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment fragment) {
      reset.ResetPasswordInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      reset.ResetPasswordInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public void injectFragment(PaymentListFragment fragment) {
      injectPaymentListFragmentMembers(fragment);
    }

    @Override
    public cart.CartRepository cartRepository() {
      // The cart repository returned here is a new object each call. It is separate from
      // cartProvider, which is scoped and reused.
      return new cart.CartRepository((app.api2.ApiClient) applicationComponent.apiClientProvider.get());
    }

    @Override
    public void injectDialogCouponAdded(DialogCouponAdded added) {
      injectDialogCouponAdded2(added);
    }

    public wishlistdata.WishlistRepository wishlistRepository() {
      return new wishlistdata.WishlistRepository((app.api2.ApiClient) applicationComponent.apiClientProvider.get());
    }

    public final EmailValidationConfirmFragment injectEmailValidationConfirmFragment2(EmailValidationConfirmFragment fragment) {
      emailconfirm.EmailValidationConfirmInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    public final ReviewCommentsFragment injectReviewCommentsFragment2(ReviewCommentsFragment fragment) {
      reviewcomments.ReviewCommentsInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      reviewcomments.ReviewCommentsInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public void injectPayLinkFragment(PayLinkFragment fragment) {
      injectPayLinkFragmentMembers(fragment);
    }

    @Override
    public void trackWishlistScreen(WishlistFragment fragment) {
      injectWishlistFragmentMembers(fragment);
    }

    @Override
    public void injectBonusBalance(BonusBalanceFragment fragment) {
      injectBonusBalanceFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final BonusBalanceFragment injectBonusBalanceFragment2(BonusBalanceFragment fragment) {
      fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
      return fragment;
    }

    // Fragment-scoped providers; ids 6 and 7 are bound in swapped order.
    public final void initialize() {
      // DoubleCheck.provider makes the first get() create the object and every later get() return
      // that same object, guarded by double-checked locking. The last argument is the id the
      // SwitchingProvider dispatches on, and each field must keep the id of its own binding.
      // Changing only the id would hand a field another binding's object.
      checkoutConfigProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 0));
      analyticsProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 1));
      experimentProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 2));
      cartProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 3));
      bonusesProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 4));
      productPreviewDelegateProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 5));
      // The field-to-id pairing decides behaviour here, not the line order. Reordering these two
      // lines is harmless as long as each field keeps its id.
      supportPreferencesProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 7));
      sectionsProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 6));
      fragmentStateHolderProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 10));
      scopedDependencyProvider = DoubleCheck.provider(new FragmentSwitchingProvider(applicationComponent, activityModule, activityComponent, self, 11));
    }

    public final EmailValidationQuestionFragment injectEmailValidationQuestionFragment2(EmailValidationQuestionFragment fragment) {
      app.email.EmailValidationQuestionInjector.setHandler(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    public final ReviewListFragment injectReviewListFragment2(ReviewListFragment fragment) {
      reviewlist.ReviewListInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      reviewlist.ReviewListInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public void inject(ForgotSlideFragment fragment) {
      injectForgotSlideFragment2(fragment);
    }

    @Override
    public void injectFragment(ResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void inject(GuestEmailFragment fragment) {
      injectGuestEmailFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final GuestEmailFragment injectGuestEmailFragment2(GuestEmailFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    public final AboutListFragment injectAboutListFragment2(AboutListFragment fragment) {
      aboutlist.AboutListInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    public final EmailValidationUpdateFragment injectEmailValidationUpdateFragment2(EmailValidationUpdateFragment fragment) {
      emailupdate.EmailValidationUpdateInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    public final SearchFragment injectSearchFragment2(SearchFragment fragment) {
      // The router is the activity's. The search history storage, filter history, analytics and
      // experimentation registry are app-wide. The search and autocomplete services are created
      // fresh for every injection.
      searchui.SearchFragmentInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      searchui.SearchFragmentInjector.injectSearchHistoryStorage(fragment, applicationComponent.searchHistoryStorage());
      searchui.SearchFragmentInjector.injectSearchInteractor(fragment, new app.search4.ProductSearchService((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
      searchui.SearchFragmentInjector.injectAutocompleteInteractor(fragment, new autocomplete3.SearchAutocompleteService((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
      searchui.SearchFragmentInjector.injectHistory(fragment, applicationComponent.historyFilterRepository());
      searchui.SearchFragmentInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      searchui.SearchFragmentInjector.injectExperimentationRegistry(fragment, (experimentation.ExperimentationRegistry) applicationComponent.experimentationRegistryProvider.get());
      return fragment;
    }

    @Override
    public void injectCarModelPickerFragment(CarModelPickerFragment fragment) {
      injectCarModelPickerFragmentMembers(fragment);
    }

    @Override
    public void onSubscribeDialogReady(DialogSubscribe subscribe) {
      injectDialogSubscribe2(subscribe);
    }

    // nothing to inject
    @Override
    public void injectFragment(BeldeLixModalNewFragment fragment) {}

    /**
     * Sets the tracker before the router, unlike most injectors here. Each call sets a separate
     * member, so the two calls do not depend on each other.
     */
    public final AboutNfcFragment injectAboutNfcFragment2(AboutNfcFragment fragment) {
      nfc.AboutNfcInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      nfc.AboutNfcInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    public final ForgotSlideFragment injectForgotSlideFragment2(ForgotSlideFragment fragment) {
      // Uses ForgotSlideFieldInjector, outside the auth package this fragment lives in. Its
      // dispatcher provider is the app-wide one, as in the product preview injector.
      ForgotSlideFieldInjector.injectTracker(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      ForgotSlideFieldInjector.injectNavigator(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      ForgotSlideFieldInjector.injectLogger(fragment, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
      return fragment;
    }

    @Override
    public void injectSelectAnnualOptionModalFragment(SelectAnnualOptionModalFragment fragment) {
        injectSelectAnnualOptionModalFragment2(fragment);
    }

    public final SelectAnnualOptionModalFragment injectSelectAnnualOptionModalFragment2(SelectAnnualOptionModalFragment fragment) {
      plusmodal.SelectAnnualOptionModalInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void injectDailyDialog(DailyDialog dialog) {
      injectDailyDialog2(dialog);
    }

    public final DailyDialog injectDailyDialog2(DailyDialog dialog) {
      dailydialog.DailyDialogInjector.injectRoute(dialog, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      dailydialog.DailyDialogInjector.injectCheckInInteractor(dialog, new checkin.CheckInUseCase(applicationComponent.coreBridge()));
      dailydialog.DailyDialogInjector.injectDispatcherProvider(dialog, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
      return dialog;
    }

    @Override
    public void inject(DialogNotify notify) {
      injectDialogNotify2(notify);
    }

    @Override
    public void injectPlusInfoFragment(PlusInfoFragment fragment) {
      injectPlusInfoFragmentMembers(fragment);
    }

    @Override
    public void handleEvent(ActiveOffersFragment fragment) {
        injectActiveOffersFragment2(fragment);
    }

    public final ActiveOffersFragment injectActiveOffersFragment2(ActiveOffersFragment fragment) {
      activeoffers.ActiveOffersInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      activeoffers.ActiveOffersInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
      return fragment;
    }

    @Override
    public void bindGarage(GarageFragment fragment) {
        injectGarageFragment2(fragment);
    }

    public final GarageFragment injectGarageFragment2(GarageFragment fragment) {
      garageui.GarageFragmentInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void injectBonusesFragment(de.lanvivex.profile.fragment.bonuses.BonusesFragment fragment) {
      fragment.router = (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get();
    }

    @Override
    public void bindFragment(de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment fragment) {
      fragment.navigator = (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get();
    }

    @Override
    public void bindFragment(de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment fragment) {
      fragment.router = (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get();
    }

    public final SellerInfoFragment injectSellerInfoFragment2(SellerInfoFragment fragment) {
      app.sellerinfo.ui.SellerInfoInjector.injectDependency(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void injectFragment(SubscribeToLanlaLorFragment fragment) {
      injectSubscribeToLanlaLorFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final SubscribeToLanlaLorFragment injectSubscribeToLanlaLorFragment2(SubscribeToLanlaLorFragment fragment) {
      fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
      return fragment;
    }

    @Override
    public void inject(AuthorizationFragment fragment) {
      injectAuthorizationFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final AuthorizationFragment injectAuthorizationFragment2(AuthorizationFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    @Override
    public void inject(PrivacyFragment fragment) {
      injectPrivacyFragment2(fragment);
    }

    /**
     * Sets the members the screen declares.
     */
    public final PrivacyFragment injectPrivacyFragment2(PrivacyFragment fragment) {
      fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
      fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
      return fragment;
    }

    /**
     * Sets the tracker before the router as well. The router is still looked up from the activity
     * component at injection time, so it matches the hosting activity.
     */
    public final AddressFragment injectAddressFragment2(AddressFragment fragment) {
      addressui.AddressFragmentInjector.injectTracker(fragment, (tracking.EventTracker) applicationComponent.trackerProvider.get());
      addressui.AddressFragmentInjector.injectRouter(fragment, (app.navigation3.AppRouter) activityComponent.activityNavigatorProvider.get());
      return fragment;
    }
        /**
         * These providers are raw types, so every read is cast where it is used. Changing the type
         * a provider hands out is not caught at compile time; it fails with ClassCastException at
         * the first read.
         */
        public Provider fragmentStateHolderProvider;
        public Provider secondScopedProvider;
        public Provider thirdScopedProvider;
        public Provider fourthScopedProvider;
        public Provider fifthScopedProvider;
        public Provider sixthScopedProvider;
        public Provider seventhScopedProvider;
        public Provider eighthScopedProvider;

        /**
         * Fills the fragment's fields through CarAddOptionFieldInjector and returns the same
         * fragment, so a caller can inject and use it in one expression.
         */
        public final CarAddOptionFragment injectCarAddOptionFragmentMembers(CarAddOptionFragment fragment) {
            // The router comes from the activity component, while analytics and repositories come
            // from the application component. Moving a binding between the two changes which
            // provider these lines must read.
            app.car.ui.CarAddOptionFieldInjector.setTracker(fragment, new screenconfig.ScreenConfigLoader((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.car.ui.CarAddOptionFieldInjector.setNavigator(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            app.car.ui.CarAddOptionFieldInjector.setLookup(fragment, new app.cars3.TelnoTroSource((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.car.ui.CarAddOptionFieldInjector.setAdapter(fragment, new cars.picker.TelnoTroRepository(new app.cars.PageSection((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get())));
            app.car.ui.CarAddOptionFieldInjector.setKbaHelper(fragment, new app.cars.picker.TelnoTroLoader((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.car.ui.CarAddOptionFieldInjector.setCs(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            app.car.ui.CarAddOptionFieldInjector.setCarRepository(fragment, new app.cars2.CarManager((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.car.ui.CarAddOptionFieldInjector.setPresenter(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final OrderSummaryFragment injectOrderSummaryFragmentMembers(OrderSummaryFragment fragment) {
            OrderSummaryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            OrderSummaryFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void inject(SupportFragment fragment) {
            injectSupport(fragment);
        }

        public final SupportFragment injectSupport(SupportFragment fragment) {
            SupportFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            SupportFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            SupportFragmentInjector.injectDispatcherProvider(fragment, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
            return fragment;
        }

        @Override
        public CatalogUseCase catalogUseCase() {
            // A new use case is built on every call and nothing is cached here. Two callers never
            // share the use case, though they may share what the application component supplies to
            // it.
            return new CatalogUseCase(applicationComponent.apiClient(), applicationComponent.categoryRepository());
        }

        @Override
        public void inject(EmailValidationUpdateFragment fragment) {
            injectEmailValidationUpdateFragment2(fragment);
        }

        public FragmentStateHolder fragmentStateHolder() {
            // Must be assigned before this is called. A provider returning anything other than a
            // FragmentStateHolder fails here with ClassCastException.
            return (FragmentStateHolder) fragmentStateHolderProvider.get();
        }

        @Override
        public void injectShippingAddressFragment(ShippingAddressFragment fragment) {
            fragment.userPrefsDataStore = applicationComponent.dataStorePrefs();
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.repository = (app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get();
        }

        public final CarEditFragment injectCarEditFragmentMembers(CarEditFragment fragment) {
            app.cars.edit.CarEditFragmentBinder.injectRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            app.cars.edit.CarEditFragmentBinder.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            app.cars.edit.CarEditFragmentBinder.injectCarManager(fragment, new app.cars2.CarManager((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.cars.edit.CarEditFragmentBinder.injectTelnoTroLoader(fragment, new app.cars.picker.TelnoTroLoader((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.cars.edit.CarEditFragmentBinder.injectTelnoTroSource(fragment, new app.cars3.TelnoTroSource((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            app.cars.edit.CarEditFragmentBinder.injectTelnoTroRepository(fragment, new cars.picker.TelnoTroRepository(new app.cars.PageSection((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get())));
            app.cars.edit.CarEditFragmentBinder.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final OrdersHistoryFragment injectOrdersHistoryFragmentMembers(OrdersHistoryFragment fragment) {
            OrdersHistoryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        public final TrackingAgreementFragment injectTrackingAgreementFragmentMembers(TrackingAgreementFragment fragment) {
            TrackingAgreementFragmentInjector.injectTranslationManager(fragment, (TranslationManager) activityComponent.translationManagerProvider.get());
            TrackingAgreementFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        public ProfileUseCase profileUseCase() {
            return new ProfileUseCase((UserManager) applicationComponent.userManagerProvider.get());
        }

        public NavigatorFacade navigatorFacade() {
            // The fragment navigator comes from the activity component through a static accessor.
            // The facade wrapping it is new on every call.
            return new NavigatorFacade(ActivityComponentImpl.fragmentNavigator(activityComponent));
        }

        @Override
        public void inject(CarEditFragment fragment) {
            injectCarEditFragmentMembers(fragment);
        }

        public final CarModelPickerFragment injectCarModelPickerFragmentMembers(CarModelPickerFragment fragment) {
            CarModelPickerFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CarModelPickerFragmentInjector.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            CarModelPickerFragmentInjector.injectTelnoTroUseCase(fragment, new app.cars3.TelnoTroSource((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            CarModelPickerFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PayLinkFragment injectPayLinkFragmentMembers(PayLinkFragment fragment) {
            PayLinkFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PayLinkFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectFragment(TrophyDetailsFragment fragment) {
            injectTrophyDetailsFragmentMembers(fragment);
        }

        public final TrophyDetailsFragment injectTrophyDetailsFragmentMembers(TrophyDetailsFragment fragment) {
            TrophyDetailsFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        public OrdersUseCase ordersUseCase() {
            return new OrdersUseCase(applicationComponent.apiClient());
        }

        @Override
        public SettingsUseCase settingsUseCase() {
            return new SettingsUseCase((AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        /**
         * Nothing is injected. The override only satisfies BaseFeatureContract, so this dialog
         * gets no fields from here.
         */
        @Override
        public void onDepartmentChanged(DepartmentChangeDialogFragment fragment) {}

        @Override
        public void injectInto(TyreListFragment fragment) {
            injectTyreListFragmentMembers(fragment);
        }

        public final CarMultipleKbaBottomDialogFragment injectCarMultipleKbaBottomDialogFragmentMembers(CarMultipleKbaBottomDialogFragment fragment) {
            CarMultipleKbaBottomDialogFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PaylinkOrderSummaryFragment injectPaylinkOrderSummaryFragmentMembers(PaylinkOrderSummaryFragment fragment) {
            PaylinkOrderSummaryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PaylinkOrderSummaryFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TyreCriteriaInfoFragment injectTyreCriteriaInfoFragmentMembers(TyreCriteriaInfoFragment fragment) {
            TyreCriteriaInfoFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        public ProductsUseCase productsUseCase() {
            return new ProductsUseCase(applicationComponent.apiClient());
        }

        @Override
        public void visit(ChatFragment fragment) {
            injectChatFragmentMembers(fragment);
        }

        @Override
        public void inject(CheckInFragment fragment) {
            injectCheckInFragmentMembers(fragment);
        }

        public TranslationManager translationManager() {
            // Reads the activity component's provider, the same one the TrackingAgreementFragment
            // injection uses.
            return (TranslationManager) activityComponent.translationManagerProvider.get();
        }

        public final CarTypePickerFragment injectCarTypePickerFragmentMembers(CarTypePickerFragment fragment) {
            CarTypePickerFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CarTypePickerFragmentInjector.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            CarTypePickerFragmentInjector.injectCarSelectionInteractor(fragment, new app.cars2.CarManager((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            CarTypePickerFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PaymentListFragment injectPaymentListFragmentMembers(PaymentListFragment fragment) {
            PaymentListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        public final TaldeRiaFragment injectTaldeRiaFragmentMembers(TaldeRiaFragment fragment) {
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        public final GdprSettingsFragment injectGdprSettings(GdprSettingsFragment fragment) {
            fragment.translationService = (TranslationManager) activityComponent.translationManagerProvider.get();
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        public final AnalyticPreferencesFragment injectAnalyticPreferencesFragmentMembers(AnalyticPreferencesFragment fragment) {
            fragment.translationService = (TranslationManager) activityComponent.translationManagerProvider.get();
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        public final TyreInfoFragment injectTyreInfoFragmentMembers(TyreInfoFragment fragment) {
            TyreInfoFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectReviewCommentsFragment(ReviewCommentsFragment fragment) {
            injectReviewCommentsFragment2(fragment);
        }

        @Override
        public void injectDeleteProfileFragment(DeleteProfileFragment fragment) {
            injectDeleteProfileFragmentMembers(fragment);
        }

        /**
         * Sets the members the screen declares.
         */
        public final DeleteProfileFragment injectDeleteProfileFragmentMembers(DeleteProfileFragment fragment) {
            fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        @Override
        public void bindSubcategories(RelatedSubcategoriesFragment fragment) {
            injectRelatedSubcategoriesFragment2(fragment);
        }

        @Override
        public VehicleUseCase vehicleUseCase() {
            return new VehicleUseCase((AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        /**
         * Named unlike its siblings. injectCardListFragment calls it, so a rename must update that
         * call too.
         */
        public final CardListFragment injectCardsList(CardListFragment fragment) {
            CardListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CardListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void bindFragment(PdfListFragment fragment) {
            injectPdfListFragmentMembers(fragment);
        }

        public final PdfListFragment injectPdfListFragmentMembers(PdfListFragment fragment) {
            PdfListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TyreListFragment injectTyreListFragmentMembers(TyreListFragment fragment) {
            TyreListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            TyreListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            TyreListFragmentInjector.injectHistory(fragment, applicationComponent.historyFilterRepository());
            // The registry is read once at injection, so the fragment keeps that instance for as
            // long as it holds the field.
            TyreListFragmentInjector.injectExperimentationRegistry(fragment, (experimentation.ExperimentationRegistry) applicationComponent.experimentationRegistryProvider.get());
            return fragment;
        }

        /**
         * Left empty: the bottom dialog receives no dependencies from this component.
         */
        @Override
        public void inject(RateUsBottomDialog dialog) {}

        /**
         * Left empty: the fragment receives no dependencies from this component.
         */
        @Override
        public void injectReviewInfoFragment(ReviewInfoFragment fragment) {}

        @Override
        public void injectInto(HazardFragment fragment) {
            injectHazardFragmentMembers(fragment);
        }

        /**
         * The check-in screen's entry point: a subscribe repository over the search source, a new
         * check-in use case over the core bridge, and the shared dispatcher source.
         */
        @Override
        public app.subscribe3.SubscribeRepository getSubscribeRepository() {
            return new app.subscribe3.SubscribeRepository((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        @Override
        public checkin.CheckInUseCase getBonusRepository() {
            return new checkin.CheckInUseCase(applicationComponent.coreBridge());
        }

        @Override
        public dispatchers.DispatcherProvider getProjectStore() {
            return (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
        }

        /** The Plus plans and Plus profile screens' entry point: the plans interactor over the search source. */
        @Override
        public app.plus.PlusPlansInteractor getSource() {
            return new app.plus.PlusPlansInteractor((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        /**
         * The checkout's social sign-ins (GuestEmailPresenter): Google's is the Credential Manager
         * client; the tree has no other social sign-in.
         */
        @Override
        public checkout.guestemail.SocialSignInClients getSignInClients() {
            return method -> {
                if (method == de.lanvivex.domain.authentication.data.SocialAuthenticationMethod.GOOGLE) {
                    return new app.checkout.auth.ClientIdProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder));
                }
                throw new IllegalArgumentException("No social sign-in client for " + method);
            };
        }

        /** The guest email step's address loader, over the customer session. */
        @Override
        public app.checkout.address.AddressInteractor getAnalytics() {
            return new app.checkout.address.AddressInteractor((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), applicationComponent.getSettings());
        }

        /** The guest email step's one-click order and social login. */
        @Override
        public app.checkout3.OneClickOrderInteractor getPaymentInfo() {
            return new app.checkout3.OneClickOrderInteractor((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), applicationComponent.modernCheckoutRepository());
        }

        /**
         * The chat guest dialog's subscription manager, as the application component builds it.
         */
        @Override
        public app.subscribe3.SubscriptionManager2 getNavigator() {
            return applicationComponent.getPriceRepository();
        }

        /**
         * The hazard screen's one member: the activity's router.
         */
        public final HazardFragment injectHazardFragmentMembers(HazardFragment fragment) {
            fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        public DialogDataSource dialogDataSource() {
            // Uses the dialogModule this component was created with, together with the address
            // repository from the application component. The result is not cached.
            return DialogModuleFactory.provide(dialogModule, (AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        public final CarsListFragment injectCarsListFragmentMembers(CarsListFragment fragment) {
            CarsListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            CarsListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        /**
         * Called by the injectPdfViewer override, not by an override of the same name. Keep both
         * names in step when renaming.
         */
        public final PdfViewerFragment injectPdfViewerFragment(PdfViewerFragment fragment) {
            PdfViewerFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PdfViewerFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TyreSelectorFragment injectTyreSelectorFragmentMembers(TyreSelectorFragment fragment) {
            TyreSelectorFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(RateFragment fragment) {
            injectRateFragment2(fragment);
        }

        /**
         * Left empty: onboarding receives no dependencies from this component.
         */
        public void injectOnboardingFragment(OnboardingFragment fragment) {}

        @Override
        public AccountUseCase accountUseCase() {
            return new AccountUseCase(applicationComponent.apiClient());
        }

        /**
         * Left empty: the dialog receives no dependencies from this component.
         */
        @Override
        public void onActualizationSuccess(DialogActualizationSuccess success) {}

        public final CartFragment injectCartFragmentMembers(CartFragment fragment) {
            CartFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CartFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusAddressFragment injectPlusAddressFragmentMembers(PlusAddressFragment fragment) {
            PlusAddressFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            PlusAddressFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        public final VideoListFragment injectVideoListFragmentMembers(VideoListFragment fragment) {
            VideoListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(NotificationCenterFragment fragment) {
            injectNotificationCenterFragmentMembers(fragment);
        }

        /**
         * Delegates to injectPdfViewerFragment, whose name differs from this override's.
         */
        @Override
        public void injectFragment(PdfViewerFragment fragment) {
            injectPdfViewerFragment(fragment);
        }

        @Override
        public void injectGuestShippingAddressFragment(GuestShippingAddressFragment fragment) {
            injectGuestShippingAddressFragmentMembers(fragment);
        }

        /**
         * Sets the members the screen declares.
         */
        public final GuestShippingAddressFragment injectGuestShippingAddressFragmentMembers(GuestShippingAddressFragment fragment) {
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.userPrefsDataStore = applicationComponent.dataStorePrefs();
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.repository = (app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get();
            return fragment;
        }

        @Override
        public void injectManufacturerPickerFragment(ManufacturerPickerFragment fragment) {
            injectManufacturerPickerFragmentMembers(fragment);
        }

        /**
         * Sets the members the picker declares, as the model and type pickers get them: the
         * activity's router, the shared car repository, a new loader over the search source and
         * the shared analytics.
         */
        public final ManufacturerPickerFragment injectManufacturerPickerFragmentMembers(ManufacturerPickerFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.aldeViaRepository = (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get();
            fragment.carModelPickerInteractor = new app.cars.picker.TelnoTroLoader((app.bridge2.TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        /**
         * Injects nothing: the screen declares no injected members.
         */
        @Override
        public void injectFragment(de.lanvivex.aboutpage.fragment.info.InfoPageFragment fragment) {
        }

        /**
         * Injects nothing: the screen declares no injected members.
         */
        @Override
        public void injectFragment(de.lanvivex.aboutpage.fragment.info.beldelix.BeldeLixInfoFragment fragment) {
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectAddressListFragment(de.lanvivex.address.addresseslist.AddressListFragment fragment) {
            fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Injects nothing: the screen declares no injected members.
         */
        @Override
        public void inject(de.lanvivex.authentication.ui.dialog.DialogUseBiometric fragment) {
        }

        /** The address step's member: the checkout's address loader. */
        @Override
        public void inject(de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment fragment) {
            fragment.addressInteractor = new app.checkout.address.AddressInteractor((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), applicationComponent.getSettings());
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void inject(de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void inject(de.lanvivex.gamification.fragment.subscribe.SubscribeToEarnFragment fragment) {
            fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the analytics its base, ImagesPagerFragment, declares.
         */
        @Override
        public void injectImagesPager(de.lanvivex.imageviewer.SimpleImagesPagerFragment fragment) {
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectInto(de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment fragment) {
            fragment.navigator = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectBrakePadsProposalFragment(de.lanvivex.product.ui.fragment.brakepads.BrakePadsProposalFragment fragment) {
            fragment.navigator = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectProductDescriptionFragment(de.lanvivex.product.ui.fragment.description.ProductDescriptionFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectProductFilterFragment(de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment fragment) {
            fragment.navigator = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Injects nothing: the screen declares no injected members.
         */
        @Override
        public void injectInto(de.lanvivex.product.ui.fragment.mirror.MirrorFragment fragment) {
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectOenFragment(de.lanvivex.product.ui.fragment.oen.OenFragment fragment) {
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectBonusInfo(de.lanvivex.profile.dialog.bonusinfo.BonusInfoBottomFragment fragment) {
            fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectBankDetails(de.lanvivex.profile.fragment.bank.BankDetailsFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.dispatcherProvider = (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectBankForm(de.lanvivex.profile.fragment.bank.BankFormFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.dispatcherProvider = (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectBonusInfoFragment(de.lanvivex.profile.fragment.bonus.BonusInfoFragment fragment) {
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.dispatcherProvider = (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void injectShareFragment(de.lanvivex.profile.fragment.share.ShareFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.dispatcherProvider = (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void handleEvent(de.lanvivex.coupons.ui.fragment.delivery.discount.info.DeliveryDiscountInfoFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
        }

        /**
         * Injects nothing: the screen declares no injected members.
         */
        @Override
        public void handleEvent(de.lanvivex.coupons.ui.fragment.ugs.UserGeneratedContentFragment fragment) {
        }

        /**
         * Sets the members the screen declares.
         */
        @Override
        public void inject(de.lanvivex.profile.fragment.deposit.details.DepositDetailFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            fragment.dispatcherProvider = (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
        }

        /**
         * The deposit list's two members: the activity's router, then the shared analytics.
         */
        public final de.lanvivex.profile.fragment.deposit.DepositFragment injectDepositFragment(de.lanvivex.profile.fragment.deposit.DepositFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        /**
         * The notification centre tab's two members: the activity's router and the shared
         * dispatcher source.
         */
        public final NotificationCenterFragment injectNotificationCenterFragmentMembers(NotificationCenterFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.dispatcherProvider = (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get();
            return fragment;
        }

        @Override
        public void injectCategoriesFragment(CategoriesFragment fragment) {
            injectCategoriesFragmentMembers(fragment);
        }

        public final CategoriesFragment injectCategoriesFragmentMembers(CategoriesFragment fragment) {
            CategoriesFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CategoriesFragmentInjector.injectUserPrefsDataStore(fragment, applicationComponent.dataStorePrefs());
            CategoriesFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectPlusBenefitsMoreFragment(PlusBenefitsMoreFragment fragment) {
            injectPlusBenefitsMoreFragmentMembers(fragment);
        }

        public final PlusBenefitsMoreFragment injectPlusBenefitsMoreFragmentMembers(PlusBenefitsMoreFragment fragment) {
            PlusBenefitsMoreFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PlusBenefitsMoreFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final WishlistFragment injectWishlistFragmentMembers(WishlistFragment fragment) {
            WishlistFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            WishlistFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectFragment(GdprSettingsFragment fragment) {
            injectGdprSettings(fragment);
        }

        public void injectRelatedProductsFragment(RelatedProductsFragment fragment) {
            injectRelatedProductsFragment2(fragment);
        }

        @Override
        public void inject(ArticleListFragment fragment) {
            injectArticleListFragmentMembers(fragment);
        }

        public final ArticleListFragment injectArticleListFragmentMembers(ArticleListFragment fragment) {
            app.articlelist.ArticleListFragmentInjector.injectNavigator(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            app.articlelist.ArticleListFragmentInjector.injectStringProvider(fragment, applicationComponent.historyFilterRepository());
            app.articlelist.ArticleListFragmentInjector.injectTracker(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            app.articlelist.ArticleListFragmentInjector.injectImageLoader(fragment, (experimentation.ExperimentationRegistry) applicationComponent.experimentationRegistryProvider.get());
            return fragment;
        }

        @Override
        public void onVideoListShown(VideoListFragment fragment) {
            injectVideoListFragmentMembers(fragment);
        }

        @Override
        public void inject(ChatEndFragment fragment) {
            injectChatEndFragmentMembers(fragment);
        }

        public final ChatEndFragment injectChatEndFragmentMembers(ChatEndFragment fragment) {
            ChatEndFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            ChatEndFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusInfoFragment injectPlusInfoFragmentMembers(PlusInfoFragment fragment) {
            PlusInfoFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PlusInfoFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectWriteReview(WriteReviewFragment fragment) {
            injectWriteReviewFragmentMembers(fragment);
        }

        public final WriteReviewFragment injectWriteReviewFragmentMembers(WriteReviewFragment fragment) {
            WriteReviewFragmentInjector.injectNavController(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            WriteReviewFragmentInjector.injectAnalytics(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            // The customer session is obtained at injection time; the fragment keeps that value.
            WriteReviewFragmentInjector.injectUserInteractor(fragment, applicationComponent.getSettings());
            WriteReviewFragmentInjector.injectArticleReviewInteractor(fragment, new app.review3.CommentRepository((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get()));
            return fragment;
        }

        @Override
        public void inject(OrderPaymentFragment fragment) {
            injectOrderPayment(fragment);
        }

        /**
         * Sets the members the screen declares.
         */
        public final OrderPaymentFragment injectOrderPayment(OrderPaymentFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        @Override
        public void injectPlusShippingFragment(PlusShippingFragment fragment) {
            injectPlusShippingFragmentMembers(fragment);
        }

        /** The Plus shipping step's members: the checkout's address loader, the Plus addresses, analytics. */
        public final PlusShippingFragment injectPlusShippingFragmentMembers(PlusShippingFragment fragment) {
            fragment.checkoutAddressesInteractor = new app.checkout.address.AddressInteractor((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), applicationComponent.getSettings());
            fragment.plusAddressesInteractor = getCheckoutAddressUseCase();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        @Override
        public void injectProductCharacteristicsFragment(ProductCharacteristicsFragment fragment) {
            injectProductCharacteristicsFragmentMembers(fragment);
        }

        /**
         * The characteristics tab's two members: the activity's router and the shared analytics.
         */
        public final ProductCharacteristicsFragment injectProductCharacteristicsFragmentMembers(ProductCharacteristicsFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        @Override
        public void bindTyreSelector(TyreSelectorFragment fragment) {
            injectTyreSelectorFragmentMembers(fragment);
        }

        public final ChatFragment injectChatFragmentMembers(ChatFragment fragment) {
            ChatFragmentInjector.injectRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            // The chat screen's members, as its injector names them: router, dispatchers, mediator.
            ChatFragmentInjector.injectCallback(fragment, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
            ChatFragmentInjector.injectNavigationMediator(fragment, (mediator.NavigationMediator) applicationComponent.navigationMediatorProvider.get());
            return fragment;
        }

        public final PlusOrderSummaryFragment injectPlusOrderSummaryFragmentMembers(PlusOrderSummaryFragment fragment) {
            PlusOrderSummaryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PlusOrderSummaryFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        /**
         * New instance on every call.
         */
        public CarRemoteSource carRemoteSource() {
            return new CarRemoteSource((AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        @Override
        public void inject(CardListFragment fragment) {
            injectCardsList(fragment);
        }

        @Override
        public void inject(RateUsListDlg dlg) {
            injectRateUsListDlg2(dlg);
        }

        /**
         * Left empty: the dialog receives no dependencies from this component.
         */
        @Override
        public void injectFragment(DialogPageNetwork network) {}

        @Override
        public void injectSubCategoryListFragment(SubCategoryListFragment fragment) {
            injectSubCategoryListFragmentMembers(fragment);
        }

        /**
         * Sets the members the list declares: the activity's router, the preference store and the
         * shared analytics.
         */
        public final SubCategoryListFragment injectSubCategoryListFragmentMembers(SubCategoryListFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.userPrefsDataStore = applicationComponent.dataStorePrefs();
            fragment.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        public final CheckInFragment injectCheckInFragmentMembers(CheckInFragment fragment) {
            CheckInFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CheckInFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusPaymentFragment injectPlusPaymentFragmentMembers(PlusPaymentFragment fragment) {
            PlusPaymentFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public ModernCheckoutRepository modernCheckoutRepository() {
            // Has no @Override, so it is a helper of this class rather than part of
            // BaseFeatureContract. Each call builds a new repository over the application context.
            return new ModernCheckoutRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder));
        }

        @Override
        public void bindAlternatives(AlternativeProposalFragment fragment) {
            injectAlternativeProposalFragmentMembers(fragment);
        }

        /**
         * Sets the members the screen declares.
         */
        public final AlternativeProposalFragment injectAlternativeProposalFragmentMembers(AlternativeProposalFragment fragment) {
            fragment.navigator = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        @Override
        public void inject(CarAddOptionFragment fragment) {
            injectCarAddOptionFragment(fragment);
        }

        @Override
        public void inject(CarMultipleKbaBottomDialogFragment dialog) {
            injectCarMultipleKbaBottomDialogFragmentMembers(dialog);
        }

        @Override
        public void injectInto(RelatedProductsFragment fragment) {
            injectRelatedProductsFragment(fragment);
        }

        @Override
        public void injectProductPreviewFragment(ProductPreviewFragment fragment) {
            injectProductPreviewFragment2(fragment);
        }

        // Builder for components of views that live inside this fragment
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The null passed for the marker is accepted because that constructor never reads it.
            // Passing self makes every view component built here share this fragment component and
            // its providers instead of getting one of its own.
            return new ViewWithFragmentComponentBuilder(applicationComponent, activityModule, activityComponent, self);
        }

        @Override
        public void injectAboutListFragment(AboutListFragment fragment) {
            injectAboutListFragment2(fragment);
        }

        @Override
        public void injectPlusOrderSummaryFragment(PlusOrderSummaryFragment fragment) {
            injectPlusOrderSummaryFragmentMembers(fragment);
        }

        @Override
        public void inject(CheckoutJoinBottomModalDialog fragment) {
            injectCheckoutJoinBottomModalDialogMembers(fragment);
        }

        public final CheckoutJoinBottomModalDialog injectCheckoutJoinBottomModalDialogMembers(CheckoutJoinBottomModalDialog dialog) {
            CheckoutJoinDialogBinder.setDialogCallback(dialog, (AppRouter) activityComponent.activityNavigatorProvider.get());
            CheckoutJoinDialogBinder.setDialogModel(dialog, (AddressUseCase) applicationComponent.addressUseCaseProvider.get());
            return dialog;
        }
        /**
         * This field and supportPreferencesProvider are not final and start out null.
         * getScopedDependency() and FragmentSwitchingProvider case 6 dereference them without a check.
         */
        public Provider scopedDependencyProvider;

        public Provider supportPreferencesProvider;

        /**
         * Typed injectors return the instance they were given. The void overrides of the contract
         * only delegate to them.
         */
        public final PlusProfileFragment injectPlusUserProfileFragment(PlusProfileFragment fragment) {
            PlusProfileInjector.injectRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PlusProfileInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        /**
         * Built from networkModule and fragment, so the payment flow belongs to the fragment this
         * component was created for.
         */
        public app.payment.flow.PaymentManager getProviderNavigator() {
            return FragmentRouterFactory.provide(networkModule, fragment);
        }

        @Override
        public void injectFragment(AboutNfcFragment fragment) {
            injectAboutNfcFragment2(fragment);
        }

        public FragmentDependency getFragmentDependency() {
            // Wraps the application component's source in a new FragmentDependency on every call.
            // A caller that needs one shared object has to keep the result.
            return new FragmentDependency(applicationComponent.getFragmentDependencySource());
        }

        @Override
        public void inject(TrackingAgreementFragment fragment) {
            injectTrackingAgreementFragmentMembers(fragment);
        }

        @Override
        public void injectInto(OrderFragment fragment) {
            injectOrder2(fragment);
        }

        /**
         * Sets the members the screen declares.
         */
        public final OrderFragment injectOrder2(OrderFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        @Override
        public void onVideoListShown(ClubVideoListFragment fragment) {
            injectClubVideoListFragment(fragment);
        }

        public final ClubVideoListFragment injectClubVideoListFragment(ClubVideoListFragment fragment) {
            ClubVideoListHelper.setFragmentListener(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            return fragment;
        }

        /**
         * A new use case is made on each call. Only the TyreSearchSource beneath it comes from the
         * shared provider.
         */
        public CheckoutAddressUseCase getCheckoutAddressUseCase() {
            return new CheckoutAddressUseCase((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        @Override
        public void inject(EmailValidationConfirmFragment fragment) {
            injectEmailValidationConfirmFragment2(fragment);
        }

        @Override
        public void inject(SimpleAddCardFragment fragment) {
            injectSimpleAddCard2(fragment);
        }

        /** The add-card screen's payment flow (over the fragment, its callbacks) and the activity's router. */
        public final SimpleAddCardFragment injectSimpleAddCard2(SimpleAddCardFragment fragment) {
            fragment.paymentService = networkModule.create(fragment);
            fragment.router = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        @Override
        public void injectRRPInfoFragment(RRPInfoFragment fragment) {
        }

        @Override
        public void inject(OrdersHistoryFragment fragment) {
            injectOrdersHistoryFragmentMembers(fragment);
        }

        @Override
        public void injectPlusSubscriptionsFragment(PlusSubscriptionsFragment fragment) {
            injectPlusSubscriptionsFragmentMembers(fragment);
        }

        @Override
        public void bindPlusSubscriptions(PlusSubscriptionsFragment fragment) {
            injectPlusSubscriptionsFragmentMembers(fragment);
        }

        public final PlusSubscriptionsFragment injectPlusSubscriptionsFragmentMembers(PlusSubscriptionsFragment fragment) {
            PlusSubscriptionsFragmentBinder.injectRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PlusSubscriptionsFragmentBinder.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        /**
         * A new instance is made per call, on the same TyreSearchSource provider as
         * getCheckoutAddressUseCase().
         */
        public TyreSearchUseCase getTyreSearchUseCase() {
            return new TyreSearchUseCase((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        @Override
        public void bindReviewList(ReviewListFragment fragment) {
            injectReviewListFragment2(fragment);
        }

        @Override
        public void inject(CarTypePickerFragment fragment) {
            injectCarTypePickerFragmentMembers(fragment);
        }

        public ScopedDependency getScopedDependency() {
            // The provider's result is cast to ScopedDependency. This throws if the field is still
            // null or if the provider yields another type.
            return (ScopedDependency) scopedDependencyProvider.get();
        }

        @Override
        public void inject(SummaryFragment fragment) {
            injectSummaryFragment2(fragment);
        }

        /** What SummaryFragmentInjector's setters assign: the activity's router and the analytics. */
        public final SummaryFragment injectSummaryFragment2(SummaryFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            fragment.analytics = (analytics5.Analytics) applicationComponent.analyticsControllerProvider.get();
            return fragment;
        }

        /** The summary's checkout interactor, built as the view-model component's case 86 builds it. */
        @Override
        public app.checkout.address.CheckoutInteractor checkoutInteractor() {
            return new app.checkout.address.CheckoutInteractor(
                    (ModernCheckoutRepository) applicationComponent.checkoutRepositoryProvider.get());
        }

        @Override
        public BasketUseCase basketUseCase() {
            return new BasketUseCase((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
        }

        @Override
        public BasketUseCase getSectionModel() {
            return basketUseCase();
        }

        @Override
        public cart.offers.CartPromoService getPriceSummary() {
            return (cart.offers.CartPromoService) experimentProvider.get();
        }

        /** The cart tab's entry point (app.deps.AppComponent): the fragment-scoped cart bindings of cases 2 to 4. */
        @Override
        public app.checkout.address.CheckoutInteractor getStorageProvider() {
            return (app.checkout.address.CheckoutInteractor) bonusesProvider.get();
        }

        @Override
        public cart.offers.CartPromoService getSettingsProvider() {
            return getPriceSummary();
        }

        @Override
        public app.checkout.address.AddressInteractor getNetworkProvider() {
            return getAnalytics();
        }

        @Override
        public app.garvatro.GarvaTroSource getHistoryProvider() {
            return (app.garvatro.GarvaTroSource) cartProvider.get();
        }

        @Override
        public void injectCouponsFragment(CouponsFragment fragment) {
            injectCouponsFragmentMembers(fragment);
        }

        public final CouponsFragment injectCouponsFragmentMembers(CouponsFragment fragment) {
            fragment.navController = (AppRouter) activityComponent.activityNavigatorProvider.get();
            return fragment;
        }

        @Override
        public void bindFragment(SellerInfoFragment fragment) {
            injectSellerInfoFragment2(fragment);
        }

        @Override
        public void injectDeleteProfileInfoFragment(DeleteProfileInfoFragment fragment) {
            injectDeleteProfileInfoFragment2(fragment);
        }

        @Override
        public void injectDialogUnavailablePayment(DialogUnavailablePayment dialog) {
            injectDialogUnavailablePayment2(dialog);
        }

        @Override
        public void inject(CartFragment fragment) {
            injectCartFragmentMembers(fragment);
        }

        /**
         * Takes values from all three levels: analytics, dispatchers and the status listener from
         * the application component, and the router from the activity component.
         */
        public final PreferenceFragment injectPreferenceFragment2(PreferenceFragment preferenceFragment) {
            PreferenceFragmentInjector.injectAnalyticsController(preferenceFragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            PreferenceFragmentInjector.injectDispatcherProvider(preferenceFragment, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
            PreferenceFragmentInjector.injectRouter(preferenceFragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            PreferenceFragmentInjector.injectPushTokenDispatcher(preferenceFragment, applicationComponent.statusListener());
            return preferenceFragment;
        }

        @Override
        public void injectFragment(GdprConsentFragment fragment) {
        }

        @Override
        public void injectDialogCountrySelect(DialogCountrySelect dialog) {
        }

        @Override
        public void bindEmailQuestion(EmailValidationQuestionFragment fragment) {
            injectEmailValidationQuestionFragment2(fragment);
        }

        @Override
        public void inject(DialogGuestMode dialog) {
            injectDialogGuestMode2(dialog);
        }

        @Override
        public void inject(PreferenceFragment preferenceFragment) {
            injectPreferenceFragment2(preferenceFragment);
        }

        @Override
        public void injectDialogCouponAdd(DialogCouponAdd dialog) {
            injectDialogCouponAdd2(dialog);
        }

        @Override
        public void inject(TelbeNiaDialog dialog) {
        }

        @Override
        public void inject(RateUsImageDlg dialog) {
            injectRateUsImageDlg2(dialog);
        }

        public final DeleteProfileInfoFragment injectDeleteProfileInfoFragment2(DeleteProfileInfoFragment fragment) {
            DeleteProfileInfoInjector.injectRouter(fragment, (AppRouter) activityComponent.activityNavigatorProvider.get());
            DeleteProfileInfoInjector.injectDispatcherProvider(fragment, (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
            DeleteProfileInfoInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        // Creates the fragment-scoped binding selected by id.
        public static final class FragmentSwitchingProvider implements Provider {
            public final ApplicationComponent applicationComponent;

            public final ActivityRetainedComponentImpl activityModule;

            public final ActivityComponentImpl activityComponent;

            public final FragmentComponentImpl fragmentComponent;

            public final int id;

            /**
             * All four parents are held so any case can reach bindings from each level. get()
             * reads only applicationComponent and fragmentComponent.
             */
            public FragmentSwitchingProvider(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityModule, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int id) {
                this.applicationComponent = applicationComponent;
                this.activityModule = activityModule;
                this.activityComponent = activityComponent;
                this.fragmentComponent = fragmentComponent;
                this.id = id;
            }

            @Override
            public Object get() {
                // The id is fixed when the provider is made, and each id maps to exactly one
                // binding. An id without a case is accepted by the constructor and throws
                // AssertionError only when get() is called. Adding a binding means adding a case
                // here and creating a provider with that id. Nothing is cached, so every get()
                // runs its factory again.
                switch (id) {
                    case 0:
                        return FragmentComponentImpl.getPresenterModule(fragmentComponent).provideTransactionFeature((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), (analytics5.Analytics) applicationComponent.analyticsControllerProvider.get(), (dispatchers.DispatcherProvider) applicationComponent.dispatcherProvider.get());
                    case 1:
                        // Same inputs as case 0 except the dispatcher provider.
                        return FragmentComponentImpl.getPresenterModule(fragmentComponent).provideValidationFeature((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), (analytics5.Analytics) applicationComponent.analyticsControllerProvider.get());
                    case 2:
                        // Cases 2 to 4 receive the context from the application component's
                        // context module, not the hosting activity.
                        return FragmentComponentImpl.getNavigationModule(fragmentComponent).createCheckoutController(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
                    case 3:
                        return FragmentComponentImpl.getNavigationModule(fragmentComponent).createPaymentStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder), (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get());
                    case 4:
                        // Unlike cases 2 and 3, this factory takes no TyreSearchSource.
                        return FragmentComponentImpl.getNavigationModule(fragmentComponent).createCartRepository(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder));
                    case 5:
                        return CartModuleBinding.provideCart(FragmentComponentImpl.getEventModule(fragmentComponent));
                    case 6:
                        // Case 6 reads fragmentComponent.supportPreferencesProvider, so that field
                        // must be assigned before a provider with id 6 is asked for a value. While
                        // the field is still null, this line throws NullPointerException.
                        return FragmentComponentImpl.getTrackingModule(fragmentComponent).createSupportRepository((TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get(), (support.prefs.SupportPreferences) fragmentComponent.supportPreferencesProvider.get());
                    case 7:
                        return FragmentComponentImpl.getTrackingModule(fragmentComponent).createSupportPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponent.contextHolder));
                    // Cases 10 and 11: the fragment's state holder and scoped dependency, types that
                    // declare no member, so one instance of each serves.
                    case 10:
                        return new FragmentStateHolder() {};
                    case 11:
                        return new ScopedDependency() {};
                    default:
                        // Reached only by an id with no case above. The id becomes the error
                        // message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Holds every parent component so bindings from all levels stay reachable. In the shown
     * builders, only ViewWithFragmentComponentBuilder creates it.
     */
    public static final class ViewWithFragmentComponentImpl extends BaseTrackingContract {
        public final ViewWithFragmentComponentImpl viewComponentImpl = this;

        public final ApplicationComponent daggerComponent;

        public final ActivityRetainedComponentImpl serviceComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public ViewWithFragmentComponentImpl(ApplicationComponent component, ActivityRetainedComponentImpl activityModule, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, View view) {
            daggerComponent = component;
            serviceComponent = activityModule;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }




    public static final class ViewComponentImpl extends BaseSyncContract implements app.vehicle.ui2.TyresVehicleSelectListener {
        public final ViewComponentImpl self = this;
        public final ApplicationComponent applicationComponent;
        public final ActivityRetainedComponentImpl moduleComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The view itself is not stored. Each inject method works only on the instance it is
         * given.
         */
        public ViewComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl moduleComponent, ActivityComponentImpl activityComponent, View view) {
            this.applicationComponent = applicationComponent;
            this.moduleComponent = moduleComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public void bindView(FilterProductView view) {
            injectFilterProductView(view);
        }

        @Override
        public void onVehicleSelected(SelectVehicleView view) {
            injectSelectVehicleView(view);
        }

        /**
         * Injects nothing into this view.
         */
        @Override
        public void inject(EmptySelectVehicleView view) {
        }

        @Override
        public void injectProductDetailsView(ProductDetailsView view) {
            injectProductDetailsView2(view);
        }

        /**
         * Injects nothing into the modal.
         */
        @Override
        public void e(CarAddBottomModal modal) {
        }

        public void onVehicleSelected(TyresSelectVehicleView view) {
            injectTyresSelectVehicleView(view);
        }

        public void g(SubscribeLayout layout) {
            injectSubscribeLayout(layout);
        }

        /**
         * Each call returns a new object around the request source, so the view injectors hand every view its own
         * instances.
         */
        public app.cars2.CarManager h() {
            return new app.cars2.CarManager(source());
        }

        public app.cars.picker.TelnoTroLoader i() {
            return new app.cars.picker.TelnoTroLoader(source());
        }

        public app.cars3.TelnoTroSource j() {
            return new app.cars3.TelnoTroSource(source());
        }

        public screenconfig.ScreenConfigLoader k() {
            return new screenconfig.ScreenConfigLoader(source());
        }

        private TyreSearchSource source() {
            return (TyreSearchSource) applicationComponent.tyreSearchSourceProvider.get();
        }

        /**
         * FilterProductView has no injected field: nothing is set on it.
         */
        public final FilterProductView injectFilterProductView(FilterProductView view) {
            return view;
        }

        public final ProductDetailsView injectProductDetailsView2(ProductDetailsView view) {
            view.analytics = (AnalyticsController) applicationComponent.analyticsControllerProvider.get();
            return view;
        }

        /**
         * The six fields are set in the order they are declared. Only the local car store comes from a provider
         * (aldeViaRepositoryProvider); the others receive objects created just for this call.
         */
        public final SelectVehicleView injectSelectVehicleView(SelectVehicleView view) {
            view.carInteractorNew = h();
            view.manufacturerPickerInteractor = r();
            view.carModelPickerInteractor = i();
            view.carTypePickerInteractor = j();
            view.aldeViaRepository = (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get();
            view.configInteractor2 = k();
            return view;
        }

        /**
         * SubscribeLayout builds its own presenter and form: nothing is injected into it.
         */
        public final SubscribeLayout injectSubscribeLayout(SubscribeLayout layout) {
            return layout;
        }

        /**
         * Mirrors injectSelectVehicleView: the same fields, in the same order and with the same sources.
         */
        public final TyresSelectVehicleView injectTyresSelectVehicleView(TyresSelectVehicleView view) {
            view.carInteractorNew = h();
            view.manufacturerPickerInteractor = r();
            view.carModelPickerInteractor = i();
            view.carTypePickerInteractor = j();
            view.aldeViaRepository = (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get();
            view.configInteractor2 = k();
            return view;
        }

        public cars.picker.TelnoTroRepository r() {
            return new cars.picker.TelnoTroRepository(new app.cars.PageSection(source()));
        }
    }
}
