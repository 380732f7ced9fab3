package app.chat4

import android.content.Context
import app.chat.cometd.HttpClientParameters
import app.chat.storage.ConfigStoreProvider
import app.logging3.LoggerHolder
import app.services.ServiceRegistry
import app.session2.SessionRepository2

suspend fun DaldarioBeldaZa.Companion.canSessionBeResumed(context: Context, country: String): Boolean {
   // An empty country fails with IllegalArgumentException before any service is initialized.
   require(country.isNotEmpty() == true) { "country can't be empty" }

   LoggerHolder.instance.logger.d(tag = TAG.toString(), message = { "canSessionBeResumed invoked with country: $country" })

   initializeServicesIfNeeded(context)

   val sessionRepository = ServiceRegistry.getService(SessionRepository2::class)
   val previousCountryCode = sessionRepository.get(CurrentCountryKey)

   // Only a session stored for the same country can resume; otherwise the other keys are not read.
   return if (previousCountryCode == country) {
      // The stored position must be an Int; null or another type makes the cast throw.
      val nextPosition = (sessionRepository.get(NextPositionKey) as Int)
      val hasSentMessages = nextPosition > 0

      val lastEnteredMessage = sessionRepository.get(LastEnteredMessageKey) as String
      LoggerHolder.instance.logger.d(tag = TAG.toString(), message = { "hasSentMessages: $hasSentMessages, lastEnteredMessage: $lastEnteredMessage" })

      // Resumable when at least one message went out or a non-empty draft remains.
      hasSentMessages || lastEnteredMessage.isNotEmpty()
   } else {
      false
   }
}

suspend fun DaldarioBeldaZa.Companion.getMessageCount(context: Context): Int {
   initializeServicesIfNeeded(context)

   val configStore = ServiceRegistry.getService(ConfigStoreProvider::class).configStore
   // use closes the store even though the count is returned from inside the block.
   configStore.use {
      return configStore.message.unreadCount()
   }
}

suspend fun DaldarioBeldaZa.Companion.hasLastEnteredMessage(context: Context): Boolean {
   initializeServicesIfNeeded(context)

   val sessionRepository = ServiceRegistry.getService(SessionRepository2::class)
   val chatId = sessionRepository.get(ChatIdKey) as String
   return chatId.isNotEmpty()
}

suspend fun DaldarioBeldaZa.Companion.initializeServices(context: Context) {
   initializeServicesIfNeeded(context)
}

suspend fun initializeServicesIfNeeded(context: Context) {
   LoggerHolder.instance.logger.d(tag = DaldarioBeldaZa.TAG.toString(), message = { "initializeServicesIfNeeded invoked" })

   // A run here points the chat's gateway at this machine through this setting (the start and the tests set it).
   val clientParameters = HttpClientParameters(System.getProperty("lanvivex.chat.url") ?: "https://gms.daldario.example/daldario/2")
   ChatServicesInitializer.initialize(context, clientParameters)
}
