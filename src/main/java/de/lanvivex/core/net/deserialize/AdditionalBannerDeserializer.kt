/*
 * Turns one additional-banner JSON object into the concrete banner class named by its "type"
 * string. The method is stateless: it reads the type, compares it with each BannerType constant's
 * type value, and has a plain Gson instance build the matching subclass by reflection. Any type
 * that matches none of them yields the base AdditionalBanner.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner
import de.lanvivex.core.models.api.response.system.additionalbanner.BannerType
import de.lanvivex.core.models.api.response.system.additionalbanner.NewUserOfferCouponBanner
import de.lanvivex.core.models.api.response.system.additionalbanner.NewUserOfferBeldeLixBanner
import de.lanvivex.core.models.api.response.system.additionalbanner.NewUserOffersDeliveryDiscountBanner
import de.lanvivex.core.models.api.response.system.additionalbanner.SecondOrderDeliveryDiscountBanner
import java.lang.reflect.Type

object AdditionalBannerDeserializer : JsonDeserializer<AdditionalBanner> {
	override fun deserialize(json: JsonElement, typeOfT: Type, jsonDeserializationContext: JsonDeserializationContext): AdditionalBanner {
		// A bare Gson has no custom adapters registered, so the fromJson calls below bind fields
		// reflectively and do not call back into this deserializer.
		val gson = Gson()

		val obj = json.asJsonObject
		// A missing "type" key gives null here, so asString throws; input that is not a JSON
		// object fails on asJsonObject.
		val type = obj["type"].asString
		// Branches are checked top to bottom and the first matching constant wins.
		return when {
			type == BannerType.NEW_USER_OFFER_COUPON.type -> gson.fromJson(json, NewUserOfferCouponBanner::class.java)
			type == BannerType.NEW_USER_OFFER_EXPERT_CHECK.type -> gson.fromJson(json, NewUserOfferBeldeLixBanner::class.java)
			type == BannerType.SECOND_ORDER_DELIVERY.type -> gson.fromJson(json, SecondOrderDeliveryDiscountBanner::class.java)
			type == BannerType.NEW_USER_OFFER_DELIVERY.type -> gson.fromJson(json, NewUserOffersDeliveryDiscountBanner::class.java)
			else -> gson.fromJson(json, AdditionalBanner::class.java)
		}
	}
}
