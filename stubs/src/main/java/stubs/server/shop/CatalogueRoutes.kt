// Stand-in for the shop's REST server (not to be had): catalogue — categories and subcategories, article lists
// (by category, by ids, promo, top for a car) with filters, sorting and pages, the product page and its side blocks,
// the articles' and banners' photos (a small solid PNG made for each path an article or a banner names), a hazardous
// article's safety data sheet (a one-page PDF made from its hazard information).
package stubs.server.shop

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** An article as the app's ShortProductModel / ProductModel read it; [qty] is what the cart holds of it. */
fun Shop.product(a: Article, qty: Int = 0, carId: Long? = null): Map<String, Any?> {
    val vat = project().get("vat").asDouble
    val old = a.oldPrice ?: a.price
    return linkedMapOf(
        "id" to a.id, "genericArticleId" to a.gaId, "genericArticle" to a.genericArticle, "title" to a.title,
        "brand" to a.brand, "brandNo" to a.brandNo, "number" to a.number, "ean" to a.ean, "qty" to qty,
        "images" to a.images.map { url(it).let { u -> mapOf("imageUrl" to u, "big" to u, "medium" to u, "small" to u) } },
        "imageUrl" to a.images.firstOrNull()?.let { url(it) }.orEmpty(), "brandImageUrl" to "", "review" to data.reviews.filter { it.articleId == a.id && it.parentId == 0L }
            .let { v -> mapOf("stars" to (if (v.isEmpty()) 0 else Math.round(v.map { it.rating }.average()).toInt()), "countComments" to v.size) },
        "price" to price(a.price), "originalPrice" to price(old), "sale" to (if (old > a.price) Math.round((old - a.price) / old * 100).toDouble() else 0.0),
        "bonus" to a.bonus.takeIf { it > 0 }?.let { price(it) },
        "isInStock" to (a.stock > 0), "fiveInStock" to (a.stock in 1..5), "possibleQty" to a.stock.toString(), "maxQty" to a.stock,
        "defaultQty" to a.minQty, "minQty" to a.minQty, "stepQty" to a.stepQty, "hasFreeDelivery" to a.freeDelivery,
        "qualityWarranty" to false, "isSafeOrder" to false, "isRRP" to false, "importantInfo" to false, "hasCompressorWarning" to false,
        "isSurcharge" to false, "hasRoundPhoto" to false, "isOen" to false, "isLanvivexPlusSale" to false,
        "isPartProposalEnabled" to false, "isTyresProposalEnabled" to false,
        "seasonAlias" to a.attrs["season"], "fullSize" to a.attrs["size"], "wetGrip" to a.attrs["wetGrip"],
        "rolResist" to a.attrs["rolResist"], "noiseLevel" to a.attrs["noiseLevel"],
        "websiteUrl" to url("articles/${a.id}"), "categoryIds" to a.categories.map { it.toString() },
        "vatAnnotation" to annotated("incl. ${vat.toInt()}% VAT"),
        // the product page's further fields
        "description" to a.description.entries.mapIndexed { i, (k, v) -> mapOf("id" to i + 1, "param" to k, "value" to v) },
        "isSuitable" to (carId != null && fits(a, carId)), "isSuitableForAllCars" to a.cars.isEmpty(),
        "isDisplayVat" to true, "disabled" to false, "isDeliverable" to (a.stock > 0), "isTop" to false,
        "priceExclVat" to price(a.price / (1 + vat / 100)), "hasMirrorArticle" to false,
        "marketingDescription" to mapOf("bullets" to a.bullets, "text" to a.about).takeIf { a.bullets.isNotEmpty() || a.about.isNotBlank() },
        "seller" to a.sellerId?.let { mapOf("id" to it, "name" to sellerName(it), "label" to annotated("Sold by ${sellerName(it)}")) },
        "hazard" to a.attrs["hazard"]?.let { hazard(a, it) })
}

/** A hazardous article's hazard information (`hazard` in shop.json) with its safety data sheet, a PDF made here. */
private fun Shop.hazard(a: Article, text: String) =
    mapOf("title" to text, "description" to text, "images" to emptyList<Any>(), "pdfUrls" to listOf(url("files/sheets/${a.id}.pdf")))

/** A seller's name, as the product answer and v7/seller/{id} give it. */
private fun sellerName(id: Int) = "Seller $id"

/** The articles of [items] that fit the car, pass the chosen filters (filters[alias], filters[inStock]) and are sorted. */
fun Shop.listing(items: List<Article>, r: Req, except: String? = null): List<Article> {
    val carId = r.long("carId")?.takeIf { it >= 0 } // the app sends carId=-1 when no car is chosen (CarRepository.fetchCars)
    val aliases = data.filters.map { it.alias }.toSet()
    var list = items.filter { fits(it, carId) }
    r.filters().filterKeys { it != except }.forEach { (alias, values) ->
        list = when {
            alias in aliases -> list.filter { it.attrs[alias] in values }
            alias == "inStock" -> list.filter { it.stock > 0 }
            alias == "freeDelivery" -> list.filter { it.freeDelivery }
            else -> invalid("filters[$alias]" to "Unknown filter $alias")
        }
    }
    val sorted = when (r.q("sort")) {
        "price" -> list.sortedBy { it.price }
        "title" -> list.sortedBy { it.title }
        null, "popularity", "relevance" -> list
        else -> invalid("sort" to "Unknown sort ${r.q("sort")}")
    }
    return if (r.q("direction") == "desc") sorted.reversed() else sorted
}

