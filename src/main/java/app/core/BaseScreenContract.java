package app.core;

import app.tracking6.ActivityTracker;
import analytics.AnalyticsDependencies;
import app.ui.callback.BannerFragment;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import app.contentcards.ContentCardsDependencies;
import countryconfirm.CountryConfirmInjector;
import app.gdpr.GdprActivityHook;
import mainactivity.MainActivityBinder;
import de.lanvivex.gmbh.ui.activity.AppActivityInjector;
import de.lanvivex.gmbh.ui.activity.MainActivityInjector;
import de.lanvivex.gmbh.ui.activity.SplashActivity_GeneratedInjector;
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity_GeneratedInjector;
import mainactivity.MainActivityListener;
import app.onboarding.OnboardingActivityCallback;
import app.push.PushDependencies;
import strings.StringResourceAccessor;
import app.gdpr2.TrackingDependencies;
import viewstate.ViewStateHolder;

/**
 * Abstract and memberless: every method comes from the listed interfaces, so a concrete subclass
 * must implement all abstract ones. Adding an interface here forces that work on every subclass.
 * GeneratedComponent is common to all the Base*Contract classes.
 */
public abstract class BaseScreenContract implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, BannerFragment.EntryPoint, StringResourceAccessor.Listener, CountryConfirmInjector, ViewStateHolder, GdprActivityHook, TrackingDependencies, AnalyticsDependencies, MainActivityBinder, MainActivityInjector, AppActivityInjector, SplashActivity_GeneratedInjector, InternalDeeplinkActivity_GeneratedInjector, MainActivityListener, ContentCardsDependencies, PushDependencies, OnboardingActivityCallback, ActivityTracker.TrackerDependencies, app.pdf.errors.BottomNavigationEntryPoint {
}
