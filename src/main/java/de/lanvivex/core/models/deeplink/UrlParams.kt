/*
 * Models the parameters parsed from a deep link: each subclass holds the fields for one kind of
 * target, and every subclass inherits the optional car serialized under "car".
 */
package de.lanvivex.core.models.deeplink

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.entity.car.CarEntity

internal sealed class UrlParams {

	@SerializedName("car")
	var car: CarEntity? = null

	class EmptyParams : UrlParams()

	class CategoryParams(
		val id: Long = 0,
		val title: String = ""
	) : UrlParams()

	class SubcategoryParams(
		val id: Long = 0,
		val title: String = ""
	) : UrlParams()

	class ArticleParams : UrlParams() {
		var id: Long = 0
	}

	class SearchParams : UrlParams() {
		var keyword: String = ""
	}

	class TyresParams : UrlParams() {
		var categoryId: Long = 0
		var title: String = ""
		var group: String = ""
		/**
		 * The tyre filter keys use capitalized JSON names, so Gson maps "Season", "Width" and the
		 * rest onto these lowercase properties.
		 */
		@SerializedName("Season")
		var season: String = ""
		@SerializedName("Width")
		var width: String = ""
		@SerializedName("CrossSections")
		var crossSections: String = ""
		@SerializedName("Size")
		var size: String = ""
		@SerializedName("Brand")
		var brand: String = ""
		@SerializedName("SpeedIndex")
		var speedIndex: String = ""
	}

	class PaylinkParams : UrlParams() {
		/**
		 * The JSON key "paylink" fills this property.
		 */
		@SerializedName("paylink") var hash: String = ""
	}

	class CartParams : UrlParams()

	class OrderParams : UrlParams() {
		var id: Long = 0
	}
}