/** The filter blocks the app shows for [items]: each property with its values, counted under the other chosen filters. */
fun Shop.filters(items: List<Article>, r: Req): List<Map<String, Any?>> {
    val chosen = r.filters()
    return data.filters.mapNotNull { f ->
        val counts = listing(items, r, except = f.alias).mapNotNull { it.attrs[f.alias] }.groupingBy { it }.eachCount()
        if (counts.isEmpty()) return@mapNotNull null
        // several choices of a filter may be picked (filters[alias][i]=v)
        mapOf("type" to "multiselect", "title" to f.title, "alias" to f.alias, "isMain" to (f.alias == data.filters.first().alias),
            "choices" to counts.toSortedMap().map { (v, n) ->
                mapOf("title" to v, "fullTitle" to "$v ($n)", "value" to v, "selected" to (v in chosen[f.alias].orEmpty()))
            })
    }
}

/** A page of articles as ProductsResponse / SearchResponse hold it. */
fun Shop.productPage(found: List<Article>, all: List<Article>, r: Req): Map<String, Any?> {
    val (slice, pagination) = paged(found, r.page())
    val cart = cartOf(r)
    return mapOf("pagination" to pagination, "results" to slice.map { product(it, cart[it.id] ?: 0, r.long("carId")) },
        "filters" to filters(all, r), "banners" to emptyList<Any>(), "slashBanners" to emptyList<Any>())
}

fun Shop.inCategory(id: Int): List<Article> {
    val ids = data.categories.filter { it.parentId == id }.map { it.id } + id
    return data.articles.filter { a -> a.categories.any { it in ids } }
}

