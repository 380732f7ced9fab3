/*
 * Converts products between the stored ProductItem and the ProductUI model in both directions, and
 * compares two items across a chosen set of fields. toUiModel reads the price objects through
 * getters and mapToNullable, and toOriginal writes them back through setters and mapTo. The two
 * directions are not exact inverses. hasMirrorArticle, isTyre, oneyPlaceholder and priceText flow
 * only into the UI model. The image URL goes out through setImageUrl but comes back in from image.
 * equalsTo checks only some of the fields, so two items that differ only in, for example, brandId
 * or stepQty compare as equal.
 */
package de.lanvivex.domain.product.data

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.imageviewer.data.mapBack
import de.lanvivex.domain.imageviewer.data.mapTo
import de.lanvivex.domain.product.data.model.mapTo
import de.lanvivex.domain.product.data.model.mapToNullable
import de.lanvivex.domain.system.data.mapTo

import java.util.ArrayList

/**
 * Compares each listed field with ==, so nested values such as price, bonus or hazard use their
 * own equals. Because && short-circuits and id is checked first, products with different ids stop
 * at the first comparison.
 */
public fun ProductItem.equalsTo(to: ProductItem): Boolean = id == to.id
    && bonus == to.bonus
    && expertChoiceMessage == to.expertChoiceMessage
    && brandChoiceInfo == to.brandChoiceInfo
    && brandChoiceMessage == to.brandChoiceMessage
    && brandImageUrl == to.brandImageUrl
    && image == to.image
    && isTyre == to.isTyre
    && number == to.number
    && genericArticle == to.genericArticle
    && title == to.title
    && brand == to.brand
    && isInStock == to.isInStock
    && premiumDelivery == to.premiumDelivery
    && moneyBack == to.moneyBack
    && moneyBackMessage == to.moneyBackMessage
    && hazard == to.hazard
    && priceInfo == to.priceInfo
    && isDisplaySale == to.isDisplaySale
    && originalPrice == to.originalPrice
    && qty == to.qty
    && sale == to.sale
    && isLanvivexPlusSale == to.isLanvivexPlusSale
    && priceCurrentSymbol == to.priceCurrentSymbol
    && originalBonus == to.originalBonus
    && vatAnnotation == to.vatAnnotation
    && price == to.price

/**
 * Starts from a default ProductItem and assigns each field inside apply. Inside apply, the item's
 * own property names shadow the UI model's, so every source value needs this@toOriginal.
 */
public fun ProductUI.toOriginal(): ProductItem = ProductItem().apply {
    id = this@toOriginal.id
    title = this@toOriginal.title
    titleFormatted = this@toOriginal.titleFormatted
    brand = this@toOriginal.brand
    brandId = this@toOriginal.brandId
    genericArticle = this@toOriginal.genericArticle
    isFreeDeliveryEnabled = this@toOriginal.freeDeliveryEnabled
    qty = this@toOriginal.qty
    defaultQty = this@toOriginal.defaultQty
    stepQty = this@toOriginal.stepQty
    number = this@toOriginal.number
    isSurcharge = this@toOriginal.isSurcharge
    sale = this@toOriginal.sale
    isLanvivexPlusSale = this@toOriginal.isLanvivexPlusSale
    // Price-like values are written through setters here, but toUiModel reads them from other
    // getters: moneyBackPrice, oneLiterPrice, pricePrice, originalPriceObject and
    // priceExclVatPrice.
    setMoneyBack(this@toOriginal.moneyBack.mapTo())
    setOneLiterCost(this@toOriginal.oneLiterCost.mapTo())
    setPrice(this@toOriginal.price.mapTo())
    setOriginalPrice(this@toOriginal.originalPrice.mapTo())
    isSuitable = this@toOriginal.suitable
    isDisplayVat = this@toOriginal.displayVat
    isDisabled = this@toOriginal.disabled
    isInStock = this@toOriginal.inStock
    isDeliverable = this@toOriginal.deliverable
    additionalInfo = this@toOriginal.additionalInfo
    websiteUrl = this@toOriginal.websiteUrl
    brandImageUrl = this@toOriginal.brandImageUrl
    // The URL is stored with setImageUrl, while toUiModel reads it back from image.
    setImageUrl(this@toOriginal.imageUrl)
    imageMediumUrl = this@toOriginal.imageMediumUrl
    imageSmallUrl = this@toOriginal.imageSmallUrl
    isSuitableForAllCars = this@toOriginal.isSuitableForAllCars
    isOen = this@toOriginal.isOen
    setPriceExclVat(this@toOriginal.priceExclVat.mapTo())
    isTop = this@toOriginal.isTop
    warranty = this@toOriginal.warranty
    isImportantInfo = this@toOriginal.importantInfo
    possibleQty = this@toOriginal.possibleQty
    isSafeOrder = this@toOriginal.safeOrder
    // This flag is written with setCompressorWarning and read back with hasCompressorWarning;
    // hasRoundPhoto below follows the same setter and has-getter pair.
    setCompressorWarning(this@toOriginal.isCompressorWarning)
    profile = this@toOriginal.profile
    rolResist = this@toOriginal.rolResist
    wetGrip = this@toOriginal.wetGrip
    noiseLevel = this@toOriginal.noiseLevel
    seasonAlias = this@toOriginal.seasonAlias
    ean = this@toOriginal.ean
    mpn = this@toOriginal.mpn
    // The id is passed as it is here, while toUiModel converts it with toInt.
    setGenericArticleId(this@toOriginal.genericArticleId)
    isQualityWarranty = this@toOriginal.qualityWarranty
    // A null list stays null; otherwise each UI image becomes an Image whose big and medium both
    // hold its uri.
    images = this@toOriginal.images?.mapBack()
    setHasRoundPhoto(this@toOriginal.hasRoundPhoto)
    vatAnnotation = this@toOriginal.vatAnnotation.mapTo()
    // A null list stays null, and any link whose mapTo returns null becomes an empty
    // AnnotatedString. This keeps the list at the same length as the source, so three UI links
    // always give three items.
    aboutPageLinks = this@toOriginal.aboutPageLinks?.map { link ->
        link.mapTo() ?: AnnotatedString()
    }?.toCollection(ArrayList())
    surchargeMessage = this@toOriginal.surchargeMessage.mapTo()
    brandChoiceMessage = this@toOriginal.brandChoiceMessage.mapTo()
    brandChoiceInfo = this@toOriginal.brandChoiceInfo.mapTo()
    expertChoiceMessage = this@toOriginal.expertChoiceMessage.mapTo()
    bonus = this@toOriginal.bonus.mapTo()
    originalBonus = this@toOriginal.originalBonus.mapTo()
    minQty = this@toOriginal.minQty
    moneyBackMessage = this@toOriginal.moneyBackMessage.mapTo()
    premiumDelivery = this@toOriginal.premiumDelivery
    fiveInStock = this@toOriginal.fiveInStock
    isPartProposalEnabled = this@toOriginal.isPartAlternativeEnabled
    isTyresProposalEnabled = this@toOriginal.isTyresAlternativeEnabled
    priceInfo = this@toOriginal.priceInfo.mapTo()
    fullSize = this@toOriginal.fullSize
    review = this@toOriginal.review.mapTo()
    hazard = this@toOriginal.hazard.mapTo()
}

