/*
 * Abstract, memberless class that gathers twenty interfaces, from Hilt builder entry points and
 * GeneratedComponent to app entry points and dependency interfaces, so a concrete subclass must
 * implement all of their abstract methods. Those include initialize(AppApplication) from this
 * package's AppApplicationInitializer.
 */
package app.core;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import analytics.AnalyticsInitializer2;
import app.di4.AppDependencies;
import app.support.chat.ChatEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import de.lanvivex.trophy.event.TrophyInitializer;
import app.deeplink11.DeepLinkComponent;
import app.pdf.viewer.PdfEntryPoint;
import product.di.ProductDependencies;
import productinitializer.ProductInitializer;
import app.startup.PushNotificationHandler;
import strings.StringResourceAccessor;
import strings.StringResourceProvider;
import trophy.TrophyComponent;
import app.di.StartupEntryPoint;

/**
 * Two nested interfaces share the simple name TrophyDependencies, one inside TrophyInitializer and
 * one inside trophy.TrophyMessageManager. If both declare the same method signature, one
 * implementation satisfies both, but incompatible return types would stop this class compiling.
 */
public abstract class BaseInitializerContract implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, StringResourceAccessor.EntryPoint, StringResourceProvider.Callback, AppApplicationInitializer, AnalyticsInitializer2, PushNotificationHandler.PushNotifierProvider, DeepLinkComponent, PdfEntryPoint, ProductDependencies, ProductInitializer, AppDependencies, ChatEntryPoint, TrophyComponent.AppEntryPoint, TrophyInitializer.TrophyDependencies, trophy.TrophyMessageManager.TrophyDependencies, StartupEntryPoint, de.lanvivex.notification.service.LanvivexFCMListenerService.PushHandlerEntryPoint {
}
