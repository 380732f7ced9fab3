package de.lanvivex.gmbh;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.lanvivex.aboutpage.fragment.DialogPageNetwork;
import de.lanvivex.aboutpage.fragment.info.review.ReviewInfoFragment;
import de.lanvivex.aboutpage.fragment.list.AboutListFragment;
import de.lanvivex.card.ui.fragment.CardListFragment;
import de.lanvivex.cars.fragment.CarsListFragment;
import de.lanvivex.cars.fragment.add.CarAddOptionFragment;
import de.lanvivex.cars.fragment.add.CarMultipleKbaBottomDialogFragment;
import de.lanvivex.cars.fragment.car.manufacturer.picker.ManufacturerPickerFragment;
import de.lanvivex.cars.fragment.car.model.picker.CarModelPickerFragment;
import de.lanvivex.cars.fragment.car.type.picker.CarTypePickerFragment;
import de.lanvivex.cars.fragment.edit.CarEditFragment;
import de.lanvivex.cart.ui.fragment.cart.CartFragment;
import de.lanvivex.categories.category.CategoriesFragment;
import de.lanvivex.categories.related.RelatedSubcategoriesFragment;
import de.lanvivex.categories.subcategory.SubCategoryListFragment;
import de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment;
import de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment;
import de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment;
import de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment;
import de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment;
import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment;
import de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment;
import de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment;
import de.lanvivex.checkout.ui.modal.CheckoutJoinBottomModalDialog;
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository;
import de.lanvivex.gamification.fragment.check.CheckInFragment;
import de.lanvivex.gdpr.agreement.TrackingAgreementFragment;
import de.lanvivex.gdpr.preferences.GdprSettingsFragment;
import de.lanvivex.notification.center.NotificationCenterFragment;
import de.lanvivex.onboarding.OnboardingFragment;
import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment;
import de.lanvivex.paylink.paylink.PayLinkFragment;
import de.lanvivex.pdf.fragment.list.PdfListFragment;
import de.lanvivex.pdf.fragment.viewer.PdfViewerFragment;
import de.lanvivex.plus.ui.fragment.info.PlusInfoFragment;
import de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment;
import de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment;
import de.lanvivex.product.ui.fragment.characteristics.ProductCharacteristicsFragment;
import de.lanvivex.product.ui.fragment.hazard.HazardFragment;
import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment;
import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment;
import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment;
import de.lanvivex.product.ui.fragment.tyre.info.TyreInfoFragment;
import de.lanvivex.profile.dialog.actualizationsuccess.DialogActualizationSuccess;
import de.lanvivex.profile.fragment.delete.confirmation.DeleteProfileFragment;
import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment;
import de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment;
import de.lanvivex.profile.fragment.history.payment.OrderPaymentFragment;
import de.lanvivex.rateus.fragment.RateUsBottomDialog;
import de.lanvivex.rateus.fragment.RateUsListDlg;
import de.lanvivex.rateus.fragment.rate.RateFragment;
import de.lanvivex.review.ui.fragment.review.ReviewCommentsFragment;
import de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment;
import de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment;
import de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment;
import de.lanvivex.support.dialogs.departmentchange.DepartmentChangeDialogFragment;
import de.lanvivex.support.fragment.chat.ChatFragment;
import de.lanvivex.support.fragment.end.ChatEndFragment;
import de.lanvivex.support.fragment.schedule.SupportFragment;
import de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment;
import de.lanvivex.video.ui.fragment.list.VideoListFragment;
import de.lanvivex.wishlist.WishlistFragment;

