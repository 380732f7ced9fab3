package de.lanvivex.gmbh;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import de.lanvivex.cars.fragment.select.SelectVehicleView;
import de.lanvivex.cars.fragment.select.TyresSelectVehicleView;
import de.lanvivex.cars.modal.CarAddBottomModal;
import de.lanvivex.cars.view.EmptySelectVehicleView;
import de.lanvivex.categories.category.CategoriesFragment;
import de.lanvivex.checkout.ui.dialog.DialogRecalculateBlocked;
import de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment;
import de.lanvivex.country.ui.activity.CountryConfirmActivity;
import de.lanvivex.coupons.ui.fragment.delivery.discount.info.DeliveryDiscountInfoFragment;
import de.lanvivex.coupons.ui.fragment.ugs.UserGeneratedContentFragment;
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity;
import de.lanvivex.gamification.fragment.subscribe.SubscribeToEarnFragment;
import de.lanvivex.gdpr.GdprActivity;
import de.lanvivex.gdpr.preferences.AnalyticPreferencesFragment;
import de.lanvivex.gmbh.ui.activity.AppActivity;
import de.lanvivex.gmbh.ui.activity.MainActivity;
import de.lanvivex.gmbh.ui.activity.SplashActivity;
import de.lanvivex.notification.service.HuaweiPushListenerService;
import de.lanvivex.onboarding.OnboardingActivity;
import de.lanvivex.product.ui.filters.FilterProductView;
import de.lanvivex.product.ui.fragment.description.ProductDescriptionFragment;
import de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment;
import de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment;
import de.lanvivex.product.ui.fragment.mirror.MirrorFragment;
import de.lanvivex.product.ui.fragment.suitable.TaldeRiaFragment;
import de.lanvivex.product.ui.view.ProductDetailsView;
import de.lanvivex.profile.fragment.bonuses.BonusesFragment;
import de.lanvivex.profile.fragment.deposit.DepositFragment;
import de.lanvivex.profile.fragment.deposit.details.DepositDetailFragment;
import de.lanvivex.sd.garage.impl.garage.fragment.GarageFragment;
import de.lanvivex.subscribe.ui.SubscribeLayout;
import de.lanvivex.support.service.DaldarioChatService;
import de.lanvivex.trophy.event.mytrophies.MyTrophiesFragment;
import fg.v_2;

import app.notifications.state.a0_2;
import app.notifications.state.c0_2;

import java.util.Map;
import analytics.preferences.ui2.PaymentInfoBinding;

import uj1.n0_2;

public abstract class DaggerAppComponent {

    public static final class ServiceComponentImpl extends wg0.f_2 {
        /**
         * Self-reference kept as a field. It is never read inside this class.
         */
        public final ServiceComponentImpl b = this;
        public final ApplicationComponent a;

        /**
         * The service argument is not stored. Injection happens later through a(...) and b(...),
         * which receive the instance to fill.
         */
        public ServiceComponentImpl(ApplicationComponent applicationComponent, Service service) {
            a = applicationComponent;
        }

        @Override
        public void a(DaldarioChatService service) {
            injectDaldarioChatService(service);
        }

        @Override
        public void b(HuaweiPushListenerService service) {
            injectHuaweiPushListenerService(service);
        }

        /**
         * Two setters are applied in this order: `b` first with the value from `a.v`, then `a`
         * with the value from `a.D`. The same `D` provider also backs ActivityComponentImpl.g().
         */
        public final DaldarioChatService injectDaldarioChatService(DaldarioChatService service) {
            v91.l_2.b(service, (co.b_2) a.v.get());
            v91.l_2.a(service, (b71.a_2) a.D.get());
            return service;
        }

        /**
         * Both values come from methods on the application component, `i0()` and `g0()`. They are
         * fetched anew for every service injected.
         */
        public final HuaweiPushListenerService injectHuaweiPushListenerService(HuaweiPushListenerService service) {
            lm0.b_2.b(service, a.i0());
            lm0.b_2.a(service, a.g0());
            return service;
        }
    }


    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service b;
        public final ApplicationComponent a;

        /**
         * The wg0.n_2 argument is never read. It only gives this constructor a distinct signature,
         * and callers in this file pass null.
         */
        public ServiceComponentBuilder(ApplicationComponent applicationComponent, wg0.n_2 marker) {
            this(applicationComponent);
        }

