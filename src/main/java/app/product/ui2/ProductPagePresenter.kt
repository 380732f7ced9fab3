package app.product.ui2

import abtest.pattern.VariantVisitor
import app.analytics.product.RemoveFromWishlistEvent
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.ReplaceProductResult
import de.lanvivex.product.mapper.ClickableAnnotatedStringMapper
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.ProductUiToProductDescriptionMapper
import de.lanvivex.product.mapper.ProposalArticleUIMapper
import de.lanvivex.product.mapper.ProposalRelatedUIMapper
import de.lanvivex.product.mapper.ProposalTyreUIMapper
import experiment.Variant
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.list.ListItem
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import placement.PlacementExperiment
import related.ProductBlockRelatedUiModel

class ProductPagePresenter {

    private object ClickableAnnotatedStringMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ClickableAnnotatedStringMapper::class.java)
        }
    }

    private object ProductItemActionMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProductItemActionMapper::class.java)
        }
    }

    private object ProductDescriptionMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProductUiToProductDescriptionMapper::class.java)
        }
    }

    private object ProductItemActionMapperSupplier : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProductItemActionMapper::class.java)
        }
    }

    private object ProposalArticleUiMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProposalArticleUIMapper::class.java)
        }
    }

    private object ProposalTyreUiMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProposalTyreUIMapper::class.java)
        }
    }

    private object ProposalRelatedUiMapperHolder : () -> Mapper {
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(ProposalRelatedUIMapper::class.java)
        }
    }

    /**
     * The continuation can be resumed only once, so a second visit on the same listener throws
     * IllegalStateException.
     */
    private class PlacementVariantListener(private val handler: CancellableContinuation<Int>) : VariantVisitor {
        override fun visit(variant: Variant) {
            // Any variant that is not a PlacementVariant fails this cast with ClassCastException.
            mapVariantToIndex(variant = variant as PlacementExperiment.PlacementVariant)
        }

        fun mapVariantToIndex(variant: PlacementExperiment.PlacementVariant) {
            // The indexes are insert positions in the list built in loadProductDetailsCoroutine,
            // [delivery, similar, tutorials]: 0 goes before delivery, 2 before tutorials, and 3
            // appends after tutorials. Change them together with that list order.
            val index =
                when (variant) {
                    PlacementExperiment.PlacementVariant.AboveCarriers -> 0
                    PlacementExperiment.PlacementVariant.AboveTutorials -> 2
                    PlacementExperiment.PlacementVariant.CurrentPlacement -> 3
                }
            // Nothing to clean up when the waiting coroutine is cancelled
            handler.resume(index) { _, _, _ -> }

        }
    }

    private inner class LoadingFlagCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            (getView() as ProductDetailsContract?)?.setDescriptionVisible(value)
        }
    }

    private suspend fun loadProductDetailsCoroutine(
        productUi: ProductUI,
        related: ProductBlockRelatedUiModel?
    ): Pair<List<ListItem>, ProductBlockRelatedUiModel> {
        // These three withContext blocks run one after another, not in parallel, each on the IO
        // dispatcher.
        val tutorials = withContext(readDispatcherProvider(this).io()) {
            readTutorialsMapper(this@ProductPagePresenter).map(productUi)
        }
        val similar = withContext(readDispatcherProvider(this).io()) {
            readSimilarMapper(this@ProductPagePresenter).map(productUi)
        }
        val delivery = withContext(readDispatcherProvider(this).io()) {
            ProductBlockCarriersMapper(productUi, this@ProductPagePresenter).map()
        }
        // A related model passed in is reused as is; car seller flows are fetched only when it is
        // null.
        val relatedModel = related ?: getCarSellerFlows(this, productUi.id, productUi.isTyre)
        return listOf(delivery, similar, tutorials) to relatedModel
    }

    private suspend fun refreshProductCoroutine() = checkRelatedBlockPosition()

    private suspend fun productRegistrationCoroutine(event: RemoveFromWishlistEvent) {
        getWishlistEventHandler().handle(event)
    }

    private suspend fun productRemovalCoroutine(productUi: ProductUI) {
        readConfigProvider(this).remove(productUi)
    }

    private suspend fun replaceProductResultCoroutine(result: Result<ReplaceProductResult>) {
        // A Result is either success or failure, so exactly one of these branches runs.
        if (result.isSuccess) {
            val view = getView()
            (view as ProductDetailsContract?)?.hideProgress()
        }
        // On failure the progress is left as it is and the error goes to onLoadError.
        val throwable = result.exceptionOrNull()
        if (throwable != null) {
            onLoadError(this, throwable)
        }
    }

}
