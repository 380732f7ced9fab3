package app.trophy

import app.consumer.MessageConsumer

/**
 * Takes the trophy messages of the realtime connection while TrophyEventSender keeps it attached.
 */
interface TrophyNotifier : MessageConsumer
