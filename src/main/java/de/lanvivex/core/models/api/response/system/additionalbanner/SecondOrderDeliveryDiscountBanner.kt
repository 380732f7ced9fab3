/*
 * Concrete DeliveryDiscountBanner adding nothing beyond the inherited cartUrl.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

class SecondOrderDeliveryDiscountBanner: DeliveryDiscountBanner()
