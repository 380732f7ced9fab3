/*
 * Hilt base for the chat service: onCreate injects the service through DaldarioChatServiceInjector
 * and only then runs the parent ChatService setup. The component manager is created lazily under a
 * lock, and the injected flag keeps injection to one run.
 */
package de.lanvivex.support.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.chat.ChatRepository;

import de.lanvivex.support.compose.service.ChatConfig;
import de.lanvivex.support.compose.service.ChatService;


import daldario.DaldarioChatServiceInjector;

public abstract class Hilt_DaldarioChatService<Engine extends ChatRepository, Config extends ChatConfig> extends ChatService<Engine, Config> implements GeneratedComponentManager {
   public volatile ServiceComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ServiceComponentManager componentManager() {
      // Double-checked locking on the volatile field keeps the manager to one instance without
      // locking after it exists.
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
      if (!this.injected) {
         // The flag is set before the component call, so a second call returns without injecting
         // again.
         this.injected = true;
         ((DaldarioChatServiceInjector)this.generatedComponent()).injectService((DaldarioChatService)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate() {
      // Injecting before super.onCreate means injected members are already set when the parent's
      // onCreate runs.
      this.inject();
      super.onCreate();
   }
}
