package analytics.core

import app.payment.kit.KitPolicy

/**
 * An event that implements none of the provider interfaces an agent handles.
 */
class UnhandledEventException(event: KitPolicy) : RuntimeException("No handler for event $event")
