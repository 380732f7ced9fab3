/*
 * Presenter result carrying an optional annotated string, null by default.
 */
package de.lanvivex.domain.article.data

import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.core2.PresenterResult

data class ArticleCountResult(val annotatedString: AnnotatedStringUI? = null) : PresenterResult()