fun Routes.catalogue(shop: Shop) {
    fun sub(c: Category, carId: Long?) = mapOf(
        "id" to c.id.toString(), "title" to c.title, "alias" to c.alias, "type" to (if (c.type == "tyre") "tyre" else "subcategory"),
        "image" to "", "imageSmallUrl" to "", "weight" to c.weight, "discount" to c.discount.toDouble(),
        "hasProducts" to shop.inCategory(c.id).any { shop.fits(it, carId) }, "hasProductsWithoutCar" to shop.inCategory(c.id).isNotEmpty())

    get("v6/categories") { r ->
        shop.data.categories.filter { it.parentId == 0 }.sortedBy { it.weight }.map { c ->
            mapOf("id" to c.id, "title" to c.title, "alias" to c.alias, "weight" to c.weight, "type" to c.type, "discount" to c.discount,
                "itemNames" to shop.data.categories.filter { it.parentId == c.id }.map { it.title })
        }
    }
    get("v6/categories/{categoryId}") { r ->
        val c = shop.category(r.arg("categoryId").toIntOrNull() ?: notFound("Category"))
        mapOf("items" to shop.data.categories.filter { it.parentId == c.id }.sortedBy { it.weight }.map { sub(it, r.long("carId")) },
            "banners" to emptyList<Any>())
    }
    get("v6/categories/related/{subcategoryId}") { r ->
        val c = shop.category(r.arg("subcategoryId").toIntOrNull() ?: notFound("Category"))
        shop.data.categories.filter { it.parentId == c.parentId && it.id != c.id && c.parentId != 0 }.map { sub(it, r.long("carId")) }
    }
    get("v6/categories/logical-groups/{id}") { r ->
        val c = shop.category(r.arg("id").toIntOrNull() ?: notFound("Category"))
        mapOf("items" to shop.data.categories.filter { it.parentId == c.id }.sortedBy { it.weight }.map {
            mapOf("id" to it.id.toString(), "title" to it.title, "type" to "logical-group", "weight" to it.weight,
                "imageUrl" to "", "imageSmallUrl" to "", "discount" to it.discount)
        }, "banners" to emptyList<Any>())
    }
    get("v6/articles/count") { r ->
        annotated("${shop.data.articles.count { shop.fits(it, r.long("carId")) }} articles")
    }
    get("v6/articles/category/{idSubcategory}") { r ->
        val c = shop.category(r.arg("idSubcategory").toIntOrNull() ?: notFound("Category"))
        val all = shop.inCategory(c.id).filter { a -> r.long("gaId")?.let { a.gaId.toLong() == it } ?: true }
        shop.productPage(shop.listing(all, r), all, r)
    }
    get("v6/articles") { r ->
        val ids = r.q("ids")?.split(',')?.mapNotNull { it.trim().toLongOrNull() } ?: invalid("ids" to "ids are required")
        ids.mapNotNull { shop.articleOrNull(it) }.map { shop.product(it, shop.cartOf(r)[it.id] ?: 0, r.long("carId")) }
    }
    get("v7/articles/promo") { r ->
        val all = shop.data.articles.filter { (it.oldPrice ?: 0.0) > it.price }
        shop.productPage(shop.listing(all, r), all, r)
    }
    get("v6/promo/filters") { r ->
        val all = shop.data.articles.filter { (it.oldPrice ?: 0.0) > it.price }
        mapOf("filters" to shop.filters(all, r), "pagination" to paged(shop.listing(all, r), 1).second)
    }
    get("v6/articles/filters/{id}") { r ->
        val all = shop.inCategory(shop.category(r.arg("id").toIntOrNull() ?: notFound("Category")).id)
        mapOf("filters" to shop.filters(all, r), "pagination" to paged(shop.listing(all, r), 1).second)
    }
    get("v6/articles/top-for-car/{carId}") { r ->
        val carId = r.argLong("carId").also { shop.carType(it) }
        shop.data.articles.filter { carId in it.cars }.sortedByDescending { it.stock }.take(10).map { shop.product(it, 0, carId) }
    }
    get("v6/articles/{productId}") { r ->
        val a = shop.article(r.argLong("productId"))
        // The price follow: offered for an article in stock, on where the customer (or the session's guest) follows it.
        shop.product(a, shop.cartOf(r)[a.id] ?: 0, r.long("carId")) +
            ("features" to mapOf("lanlaLor" to mapOf("isEnabled" to (a.id in shop.buyer(r).wishlist), "isAvailable" to (a.stock > 0))))
    }
    get("v6/articles/{idArticle}/similar") { r ->
        val a = shop.article(r.argLong("idArticle"))
        shop.data.articles.filter { it.gaId == a.gaId && it.id != a.id }.map { shop.product(it, 0, r.long("carId")) }
    }
    get("v6/articles/{idArticle}/recommended") { r ->
        // Other generic articles of the article's top categories (brake discs with brake pads).
        val a = shop.article(r.argLong("idArticle"))
        val tops = a.categories.map { shop.category(it).parentId }
        shop.data.articles.filter { it.id != a.id && it.gaId != a.gaId && it.categories.any { c -> shop.category(c).parentId in tops } }.map { shop.product(it) }
    }
    get("v6/articles/{idArticle}/oen") { r ->
        shop.article(r.argLong("idArticle")).oens.map { mapOf("number" to it, "brandId" to 0, "titleFormatted" to it) }
    }
    get("v6/articles/{idArticle}/hazard") { r ->
        val a = shop.article(r.argLong("idArticle"))
        shop.hazard(a, a.attrs["hazard"] ?: notFound("Hazard information"))
    }
    // A hazardous article's safety data sheet: a one-page PDF of its hazard information.
    get("files/sheets/{file}") { r ->
        val a = shop.data.articles.firstOrNull { "${it.id}.pdf" == r.arg("file") && it.attrs["hazard"] != null } ?: notFound("Data sheet")
        FileAnswer("application/pdf", pdf(listOf("Safety data sheet", "${a.brand} ${a.title}", a.attrs.getValue("hazard"))))
    }
    get("v6/articles/{idArticle}/models") { r ->
        val a = shop.article(r.argLong("idArticle"))
        shop.data.manufacturers.mapNotNull { m ->
            val models = m.models.filter { mo -> mo.types.any { it.id in a.cars } }
            if (models.isEmpty()) null else mapOf("titleFormatted" to m.title,
                "list" to models.map { mapOf("id" to it.id, "manufacturerId" to m.id, "titleFormatted" to it.title) })
        }
    }
    get("v6/articles/{idArticle}/types/{manufacturerId}/{modelId}") { r ->
        val a = shop.article(r.argLong("idArticle"))
        val model = shop.data.manufacturers.firstOrNull { it.id == r.argLong("manufacturerId") }?.models?.firstOrNull { it.id == r.argLong("modelId") }
            ?: notFound("Model")
        model.types.filter { it.id in a.cars }.map { mapOf("id" to it.id, "titleFormatted" to "${model.title} ${it.title}") }
    }
    get("images/{name}") { r ->
        // A photo an article or a banner names: a solid square, its colour taken from the path.
        val path = "images/${r.arg("name")}".takeIf { p -> shop.data.articles.any { p in it.images } ||
            shop.data.system.getAsJsonArray("banners")?.any { it.asJsonObject.get("image").asString == p } == true } ?: notFound("Image")
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().run { color = Color(path.hashCode() and 0xFFFFFF); fillRect(0, 0, 16, 16); dispose() }
        FileAnswer("image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
    get("v7/seller/{id}") { r ->
        val id = r.arg("id").toIntOrNull() ?: notFound("Seller")
        val count = shop.data.articles.count { it.sellerId == id }.takeIf { it > 0 } ?: notFound(sellerName(id))
        mapOf("id" to id, "name" to sellerName(id), "infoTitle" to sellerName(id), "infoText" to annotated("$count articles"), "pages" to emptyList<Any>())
    }
}