/**
 * Builds the UI model in a single constructor call. Price objects and both bonuses go through
 * mapToNullable, and the other nested messages go through mapTo. genericArticleId is converted
 * with toInt, and images and aboutPageLinks stay null when absent. The compressor and round-photo
 * flags come from hasCompressorWarning() and hasRoundPhoto(). priceText is formatted from price by
 * Price.toString. Because toOriginal does not write hasMirrorArticle, isTyre, oneyPlaceholder or
 * priceText, those values are lost on a UI-to-item round trip.
 */
public fun ProductItem.toUiModel(): ProductUI = ProductUI(
    id = id,
    title = title,
    titleFormatted = titleFormatted,
    brand = brand,
    brandId = brandId,
    genericArticle = genericArticle,
    freeDeliveryEnabled = isFreeDeliveryEnabled,
    qty = qty,
    defaultQty = defaultQty,
    stepQty = stepQty,
    number = number,
    isSurcharge = isSurcharge,
    sale = sale,
    isLanvivexPlusSale = isLanvivexPlusSale,
    moneyBack = moneyBackPrice.mapToNullable(),
    oneLiterCost = oneLiterPrice.mapToNullable(),
    price = pricePrice.mapToNullable(),
    originalPrice = originalPriceObject.mapToNullable(),
    suitable = isSuitable,
    displayVat = isDisplayVat,
    disabled = isDisabled,
    inStock = isInStock,
    deliverable = isDeliverable,
    additionalInfo = additionalInfo,
    websiteUrl = websiteUrl,
    brandImageUrl = brandImageUrl,
    imageUrl = image,
    imageMediumUrl = imageMediumUrl,
    imageSmallUrl = imageSmallUrl,
    isSuitableForAllCars = isSuitableForAllCars,
    isOen = isOen,
    priceExclVat = priceExclVatPrice.mapToNullable(),
    isTop = isTop,
    warranty = warranty,
    importantInfo = isImportantInfo,
    possibleQty = possibleQty,
    safeOrder = isSafeOrder,
    isCompressorWarning = hasCompressorWarning(),
    profile = profile,
    rolResist = rolResist,
    wetGrip = wetGrip,
    noiseLevel = noiseLevel,
    seasonAlias = seasonAlias,
    ean = ean,
    mpn = mpn,
    genericArticleId = genericArticleId.toInt(),
    qualityWarranty = isQualityWarranty,
    images = images?.mapTo(),
    hasRoundPhoto = hasRoundPhoto(),
    vatAnnotation = vatAnnotation.mapTo(),
    aboutPageLinks = aboutPageLinks?.mapTo(),
    surchargeMessage = surchargeMessage.mapTo(),
    brandChoiceMessage = brandChoiceMessage.mapTo(),
    brandChoiceInfo = brandChoiceInfo.mapTo(),
    expertChoiceMessage = expertChoiceMessage.mapTo(),
    bonus = bonus.mapToNullable(),
    originalBonus = originalBonus.mapToNullable(),
    minQty = minQty,
    moneyBackMessage = moneyBackMessage.mapTo(),
    premiumDelivery = premiumDelivery,
    fiveInStock = fiveInStock,
    hasMirrorArticle = hasMirrorArticle,
    isPartProposalEnabled = isPartProposalEnabled,
    isTyresProposalEnabled = isTyresProposalEnabled,
    priceInfo = priceInfo.mapTo(),
    priceText = Price.toString(price),
    fullSize = fullSize,
    review = review.mapTo(),
    hazard = hazard.mapTo(),
    isTyre = isTyre,
    oneyPlaceholder = oneyPlaceholder
)
