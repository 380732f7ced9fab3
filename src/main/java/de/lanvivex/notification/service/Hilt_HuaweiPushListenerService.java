/*
 * Base of HuaweiPushListenerService, an HmsMessageService, which injects the service in onCreate.
 * componentManager() builds the ServiceComponentManager once under a lock. inject() casts its
 * component to HuaweiPushListenerGeneratedInjector and calls injectPushListenerService with this
 * service.
 */
package de.lanvivex.notification.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.huawei.hms.push.HmsMessageService;

import push.filter.HuaweiPushListenerGeneratedInjector;

public abstract class Hilt_HuaweiPushListenerService extends HmsMessageService implements GeneratedComponentManager {
   public volatile ServiceComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ServiceComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ServiceComponentManager createComponentManager() {
      return new ServiceComponentManager(this);
   }

   public void inject() {
      // The flag keeps injection to one pass per instance.
      if (!this.injected) {
         this.injected = true;
         ((HuaweiPushListenerGeneratedInjector)this.generatedComponent()).injectPushListenerService((HuaweiPushListenerService)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate() {
      // Injection comes before super.onCreate, so the fields are set by the time the superclass's
      // start-up code runs.
      this.inject();
      super.onCreate();
   }
}