        @Override
        public wg0.f_2 build() {
            // build() reads the field set by a(...), so a(...) must be called first. The stored
            // instance is passed to dagger.internal.Preconditions.checkBuilderRequirement together with its class before the component is
            // created.
            dagger.internal.Preconditions.checkBuilderRequirement(b, Service.class);
            return new ServiceComponentImpl(a, b);
        }

        @Override
        public ServiceComponentBuilder a(Service service) {
            // Keeps only the last service passed in. Calling a(...) again replaces it.
            b = (Service) dagger.internal.Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceComponentBuilder(ApplicationComponent applicationComponent) {
            a = applicationComponent;
        }
    }

    public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        public View d;
        public final ApplicationComponent a;
        public final ActivityModule b;
        public final ActivityComponentImpl c;

        public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, wg0.n_2 marker) {
            this(applicationComponent, activityModule, activityComponent);
        }

        @Override
        public wg0.h_2 build() {
            dagger.internal.Preconditions.checkBuilderRequirement(d, View.class);
            return new ViewComponent(a, b, c, d);
        }

        @Override
        public ViewComponentBuilder a(View view) {
            d = (View) dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        public ViewComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent) {
            a = applicationComponent;
            b = activityModule;
            c = activityComponent;
        }
    }


    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment d;
        public final ApplicationComponent a;
        public final ActivityModule b;
        public final ActivityComponentImpl c;

        public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, wg0.n_2 marker) {
            this(applicationComponent, activityModule, activityComponent);
        }

        @Override
        public wg0.e_2 build() {
            dagger.internal.Preconditions.checkBuilderRequirement(d, Fragment.class);
            // A fresh set of the six module objects is created for every fragment component. No
            // module state is shared between two fragments. The argument order must match the
            // constructor: presenter, navigation, content, event, tracking, feature, then the
            // fragment.
            return new FragmentComponentImpl(a, b, c, new vo.b_2(), new bt.a_2(), new vq.a_2(), new js0.a_2(), new h91.g_2(), new ig1.b_2(), d);
        }

        @Override
        public FragmentComponentBuilder a(Fragment fragment) {
            d = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent) {
            a = applicationComponent;
            b = activityModule;
            c = activityComponent;
        }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

        public Activity c;
        public final ApplicationComponent a;
        public final ActivityModule b;

        public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule, wg0.n_2 marker) {
            this(applicationComponent, activityModule);
        }

        @Override
        public ActivityComponentBuilder a(Activity activity) {
            c = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public wg0.c_2 build() {
            dagger.internal.Preconditions.checkBuilderRequirement(c, Activity.class);
            // Each activity component gets its own new module instances. The activity passed to
            // a(...) is handed over last.
            return new ActivityComponentImpl(a, b, new j90.a_2(), new j90.c_2(), new j90.e_2(), new j90.g_2(), new mg0.f_2(), new i21.a_2(), c);
        }

        public ActivityComponentBuilder(ApplicationComponent applicationComponent, ActivityModule activityModule) {
            a = applicationComponent;
            b = activityModule;
        }
    }


    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public dagger.hilt.android.internal.managers.SavedStateHandleHolder b;
        public final ApplicationComponent a;

        public ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent, wg0.n_2 marker) {
            this(applicationComponent);
        }

        @Override
        public wg0.d_2 build() {
            dagger.internal.Preconditions.checkBuilderRequirement(b, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            // The object built for the retained scope is the ActivityModule. Activity, fragment
            // and view builders later receive it as their `b`/`i` argument.
            return new ActivityModule(a, b);
        }

        @Override
        public ActivityRetainedComponentBuilder a(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            b = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(holder);
            return this;
        }

        public ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent) {
            a = applicationComponent;
        }
    }


    /**
     * Activity-scoped component. It answers activity injections and the accessors declared on
     * wg0.c_2, and it creates the view, fragment and feature builders that share its application
     * and retained components.
     */
    public static final class ActivityComponentImpl extends wg0.c_2 {
        public dagger.internal.Provider k;
        public dagger.internal.Provider l;
        public dagger.internal.Provider m;
        public dagger.internal.Provider n;
        public dagger.internal.Provider o;
        public dagger.internal.Provider p;
        public dagger.internal.Provider q;
        public dagger.internal.Provider r;
        public final ActivityComponentImpl j = this;
        public final ApplicationComponent h;
        public final ActivityModule i;
        public final i21.a_2 a;
        public final Activity b;
        public final j90.c_2 f;
        public final mg0.f_2 g;

        @Override
        public Map f() {
            // Rebuilds the whole map on each call to f(); nothing is cached here. The 61 passed to
            // v_2.f equals the number of key/value pairs chained after it. Each pair is a static
            // `a` key from one class and the result of `a()` from a sibling class, so adding or
            // removing a pair should change that count by one.
            return dagger.internal.LazyClassKeyMap.of(v_2.f(61).f(qm.i_2.a, qm.g_2.a()).f(gx0.d_2.a, gx0.b_2.a()).f(hn.n_2.a, hn.l_2.a()).f(lt0.h_2.a, lt0.f_2.a()).f(mt0.h_2.a, mt0.f_2.a()).f(ix0.h_2.a, ix0.f_2.a()).f(jx0.h_2.a, jx0.f_2.a()).f(qx0.k_2.a, qx0.i_2.a()).f(nt0.h_2.a, nt0.f_2.a()).f(g41.d_2.a, g41.b_2.a()).f(d91.k_2.a, d91.i_2.a()).f(xf1.h_2.a, xf1.f_2.a()).f(m80.u_2.a, m80.s_2.a()).f(tm0.h_2.a, tm0.f_2.a()).f(o80.a0_2.a, o80.y_2.a()).f(a90.o_2.a, a90.m_2.a()).f(tx0.i_2.a, tx0.g_2.a()).f(sx0.n_2.a, sx0.l_2.a()).f(xx0.i_2.a, xx0.g_2.a()).f(yx0.m_2.a, yx0.k_2.a()).f(zx0.m_2.a, zx0.k_2.a()).f(u00.v_2.a, u00.t_2.a()).f(v31.d_2.a, v31.b_2.a()).f(ng0.y_2.a, ng0.w_2.a()).f(PaymentInfoBinding.a, og0.n0_2.a()).f(ju0.h_2.a, ju0.f_2.a()).f(mm.g_2.a, mm.e_2.a()).f(nu0.h_2.a, nu0.f_2.a()).f(ic1.k_2.a, ic1.i_2.a()).f(c0_2.a, a0_2.a()).f(ay0.e_2.a, ay0.c_2.a()).f(q00.g_2.a, q00.e_2.a()).f(ky0.m_2.a, ky0.k_2.a()).f(xy0.j_2.a, xy0.h_2.a()).f(qy0.p_2.a, qy0.n_2.a()).f(a10.l_2.a, a10.j_2.a()).f(f91.d_2.a, f91.b_2.a()).f(r71.m_2.a, r71.k_2.a()).f(pt0.k_2.a, pt0.i_2.a()).f(fu0.e_2.a, fu0.c_2.a()).f(bu0.h_2.a, bu0.f_2.a()).f(cz0.u_2.a, cz0.s_2.a()).f(lp.h_2.a, lp.f_2.a()).f(x71.u_2.a, x71.s_2.a()).f(kx0.f_2.a, kx0.d_2.a()).f(pm.f_2.a, pm.d_2.a()).f(q01.o_2.a, q01.m_2.a()).f(av0.h_2.a, av0.f_2.a()).f(om.g_2.a, om.e_2.a()).f(dv0.j_2.a, dv0.h_2.a()).f(kv0.n_2.a, kv0.l_2.a()).f(sq.u_2.a, sq.s_2.a()).f(o71.i_2.a, o71.g_2.a()).f(yf0.m_2.a, yf0.k_2.a()).f(y71.m_2.a, y71.k_2.a()).f(d81.k_2.a, d81.i_2.a()).f(nc1.j_2.a, nc1.h_2.a()).f(e61.d_2.a, e61.b_2.a()).f(e90.h_2.a, e90.f_2.a()).f(yf1.g_2.a, yf1.e_2.a()).f(g90.f_2.a, g90.d_2.a()).a());
        }

        @Override
        public b71.a_2 g() {
            return (b71.a_2) h.D.get();
        }

        @Override
        public void h(AppActivity activity) {
            injectAppActivity(activity);
        }

        @Override
        public e21.g_2 i() {
            return (e21.g_2) l.get();
        }

        @Override
        public hb0.d_2 j() {
            // A new hb0.d_2 is created on every call. Only its argument comes from `h.u`.
            return new hb0.d_2((mq1.a_2) h.u.get());
        }

        @Override
        public ee0.c_2 k() {
            return (ee0.c_2) h.M.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder l() {
            // Passes itself (`j`) so that the view component can reach activity-level providers.
            // The marker is null.
            return new ViewComponentBuilder(h, i, j, null);
        }

        @Override
        public ya0.a_2 m() {
            return (ya0.a_2) h.L.get();
        }

        @Override
        public void n(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        @Override
        public void o(InternalDeeplinkActivity activity) {
            injectInternalDeeplinkActivity(activity);
        }

        /**
         * Injects nothing. The activity is left exactly as passed.
         */
        @Override
        public void p(CountryConfirmActivity activity) {
        }

        @Override
        public ea1.l_2 q() {
            return (ea1.l_2) h.H.get();
        }

        @Override
        public km0.b_2 r() {
            return h.S();
        }

        @Override
        public void s(GdprActivity activity) {
            injectGdprActivity(activity);
        }

        @Override
        public void t(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        @Override
        public qb1.e_2 u() {
            return (qb1.e_2) h.B.get();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder v() {
            return new FeatureProvider(h, i, null);
        }

        @Override
        public void w(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder x() {
            // The fragment builder receives this activity component. Fragments created from it
            // therefore read `j.l` from this same activity.
            return new FragmentComponentBuilder(h, i, j, null);
        }


        /**
         * Provider for activity-level bindings. One instance is built per id, and it keeps
         * references to the application, retained and activity components so that a binding can
         * read its dependencies lazily.
         */
        public static final class ActivityProviderSwitch implements dagger.internal.Provider {

            public final ApplicationComponent a;
            public final ActivityModule b;
            public final ActivityComponentImpl c;
            public final int d;
            public ActivityProviderSwitch(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, int id) {
                a = applicationComponent;
                b = activityModule;
                c = activityComponent;
                d = id;
            }

            // Builds the binding selected by this provider's id.
            @Override
            public Object get() {
                // Each id from 0 to 7 is tied to one binding. The ids given to these switches must
                // stay in that range and keep this mapping, because callers reach a binding only
                // through the id stored in `d`.
                switch (d) {
                    case 0:
                        // Ids 0, 2 and 7 cast the value from `c.k` to FragmentActivity, so
                        // whatever `k` yields must be a FragmentActivity or these cases fail with
                        // a ClassCastException.
                        return i21.b_2.a(ActivityComponentImpl.E(c), (FragmentActivity) c.k.get());
                    case 1:
                        return dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(ActivityComponentImpl.y(c));
                    case 2:
                        // Id 2 also reads `c.n`, so `n` must already be assigned on the activity
                        // component before this provider's get() is called.
                        return j90.b_2.a(ActivityComponentImpl.z(c), (FragmentActivity) c.k.get(), (h90.c_2) c.n.get());
                    case 3:
                        // Id 3 depends on `c.m`. Ids 1, 3 and 5 each call `y(c)` again on every
                        // get(), so this switch holds no value between calls.
                        return j90.h_2.a(ActivityComponentImpl.C(c), (de.lanvivex.deeplink.a_2) c.m.get(), ActivityComponentImpl.y(c));
                    case 4:
                        return j90.f_2.a(ActivityComponentImpl.B(c), c.F());
                    case 5:
                        return j90.d_2.a(ActivityComponentImpl.A(c), ActivityComponentImpl.y(c));
                    case 6:
                        // Id 6 reads `c.q` and also pulls two values from the application
                        // component, `m0()` and `x(a)`. All of them are fetched at the time of
                        // each call.
                        return mg0.h_2.a(ActivityComponentImpl.D(c), a.m0(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(ApplicationComponent.x(a)), (n0_2) c.q.get());
                    case 7:
                        return mg0.g_2.a(ActivityComponentImpl.D(c), (FragmentActivity) c.k.get());
                    default:
                        // Any id outside 0 to 7 throws AssertionError carrying the bad id.
                        throw new AssertionError(d);
                }
            }
        }
    }


    public static final class ViewComponent extends wg0.h_2 {
        public final ViewComponent d = this;
        public final ApplicationComponent a;
        public final ActivityModule b;
        public final ActivityComponentImpl c;

        /**
         * The view itself is not stored. Each inject method works only on the instance it is
         * given.
         */
        public ViewComponent(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, View view) {
            a = applicationComponent;
            b = activityModule;
            c = activityComponent;
        }

        @Override
        public void a(FilterProductView view) {
            injectFilterProductView(view);
        }

        @Override
        public void b(SelectVehicleView view) {
            injectSelectVehicleView(view);
        }

        /**
         * Injects nothing into this view.
         */
        @Override
        public void c(EmptySelectVehicleView view) {
        }

        @Override
        public void d(ProductDetailsView view) {
            injectProductDetailsView(view);
        }

        /**
         * Injects nothing into the modal.
         */
        @Override
        public void e(CarAddBottomModal modal) {
        }

        @Override
        public void f(TyresSelectVehicleView view) {
            injectTyresSelectVehicleView(view);
        }

        @Override
        public void g(SubscribeLayout layout) {
            injectSubscribeLayout(layout);
        }

        /**
         * Each call returns a new wrapper around the value from `a.u`. The view injectors
         * therefore hand every view its own instances.
         */
        public mb0.c_2 h() {
            return new mb0.c_2((mq1.a_2) a.u.get());
        }

        public ob0.a_2 i() {
            return new ob0.a_2((mq1.a_2) a.u.get());
        }

        public pb0.a_2 j() {
            return new pb0.a_2((mq1.a_2) a.u.get());
        }

        public ke0.a_2 k() {
            return new ke0.a_2((mq1.a_2) a.u.get());
        }

        public ve0.a_2 l() {
            return new ve0.a_2((mq1.a_2) a.u.get());
        }

        public final FilterProductView injectFilterProductView(FilterProductView view) {
            dt0.i_2.a(view, s());
            return view;
        }

        public final ProductDetailsView injectProductDetailsView(ProductDetailsView view) {
            qv0.h_2.a(view, (ea1.l_2) a.H.get());
            return view;
        }

        /**
         * Six setters run in the order a, f, b, d, c, e. Only `c` gets its value from a provider
         * (`a.Q`); the others receive objects created just for this call.
         */
        public final SelectVehicleView injectSelectVehicleView(SelectVehicleView view) {
            yr.t_2.a(view, h());
            yr.t_2.f(view, r());
            yr.t_2.b(view, i());
            yr.t_2.d(view, j());
            yr.t_2.c(view, (cs.a_2) a.Q.get());
            yr.t_2.e(view, k());
            return view;
        }

        public final SubscribeLayout injectSubscribeLayout(SubscribeLayout layout) {
            n71.q_2.a(layout, l());
            n71.q_2.b(layout, t());
            return layout;
        }

        /**
         * Mirrors injectSelectVehicleView with the yr.j0_2 setters, in the same order and with the
         * same sources.
         */
        public final TyresSelectVehicleView injectTyresSelectVehicleView(TyresSelectVehicleView view) {
            yr.j0_2.a(view, h());
            yr.j0_2.f(view, r());
            yr.j0_2.b(view, i());
            yr.j0_2.d(view, j());
            yr.j0_2.c(view, (cs.a_2) a.Q.get());
            yr.j0_2.e(view, k());
            return view;
        }

        public nb0.a_2 r() {
            return new nb0.a_2((mq1.a_2) a.u.get());
        }

        public pc0.a_2 s() {
            return new pc0.a_2((mq1.a_2) a.u.get());
        }

        public pe0.d_2 t() {
            return new pe0.d_2((mq1.a_2) a.u.get());
        }
    }

    /**
     * Fragment-scoped component. It holds six module objects plus the fragment, and it reads
     * shared values from the activity component `j` and the application component `h`.
     */
    public static final class FragmentComponentImpl extends wg0.e_2 {
        public dagger.internal.Provider l;
        public dagger.internal.Provider m;
        public dagger.internal.Provider n;
        public dagger.internal.Provider o;
        public dagger.internal.Provider p;
        public dagger.internal.Provider q;
        public dagger.internal.Provider r;
        public dagger.internal.Provider s;
        public final FragmentComponentImpl k = this;
        public final ApplicationComponent h;
        public final ActivityModule i;
        public final ActivityComponentImpl j;
        public final vo.b_2 a;
        public final vq.a_2 b;
        public final Fragment c;
        public final bt.a_2 d;
        public final js0.a_2 e;
        public final h91.g_2 f;
        public final ig1.b_2 g;

        public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, vo.b_2 presenterModule, bt.a_2 navigationModule, vq.a_2 contentModule, js0.a_2 eventModule, h91.g_2 trackingModule, ig1.b_2 featureModule, Fragment fragment) {
            this.h = applicationComponent;
            this.i = activityModule;
            this.j = activityComponent;
            this.a = presenterModule;
            this.b = contentModule;
            this.c = fragment;
            this.d = navigationModule;
            this.e = eventModule;
            this.f = trackingModule;
            this.g = featureModule;
            // All fields are assigned before initializeProviders runs, so every module and the
            // fragment are already set when it executes.
            initializeProviders(presenterModule, navigationModule, contentModule, eventModule, trackingModule, featureModule, fragment);
        }

        public static vo.b_2 getPresenterModule(FragmentComponentImpl component) {
            return component.a;
        }

        public static bt.a_2 getNavigationModule(FragmentComponentImpl component) {
            return component.d;
        }

        public static js0.a_2 getEventModule(FragmentComponentImpl component) {
            return component.e;
        }

        public static h91.g_2 getTrackingModule(FragmentComponentImpl component) {
            return component.f;
        }

        @Override
        public void A(BonusesFragment fragment) {
            injectBonuses(fragment);
        }

        /**
         * Injects nothing into this fragment.
         */
        @Override
        public void A0(UserGeneratedContentFragment userGeneratedContentFragment) {
        }

        @Override
        public void A1(SubscribeToEarnFragment subscribeToEarnFragment) {
            injectSubscribeToEarn(subscribeToEarnFragment);
        }

        @Override
        public void A2(EvneRaFragment evneRaFragment) {
            injectEvneRa(evneRaFragment);
        }

        public final DeliveryDiscountInfoFragment injectDeliveryDiscountInfo(DeliveryDiscountInfoFragment deliveryDiscountInfoFragment) {
            // Uses the activity component's `l` provider. Fragments under the same activity read
            // that same provider, as does ActivityComponentImpl.i().
            d90.h_2.a(deliveryDiscountInfoFragment, (e21.g_2) j.l.get());
            return deliveryDiscountInfoFragment;
        }

        public final ProductDescriptionFragment injectProductDescription(ProductDescriptionFragment fragment) {
            pt0.f_2.a(fragment, (e21.g_2) j.l.get());
            return fragment;
        }

        @Override
        public void B(MyTrophiesFragment myTrophiesFragment) {
            injectMyTrophies(myTrophiesFragment);
        }

        @Override
        public jb0.a_2 B0() {
            // A new instance is built for each call from `h.u` and `h.q0()`.
            return new jb0.a_2((mq1.a_2) h.u.get(), h.q0());
        }

        @Override
        public void B1(CategoriesFragment categoriesFragment) {
            injectCategories(categoriesFragment);
        }

        @Override
        public void B2(AnalyticPreferencesFragment fragment) {
            injectAnalyticPreferences(fragment);
        }

        /**
         * Three setters run in the order c, a, b, using the activity-level `l` and the
         * application-level `H` and `v`.
         */
        public final DepositDetailFragment injectDepositDetail(DepositDetailFragment fragment) {
            vx0.e_2.c(fragment, (e21.g_2) j.l.get());
            vx0.e_2.a(fragment, (ea1.l_2) h.H.get());
            vx0.e_2.b(fragment, (co.b_2) h.v.get());
            return fragment;
        }

        public final ProductFilterFragment injectProductFilter(ProductFilterFragment fragment) {
            rt0.f_2.a(fragment, (e21.g_2) j.l.get());
            return fragment;
        }

        @Override
        public yb0.b_2 C() {
            return (yb0.b_2) s.get();
        }

        @Override
        public void C0(MirrorFragment mirrorFragment) {
            injectMirror(mirrorFragment);
        }

        @Override
        public void C1(TaldeRiaFragment taldeRiaFragment) {
            injectTaldeRia(taldeRiaFragment);
        }

        @Override
        public void C2(DialogRecalculateBlocked dialogRecalculateBlocked) {
            injectDialogRecalculateBlocked(dialogRecalculateBlocked);
        }

        public final DepositFragment injectDeposit(DepositFragment fragment) {
            ux0.f_2.b(fragment, (e21.g_2) j.l.get());
            ux0.f_2.a(fragment, (ea1.l_2) h.H.get());
            return fragment;
        }

        public final ProductFilterSelectionFragment injectProductFilterSelection(ProductFilterSelectionFragment fragment) {
            du0.f_2.a(fragment, (e21.g_2) j.l.get());
            return fragment;
        }

        @Override
        public void D(ProductFilterFragment fragment) {
            injectProductFilter(fragment);
        }

        @Override
        public void D0(ProductFilterSelectionFragment fragment) {
            injectProductFilterSelection(fragment);
        }

        @Override
        public bc0.a_2 D1() {
            return new bc0.a_2(h.j0());
        }

        @Override
        public void D2(GarageFragment fragment) {
            injectGarageFragment(fragment);
        }
    }
}
