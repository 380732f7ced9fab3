// Stand-in for the shop's REST server (not to be had): product reviews — an article's reviews and a review's
// answers, page by page, as the app's Review reads them; writing one (verified when the writer bought the article),
// liking or disliking one (one vote per customer or guest session), and its text in the app's language where the
// shop holds a translation.
package stubs.server.shop

import java.time.LocalDate


fun Routes.reviews(shop: Shop) {
    fun reviewOf(id: String): Review = shop.data.reviews.firstOrNull { it.id.toString() == id } ?: notFound("Review $id")
    /** Who votes: the customer, or the guest's session. */
    fun voter(r: Req): String = shop.customer(r)?.let { "c${it.id}" } ?: "s${r.hash}"
    fun verified(v: Review) = v.customerId != null && shop.data.orders.any { o ->
        o.customerId == v.customerId && o.lines.any { it.articleId == v.articleId }
    }
    /** [v] as the app's Review, with the vote of whoever asks. */
    fun review(v: Review, r: Req) = linkedMapOf("id" to v.id, "type" to v.type, "rating" to v.rating, "text" to v.text,
        "customerName" to v.customerName, "date" to v.date, "languageId" to v.languageId, "countryId" to v.countryId,
        "parentId" to v.parentId, "childrenCount" to shop.data.reviews.count { it.parentId == v.id },
        "likes" to mapOf("countLikes" to v.likes.values.count { it == 1 }, "countDislikes" to v.likes.values.count { it == 2 },
            "state" to (v.likes[voter(r)] ?: 0)),
        "status" to if (verified(v)) "verified" else "")
    /** Reviews newest first, a review's answers in the order they were given. */
    fun page(items: List<Review>, r: Req, newestFirst: Boolean): Map<String, Any?> {
        val order = compareBy<Review>({ it.date }, { it.id }).let { if (newestFirst) it.reversed() else it }
        val (slice, pagination) = paged(items.sortedWith(order), r.page())
        return mapOf("results" to slice.map { review(it, r) }, "pagination" to pagination)
    }

    get("v6/articles/{articleId}/comments") { r ->
        val article = shop.article(r.argLong("articleId"))
        page(shop.data.reviews.filter { it.articleId == article.id && it.parentId == 0L }, r, newestFirst = true)
    }
    get("v6/articles/comments/{commentId}") { r ->
        val parent = reviewOf(r.arg("commentId"))
        page(shop.data.reviews.filter { it.parentId == parent.id }, r, newestFirst = false)
    }
    post("v6/articles/{articleId}/comments") { r ->
        val article = shop.article(r.argLong("articleId"))
        val c = shop.customer(r)
        val text = r.field("message")?.asString?.trim().orEmpty()
        if (text.isEmpty()) invalid("message" to "Write your review")
        val parentId = r.field("parentId")?.asLong ?: 0L
        if (parentId != 0L && reviewOf(parentId.toString()).articleId != article.id) notFound("Review $parentId")
        val rating = r.field("rating")?.asInt
        if (parentId == 0L && (rating == null || rating !in 1..5)) invalid("rating" to "Rate the article from 1 to 5 stars")
        val name = c?.let { "${it.firstName} ${it.lastName.take(1)}.".trim() } ?: run {
            val given = r.field("customerName")?.asString?.trim().orEmpty()
            val email = r.field("customerEmail")?.asString?.trim().orEmpty()
            if (given.isEmpty()) invalid("customerName" to "Fill in this field")
            if (!EMAIL.matches(email)) invalid("customerEmail" to "Enter a valid e-mail address")
            given
        }
        val incognito = r.field("incognito")?.asBoolean ?: false
        val project = shop.project(r)
        val v = Review().apply {
            id = shop.nextId(); articleId = article.id; this.parentId = parentId; customerId = c?.id
            customerName = if (incognito) "Anonymous" else name; this.text = text; this.rating = if (parentId == 0L) rating!! else 0
            date = LocalDate.now().toString(); countryId = project.get("countryId").asInt
            languageId = shop.language(r)
        }
        shop.data.reviews += v
        review(v, r)
    }
    put("v6/articles/comments/{commentId}/like") { r ->
        val v = reviewOf(r.arg("commentId"))
        when (val state = r.need("state").toIntOrNull()) {
            0 -> v.likes.remove(voter(r))
            1, 2 -> v.likes[voter(r)] = state
            else -> invalid("state" to "The state is 0, 1 (like) or 2 (dislike)")
        }
        review(v, r)["likes"]
    }
    post("v6/articles/comment/{id}/translate") { r ->
        val v = reviewOf(r.arg("id"))
        val lang = shop.language(r)
        val text = if (lang == v.languageId) v.text
            else v.translations[lang.toString()] ?: throw ApiError(422, "This review cannot be translated", "TranslateException")
        mapOf("translate" to text)
    }
}
