package galvorix

import app.policy.PolicyMapper
import de.lanvivex.core.CommandHandler
import shipping.ShippingRepository

/**
 * The tyre selector's shipping use case, as the component builds it: the core's command handler,
 * the attribute policies' mapper and the shipping repository. Nothing calls a member of it yet.
 */
class TyreShippingUseCase(
    private val coreRepository: CommandHandler,
    private val discountMapper: PolicyMapper,
    private val shippingRepository: ShippingRepository,
)
