/*
 * Builds a PriceModel from a JSON object holding "current" and "default" price objects, each with
 * a price and a currency ISO code. Each code is resolved to a CurrencyEntity by looking it up in
 * the valid currencies that the injected AppStorage returns, and the resulting DTO is mapped. The
 * optional "formatted" and "formattedDefault" strings become empty when absent. Injection must
 * succeed when the instance is constructed, before any deserialize call.
 */
package de.lanvivex.core.net.deserialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.dto.CurrencyDTO
import app.currency.mapping.CurrencyDtoMapper
import de.lanvivex.core.CoreV2
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.models.PriceModel
import de.lanvivex.core.db.models.PriceWithCurrency
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import java.lang.reflect.Type
import javax.inject.Inject

class PriceModelDeserializer : JsonDeserializer<PriceModel> {

	init {
		// When appComponent is null nothing is injected, and the first read of currencies throws
		// because storage is still uninitialized.
		CoreV2.appComponent?.inject(this)
	}

	@Inject
	lateinit var storage: AppStorage

	/**
	 * Loaded once per instance on first use and then reused, so currencies stored later are not
	 * seen by the same deserializer.
	 */
	val currencies: List<CurrencyDTO>? by lazy { storage.currency().findAllValid() }
	val currencyMapper by lazy { CurrencyDtoMapper() }

	override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PriceModel {
		// "current" and "default" must both be objects that contain "price" and "currency"; a
		// missing key makes the chain below throw.
		val priceJson = json.asJsonObject.getAsJsonObject("current")
		val priceDefaultJson = json.asJsonObject.getAsJsonObject("default")
		val price = priceJson.get("price").asDouble
		val currencyCode = priceJson.get("currency").asString
		val defaultPrice = priceDefaultJson.get("price").asDouble
		val defaultCurrencyCode = priceDefaultJson.get("currency").asString
		val currency = findCurrencyEntity(currencyCode)
		val priceWithCurrency = PriceWithCurrency(price, currency)
		val defaultCurrency = findCurrencyEntity(defaultCurrencyCode)
		val defaultPriceWithCurrency = PriceWithCurrency(defaultPrice, defaultCurrency)

		val formatted: String = if (json.asJsonObject.has("formatted")) {
			json.asJsonObject.get("formatted").asString
		} else {
			""
		}

		val formattedDefault: String = if (json.asJsonObject.has("formattedDefault")) {
			json.asJsonObject.get("formattedDefault").asString
		} else {
			""
		}
		return PriceModel(priceWithCurrency, defaultPriceWithCurrency, formatted, formattedDefault)
	}

	fun findCurrencyEntity(code: String): CurrencyEntity {
		// Example: code "EUR" with no matching iso in a non-null list makes first throw
		// NoSuchElementException. A null mapper result or a null list yields an empty
		// CurrencyEntity.
		currencies?.let { list ->
			return currencyMapper.toEntity(list.first { it.iso == code }) ?: CurrencyEntity()
		}

		return CurrencyEntity()
	}
}
