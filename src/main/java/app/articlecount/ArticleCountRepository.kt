/*
 * Fetches the article count for a car and wraps it in an ArticleCountResult. A non-positive id or
 * a null response gives an empty result. Otherwise a built request goes through remoteSource, and
 * the response's data is mapped by the annotated-string mapper, which a provider object creates on
 * first use.
 */
package app.articlecount

import app.core2.BaseCoroutinePresenter
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.data.mapping.successValue
import de.lanvivex.core.models.api.request.product.ArticleCountRequestBuilder
import de.lanvivex.core.models.api.response.product.ArticleCountResponse
import de.lanvivex.domain.article.data.ArticleCountResult
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper

class ArticleCountRepository : BaseCoroutinePresenter(), ArticleCountContract {

    /**
     * Built on first access, without synchronization.
     */
    private val annotatedStringMapper by lazy(LazyThreadSafetyMode.NONE, AnnotatedStringMapperProvider)
    private val productMapper by lazy(LazyThreadSafetyMode.NONE, ProductMapperProvider)

    /**
     * Downcasts the lazily built Mapper, which throws ClassCastException if MapperModule returned
     * another type.
     */
    private fun requireAnnotatedStringMapper(): AnnotatedStringMapper =
        annotatedStringMapper as AnnotatedStringMapper

    override suspend fun fetchArticleCount(carId: Long): ArticleCountResult {
        // Returns before any request is built, so an id of 0 or below never reaches the network.
        if (carId <= 0) return ArticleCountResult()

        val request = ArticleCountRequestBuilder().carId(carId).build()
        // A null success value falls through to the empty result below. A non-null value of
        // another type makes the cast throw.
        val response = remoteSource.requestSuspend(request).successValue() as ArticleCountResponse?

        return response?.let {
            ArticleCountResult(
                requireAnnotatedStringMapper().mapItem(it.data)
            )
        } ?: ArticleCountResult()
    }

    private object AnnotatedStringMapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            return MapperModule().getMapper(AnnotatedStringMapper::class.java)
        }
    }

    private object ProductMapperProvider : () -> Mapper {
        override fun invoke(): Mapper {
            return MapperModule().getMapper(ShortProductModelToShortProductUiMapper::class.java)
        }
    }
}