import account.AccountUseCase;
import app.address6.AddressUseCase;
import app.address6.AddressRepository;
import analytics5.AnalyticsController;
import api.ApiServiceFactory;
import attachments.AttachmentManager;
import caradd.CarAddOptionFragmentInjector;
import caradd.CarMultipleKbaBottomDialogFragmentInjector;
import cardlist.CardListFragmentInjector;
import caredit.CarEditFragmentInjector;
import carlist.CarsListFragmentInjector;
import carmodel.CarModelPickerFragmentInjector;
import carremote.CarRemoteSource;
import app.cars.AldeViaRepository;
import cart.CartFragmentInjector;
import cartype.CarTypePickerFragmentInjector;
import catalog.CatalogUseCase;
import categories.CategoriesFragmentInjector;
import app.chat.injection.ChatFragmentInjector;
import chatend.ChatEndFragmentInjector;
import checkin.CheckInFragmentInjector;
import checkoutjoin.CheckoutJoinBottomModalDialogInjector;
import common.CommonModule;
import components.AppFragmentComponent;
import components.AppViewComponent;
import components.AppViewWithFragmentComponent;
import components.ComponentConstructorMarker;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dialog.DialogModule;
import dialog.DialogModuleFactory;
import dialogdata.DialogDataSource;
import experiments.ExperimentationRegistry;
import fragmentstate.FragmentStateHolder;
import app.navigation3.AppRouter;
import navigator.NavigatorFacade;
import orders.OrdersUseCase;
import ordershistory.OrdersHistoryFragmentInjector;
import ordersummary.OrderSummaryFragmentInjector;
import paylink.PayLinkFragmentInjector;
import paylinksummary.PaylinkOrderSummaryFragmentInjector;
import paymentlist.PaymentListFragmentInjector;
import pdflist.PdfListFragmentInjector;
import pdfviewer.PdfViewerFragmentInjector;
import plusaddress.PlusAddressFragmentInjector;
import plusbenefits.PlusBenefitsMoreFragmentInjector;
import plusinfo.PlusInfoFragmentInjector;
import plusordersummary.PlusOrderSummaryFragmentInjector;
import pluspayment.PlusPaymentFragmentInjector;
import app.fragment2.FragmentPresenterFactory;
import products.ProductsUseCase;
import profile.ProfileUseCase;
import session.SessionProviderFactory;
import settings.SettingsUseCase;
import supportchat.SupportChatManager;
import supportschedule.SupportFragmentInjector;
import tracking.AnalyticsModule;
import trackingagreement.TrackingAgreementFragmentInjector;
import app.translation2.TranslationManager;
import trophy.TrophyDetailsFragmentInjector;
import tyrecriteria.TyreCriteriaInfoFragmentInjector;
import tyrefilter.TyreFilterRepository;
import tyreinfo.TyreInfoFragmentInjector;
import tyrelist.TyreListFragmentInjector;
import tyreselector.TyreSelectorFragmentInjector;
import usersession.UserSessionUseCase;
import vehicles.VehicleUseCase;
import videolist.VideoListFragmentInjector;
import wishlist.WishlistFragmentInjector;
import app.review.inject.WriteReviewFragmentInjector;

/**
 * Only a holder for nested classes. All state lives in the builders and in the fragment component.
 */
public abstract class DaggerAppComponent {

    // Builder of the component for a view hosted by an activity
    public static final class ViewComponentBuilder implements de.lanvivex.gmbh.ViewComponentBuilder {
        public View view;
        public final ApplicationComponent applicationComponent;
        public final ActivityModule moduleComponent;
        public final ActivityComponentImpl activityComponent;

        /**
         * The marker only gives this overload a distinct signature. It is ignored, so callers may
         * pass null, as viewWithFragmentComponentBuilder does.
         */
        public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityModule moduleComponent, ActivityComponentImpl activityComponent, ComponentConstructorMarker marker) {
            this(applicationComponent, moduleComponent, activityComponent);
        }

