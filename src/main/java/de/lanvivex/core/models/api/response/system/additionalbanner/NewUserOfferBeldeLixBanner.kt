/*
 * AdditionalBanner subtype with no fields beyond the base class.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

class NewUserOfferBeldeLixBanner : AdditionalBanner()
