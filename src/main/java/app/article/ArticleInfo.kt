/*
 * Read-only article data with a nested formatter that builds a one-line description from the
 * title, the number and the generic article id.
 */
package app.article

import java.util.Currency

interface ArticleInfo {

  val id: Int

  val title: String

  val number: String

  val genericArticleId: String

  val categoryIds: String

  val price: Double

  val currency: Currency

  val quantity: Int

  val brandName: String

  /**
   * Abstract and without members of its own, so it serves only to hold the static describe.
   */
  abstract class ArticleFormatter {
    companion object {
      // Joins title, number and generic article id with single spaces.
      @JvmStatic
      fun describe(articleInfo: ArticleInfo): String =
        articleInfo.title + " " + articleInfo.number + " " + articleInfo.genericArticleId
    }
  }
}