        @Override
        public AppViewComponent build() {
            // build() throws IllegalStateException if view() was never called, so the view is the
            // one required input. The other three parts are fixed by the constructor.
            Preconditions.checkBuilderRequirement(view, View.class);
            // No fragment component is passed, so a view built here reaches only application and
            // activity bindings.
            return new ViewComponent(applicationComponent, moduleComponent, activityComponent, view);
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // A null view fails here with NullPointerException, at the call that supplied it, not
            // later in build(). A second call replaces the earlier view, so the last one set
            // before build() wins.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityModule moduleComponent, ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.moduleComponent = moduleComponent;
            this.activityComponent = activityComponent;
        }
    }

    // Builder of the component for a view hosted by a fragment
    public static final class ViewWithDialogComponentBuilder implements ViewWithFragmentComponentBuilder {
        public View view;
        public final ApplicationComponent daggerComponent;
        public final ActivityModule serviceComponent;
        public final ActivityComponentImpl activityComponent;
        public final FragmentComponentImpl fragmentComponent;

        /**
         * As with the activity-level builder, the marker is ignored and may be null. Only the four
         * components are kept.
         */
        public ViewWithDialogComponentBuilder(ApplicationComponent daggerComponent, ActivityModule serviceComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, ComponentConstructorMarker marker) {
            this(daggerComponent, serviceComponent, activityComponent, fragmentComponent);
        }

        @Override
        public AppViewWithFragmentComponent build() {
            // Same rule as the activity-level builder: build() throws IllegalStateException unless
            // view() was called first.
            Preconditions.checkBuilderRequirement(view, View.class);
            // The fragment component goes down with the view, so views inside a fragment can
            // resolve fragment-level bindings as well as activity and application ones.
            return new ViewComponentImpl(daggerComponent, serviceComponent, activityComponent, fragmentComponent, view);
        }

        @Override
        public ViewWithDialogComponentBuilder view(View view) {
            // Null is rejected immediately. Calling this again overwrites the stored view.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public ViewWithDialogComponentBuilder(ApplicationComponent daggerComponent, ActivityModule serviceComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent) {
            this.daggerComponent = daggerComponent;
            this.serviceComponent = serviceComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }
    }

    // Fragment Component
    public static final class FragmentComponentImpl extends AppFragmentComponent {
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
         * Kept as a field so viewWithFragmentComponentBuilder can hand this exact instance to
         * child components.
         */
        public final FragmentComponentImpl self = this;
        public final ApplicationComponent applicationComponent;
        public final ActivityModule activityModule;
        public final ActivityComponentImpl activityComponent;
        public final CommonModule commonModule;
        public final FragmentPresenterFactory networkModule;
        public final Fragment hostFragment;
        public final AnalyticsModule analyticsModule;
        public final DialogModule dialogModule;

        /**
         * Fills the fragment's fields through CarAddOptionFragmentInjector and returns the same
         * fragment, so a caller can inject and use it in one expression.
         */
        public final CarAddOptionFragment injectCarAddOptionFragmentMembers(CarAddOptionFragment fragment) {
            // The router comes from the activity component, while analytics and repositories come
            // from the application component. Moving a binding between the two changes which
            // provider these lines must read.
            CarAddOptionFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CarAddOptionFragmentInjector.injectCarSelectionInteractor(fragment, carSelectionInteractor());
            // carRemoteSource() builds a new instance per call, so this fragment never shares one
            // with CarEditFragment.
            CarAddOptionFragmentInjector.injectCarRemoteSource(fragment, carRemoteSource());
            CarAddOptionFragmentInjector.injectCarFormUseCase(fragment, carFormUseCase());
            CarAddOptionFragmentInjector.injectTelnoTroUseCase(fragment, telnoTroUseCase());
            CarAddOptionFragmentInjector.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            CarAddOptionFragmentInjector.injectCarFormHelper(fragment, carFormHelper());
            CarAddOptionFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final OrderSummaryFragment injectOrderSummaryFragmentMembers(OrderSummaryFragment fragment) {
            OrderSummaryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            OrderSummaryFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final SupportFragment injectSupport(SupportFragment fragment) {
            SupportFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            SupportFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            // Besides router and analytics, this fragment gets the support chat manager from the
            // same application-level provider that ChatFragment reads.
            SupportFragmentInjector.injectSupportChatManager(fragment, (SupportChatManager) applicationComponent.supportChatManagerProvider.get());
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
        public void injectEmailValidationUpdateFragment(EmailValidationUpdateFragment fragment) {
            injectEmailValidationUpdateFragmentMembers(fragment);
        }

        @Override
        public FragmentStateHolder fragmentStateHolder() {
            // Must be assigned before this is called. A provider returning anything other than a
            // FragmentStateHolder fails here with ClassCastException.
            return (FragmentStateHolder) fragmentStateHolderProvider.get();
        }

        @Override
        public void injectShippingAddressFragment(ShippingAddressFragment fragment) {
            injectShippingAddressFragmentMembers(fragment);
        }

        public final CarEditFragment injectCarEditFragmentMembers(CarEditFragment fragment) {
            CarEditFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CarEditFragmentInjector.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            CarEditFragmentInjector.injectCarSelectionInteractor(fragment, carSelectionInteractor());
            // Gets its own remote source, separate from the one given to CarAddOptionFragment.
            CarEditFragmentInjector.injectCarRemoteSource(fragment, carRemoteSource());
            CarEditFragmentInjector.injectCarFormUseCase(fragment, carFormUseCase());
            CarEditFragmentInjector.injectTelnoTroUseCase(fragment, telnoTroUseCase());
            CarEditFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final OrdersHistoryFragment injectOrdersHistoryFragmentMembers(OrdersHistoryFragment fragment) {
            OrdersHistoryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        public final TrackingAgreementFragment injectTrackingAgreementFragmentMembers(TrackingAgreementFragment fragment) {
            TrackingAgreementFragmentInjector.injectTranslationManager(fragment, (TranslationManager) activityComponent.translationManagerProvider.get());
            TrackingAgreementFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        @Override
        public UserSessionUseCase userSessionUseCase() {
            // The session is produced through SessionProviderFactory each time this runs, the same
            // path injectWriteReviewFragmentMembers uses.
            return new UserSessionUseCase((AddressRepository) applicationComponent.addressRepositoryProvider.get(), SessionProviderFactory.provide(ApplicationComponent.sessionModule(applicationComponent)));
        }

        @Override
        public ProfileUseCase profileUseCase() {
            return new ProfileUseCase((AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        @Override
        public NavigatorFacade navigatorFacade() {
            // The fragment navigator comes from the activity component through a static accessor.
            // The facade wrapping it is new on every call.
            return new NavigatorFacade(ActivityComponentImpl.fragmentNavigator(activityComponent));
        }

        @Override
        public void injectCarEditFragment(CarEditFragment fragment) {
            injectCarEditFragmentMembers(fragment);
        }

        public final CarModelPickerFragment injectCarModelPickerFragmentMembers(CarModelPickerFragment fragment) {
            CarModelPickerFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CarModelPickerFragmentInjector.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            CarModelPickerFragmentInjector.injectTelnoTroUseCase(fragment, telnoTroUseCase());
            CarModelPickerFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PayLinkFragment injectPayLinkFragmentMembers(PayLinkFragment fragment) {
            PayLinkFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            PayLinkFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TrophyDetailsFragment injectTrophyDetailsFragmentMembers(TrophyDetailsFragment fragment) {
            TrophyDetailsFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        @Override
        public OrdersUseCase ordersUseCase() {
            return new OrdersUseCase(applicationComponent.apiClient());
        }

        @Override
        public SettingsUseCase settingsUseCase() {
            return new SettingsUseCase((AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        /**
         * Nothing is injected. The override only satisfies AppFragmentComponent, so this dialog
         * gets no fields from here.
         */
        @Override
        public void injectDepartmentChangeDialogFragment(DepartmentChangeDialogFragment fragment) {}

        @Override
        public void injectTyreListFragment(TyreListFragment fragment) {
            injectTyreListFragmentMembers(fragment);
        }

        public final CarMultipleKbaBottomDialogFragment injectCarMultipleKbaBottomDialogFragmentMembers(CarMultipleKbaBottomDialogFragment fragment) {
            CarMultipleKbaBottomDialogFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PaylinkOrderSummaryFragment injectPaylinkOrderSummaryFragmentMembers(PaylinkOrderSummaryFragment fragment) {
            PaylinkOrderSummaryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            PaylinkOrderSummaryFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TyreCriteriaInfoFragment injectTyreCriteriaInfoFragmentMembers(TyreCriteriaInfoFragment fragment) {
            TyreCriteriaInfoFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        @Override
        public ProductsUseCase productsUseCase() {
            return new ProductsUseCase(applicationComponent.apiClient());
        }

        @Override
        public void injectChatFragment(ChatFragment fragment) {
            injectChatFragmentMembers(fragment);
        }

        @Override
        public void injectCheckInFragment(CheckInFragment fragment) {
            injectCheckInFragmentMembers(fragment);
        }

        @Override
        public TranslationManager translationManager() {
            // Reads the activity component's provider, the same one the TrackingAgreementFragment
            // injection uses.
            return (TranslationManager) activityComponent.translationManagerProvider.get();
        }

        public final CarTypePickerFragment injectCarTypePickerFragmentMembers(CarTypePickerFragment fragment) {
            CarTypePickerFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CarTypePickerFragmentInjector.injectAldeViaRepository(fragment, (AldeViaRepository) applicationComponent.aldeViaRepositoryProvider.get());
            CarTypePickerFragmentInjector.injectCarSelectionInteractor(fragment, carSelectionInteractor());
            CarTypePickerFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PaymentListFragment injectPaymentListFragmentMembers(PaymentListFragment fragment) {
            PaymentListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        public final TyreInfoFragment injectTyreInfoFragmentMembers(TyreInfoFragment fragment) {
            TyreInfoFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectReviewCommentsFragment(ReviewCommentsFragment fragment) {
            injectReviewCommentsFragmentMembers(fragment);
        }

        @Override
        public void injectDeleteProfileFragment(DeleteProfileFragment fragment) {
            injectDeleteProfileFragmentMembers(fragment);
        }

        @Override
        public void injectRelatedSubcategoriesFragment(RelatedSubcategoriesFragment fragment) {
            injectRelatedSubcategoriesFragmentMembers(fragment);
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
            CardListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CardListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PdfListFragment injectPdfListFragmentMembers(PdfListFragment fragment) {
            PdfListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TyreListFragment injectTyreListFragmentMembers(TyreListFragment fragment) {
            TyreListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            TyreListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            TyreListFragmentInjector.injectTyreFilterRepository(fragment, (TyreFilterRepository) applicationComponent.tyreFilterRepositoryProvider.get());
            // The registry is read once at injection, so the fragment keeps that instance for as
            // long as it holds the field.
            TyreListFragmentInjector.injectExperimentationRegistry(fragment, (ExperimentationRegistry) applicationComponent.experimentationRegistryProvider.get());
            return fragment;
        }

        /**
         * Left empty: the bottom dialog receives no dependencies from this component.
         */
        @Override
        public void injectRateUsBottomDialog(RateUsBottomDialog dialog) {}

        /**
         * Left empty: the fragment receives no dependencies from this component.
         */
        @Override
        public void injectReviewInfoFragment(ReviewInfoFragment fragment) {}

        @Override
        public void injectHazardFragment(HazardFragment fragment) {
            injectHazardFragmentMembers(fragment);
        }

        @Override
        public DialogDataSource dialogDataSource() {
            // Uses the dialogModule this component was created with, together with the address
            // repository from the application component. The result is not cached.
            return DialogModuleFactory.provide(dialogModule, (AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        public final CarsListFragment injectCarsListFragmentMembers(CarsListFragment fragment) {
            CarsListFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            CarsListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        /**
         * Called by the injectPdfViewer override, not by an override of the same name. Keep both
         * names in step when renaming.
         */
        public final PdfViewerFragment injectPdfViewerFragment(PdfViewerFragment fragment) {
            PdfViewerFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            PdfViewerFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final TyreSelectorFragment injectTyreSelectorFragmentMembers(TyreSelectorFragment fragment) {
            TyreSelectorFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        @Override
        public void injectRateFragment(RateFragment fragment) {
            injectRateFragmentMembers(fragment);
        }

        /**
         * Left empty: onboarding receives no dependencies from this component.
         */
        @Override
        public void injectOnboardingFragment(OnboardingFragment fragment) {}

        @Override
        public AccountUseCase accountUseCase() {
            return new AccountUseCase(applicationComponent.apiClient());
        }

        /**
         * Left empty: the dialog receives no dependencies from this component.
         */
        @Override
        public void injectDialogActualizationSuccess(DialogActualizationSuccess success) {}

        public final CartFragment injectCartFragmentMembers(CartFragment fragment) {
            CartFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CartFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusAddressFragment injectPlusAddressFragmentMembers(PlusAddressFragment fragment) {
            PlusAddressFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            PlusAddressFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        public final VideoListFragment injectVideoListFragmentMembers(VideoListFragment fragment) {
            VideoListFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            return fragment;
        }

        @Override
        public void injectNotificationCenterFragment(NotificationCenterFragment fragment) {
            injectNotificationCenterFragmentMembers(fragment);
        }

        /**
         * Delegates to injectPdfViewerFragment, whose name differs from this override's.
         */
        @Override
        public void injectPdfViewer(PdfViewerFragment fragment) {
            injectPdfViewerFragment(fragment);
        }

        @Override
        public void injectGuestShippingAddressFragment(GuestShippingAddressFragment fragment) {
            injectGuestShippingAddressFragmentMembers(fragment);
        }

        @Override
        public void injectManufacturerPickerFragment(ManufacturerPickerFragment fragment) {
            injectManufacturerPickerFragmentMembers(fragment);
        }

        public final CategoriesFragment injectCategoriesFragmentMembers(CategoriesFragment fragment) {
            CategoriesFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CategoriesFragmentInjector.injectCategoryRepository(fragment, applicationComponent.categoryRepository());
            CategoriesFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusBenefitsMoreFragment injectPlusBenefitsMoreFragmentMembers(PlusBenefitsMoreFragment fragment) {
            PlusBenefitsMoreFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            PlusBenefitsMoreFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final WishlistFragment injectWishlistFragmentMembers(WishlistFragment fragment) {
            WishlistFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            WishlistFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        @Override
        public void injectGdprSettingsFragment(GdprSettingsFragment fragment) {
            injectGdprSettings(fragment);
        }

        @Override
        public void injectRelatedProductsFragment(RelatedProductsFragment fragment) {
            injectRelatedProductsFragmentMembers(fragment);
        }

        @Override
        public void injectArticleListFragment(ArticleListFragment fragment) {
            injectArticleListFragmentMembers(fragment);
        }

        @Override
        public void injectVideoListFragment(VideoListFragment fragment) {
            injectVideoListFragmentMembers(fragment);
        }

        public final ChatEndFragment injectChatEndFragmentMembers(ChatEndFragment fragment) {
            ChatEndFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            ChatEndFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusInfoFragment injectPlusInfoFragmentMembers(PlusInfoFragment fragment) {
            PlusInfoFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            PlusInfoFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final WriteReviewFragment injectWriteReviewFragmentMembers(WriteReviewFragment fragment) {
            WriteReviewFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            WriteReviewFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            // The session is obtained at injection time through the same factory path as
            // userSessionUseCase. The fragment keeps that value.
            WriteReviewFragmentInjector.injectSession(fragment, SessionProviderFactory.provide(ApplicationComponent.sessionModule(applicationComponent)));
            WriteReviewFragmentInjector.injectReviewFormUseCase(fragment, reviewFormUseCase());
            return fragment;
        }

        @Override
        public void injectOrderPaymentFragment(OrderPaymentFragment fragment) {
            injectOrderPayment(fragment);
        }

        @Override
        public void injectPlusShippingFragment(PlusShippingFragment fragment) {
            injectPlusShippingFragmentMembers(fragment);
        }

        @Override
        public void injectProductCharacteristicsFragment(ProductCharacteristicsFragment fragment) {
            injectProductCharacteristicsFragmentMembers(fragment);
        }

        @Override
        public void injectTyreSelectorFragment(TyreSelectorFragment fragment) {
            injectTyreSelectorFragmentMembers(fragment);
        }

        public final ChatFragment injectChatFragmentMembers(ChatFragment fragment) {
            ChatFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            // Attachment and chat managers come from the application component. The chat manager
            // provider is the one SupportFragment also reads.
            ChatFragmentInjector.injectAttachmentManager(fragment, (AttachmentManager) applicationComponent.attachmentManagerProvider.get());
            ChatFragmentInjector.injectSupportChatManager(fragment, (SupportChatManager) applicationComponent.supportChatManagerProvider.get());
            return fragment;
        }

        public final PlusOrderSummaryFragment injectPlusOrderSummaryFragmentMembers(PlusOrderSummaryFragment fragment) {
            PlusOrderSummaryFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            PlusOrderSummaryFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        /**
         * New instance on every call. Both the car add and car edit injections use it.
         */
        public CarRemoteSource carRemoteSource() {
            return new CarRemoteSource((AddressRepository) applicationComponent.addressRepositoryProvider.get());
        }

        @Override
        public void injectCardListFragment(CardListFragment fragment) {
            injectCardsList(fragment);
        }

        @Override
        public void injectRateUsListDlg(RateUsListDlg dlg) {
            injectRateUsListDlgMembers(dlg);
        }

        /**
         * Left empty: the dialog receives no dependencies from this component.
         */
        @Override
        public void injectDialogPageNetwork(DialogPageNetwork network) {}

        @Override
        public void injectSubCategoryListFragment(SubCategoryListFragment fragment) {
            injectSubCategoryListFragmentMembers(fragment);
        }

        public final CheckInFragment injectCheckInFragmentMembers(CheckInFragment fragment) {
            CheckInFragmentInjector.injectAppRouter(fragment, (AppRouter) activityComponent.appRouterProvider.get());
            CheckInFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public final PlusPaymentFragment injectPlusPaymentFragmentMembers(PlusPaymentFragment fragment) {
            PlusPaymentFragmentInjector.injectAnalyticsController(fragment, (AnalyticsController) applicationComponent.analyticsControllerProvider.get());
            return fragment;
        }

        public ModernCheckoutRepository modernCheckoutRepository() {
            // Has no @Override, so it is a helper of this class rather than part of
            // AppFragmentComponent. Each call builds a new repository over a service from
            // ApiServiceFactory.
            return new ModernCheckoutRepository(ApiServiceFactory.provide(ApplicationComponent.apiModule(applicationComponent)));
        }

        @Override
        public void injectAlternativeProposalFragment(AlternativeProposalFragment fragment) {
            injectAlternativeProposalFragmentMembers(fragment);
        }

        // Builder for components of views that live inside this fragment
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The null passed for the marker is accepted because that constructor never reads it.
            // Passing self makes every view component built here share this fragment component and
            // its providers instead of getting one of its own.
            return new ViewWithDialogComponentBuilder(applicationComponent, activityModule, activityComponent, self, null);
        }

        @Override
        public void injectAboutListFragment(AboutListFragment fragment) {
            injectAboutListFragmentMembers(fragment);
        }

        @Override
        public void injectPlusOrderSummaryFragment(PlusOrderSummaryFragment fragment) {
            injectPlusOrderSummaryFragmentMembers(fragment);
        }

        public final CheckoutJoinBottomModalDialog injectCheckoutJoinBottomModalDialogMembers(CheckoutJoinBottomModalDialog dialog) {
            CheckoutJoinBottomModalDialogInjector.injectAppRouter(dialog, (AppRouter) activityComponent.appRouterProvider.get());
            CheckoutJoinBottomModalDialogInjector.injectAddressUseCase(dialog, (AddressUseCase) applicationComponent.addressUseCaseProvider.get());
            return dialog;
        }
    }
}
