package app.core;

import app.tracking6.ActivityTracker;
import analytics.AnalyticsDependencies;
import app.ui.callback.BannerFragment;
import componentholder.ComponentHolder;
import componentmanager.ComponentProvider2;
import componentmanager.FragmentComponentManager;
import app.contentcards.ContentCardsDependencies;
import contracts.LifecycleContract;
import countryconfirm.CountryConfirmInjector;
import app.gdpr.GdprActivityHook;
import mainactivity.MainActivityBinder;
import mainactivity.MainActivityInjector;
import mainactivity.MainActivityListener;
import app.onboarding.OnboardingActivityCallback;
import app.push.PushDependencies;
import strings.StringResourceAccessor;
import app.gdpr2.TrackingDependencies;
import viewmodel.ViewModelFactories;
import viewmodel.ViewModelFactoryHolder;
import viewstate.ViewStateHolder;

/**
 * Abstract and memberless: every method comes from the listed interfaces, so a concrete subclass
 * must implement all abstract ones. Adding an interface here forces that work on every subclass.
 * ComponentHolder is common to all the Base*Contract classes.
 */
public abstract class BaseScreenContract implements LifecycleContract, ViewModelFactories.Provider, ViewModelFactoryHolder, FragmentComponentManager.Callback, ComponentProvider2.Listener, ComponentHolder, BannerFragment.EntryPoint, StringResourceAccessor.Listener, CountryConfirmInjector, ViewStateHolder, GdprActivityHook, TrackingDependencies, AnalyticsDependencies, MainActivityBinder, MainActivityInjector, MainActivityListener, ContentCardsDependencies, PushDependencies, OnboardingActivityCallback, ActivityTracker.TrackerDependencies {
}
