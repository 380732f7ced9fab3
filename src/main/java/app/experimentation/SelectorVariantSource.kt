/*
 * Publishes the selector A/B test outcome as a boolean flow. connect builds the SelectorAbTest
 * from the registry and hands it a listener that emits true for the BySizeAndCar variant and false
 * for any other variant. The flow stays empty until connect has run and a variant has been
 * dispatched.
 */
package app.experimentation

import abtest.pattern.VariantVisitor
import android.content.Context
import experiment.ExperimentVariant
import experiments.ExperimentationRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SelectorVariantSource(
    private val context: Context,
    private val experimentationRegistry: ExperimentationRegistry
) : SessionProvider {

    /**
     * A replay of one lets subscribers that arrive after the variant was emitted still receive the
     * latest value.
     */
    private val variants = MutableSharedFlow<Boolean>(replay = 1)

    override fun getSession(): SharedFlow<Boolean> = variants

    override fun connect(scope: CoroutineScope) {
        (experimentationRegistry.experiments.getValue(SelectorAbTest::class.java) as SelectorAbTest)
            .build(context, scope)
            .dispatchVariant(VariantListener(scope, this))
    }

    private class VariantListener(
        private val scope: CoroutineScope,
        private val source: SelectorVariantSource
    ) : VariantVisitor<ExperimentVariant> {
        override fun visit(variant: ExperimentVariant) {
            // emit suspends but visit does not, so the emission is launched in the scope that was
            // passed to connect.
            scope.launch {
                source.variants.emit(variant == SelectorAbTest.Variant.BySizeAndCar)
            }
        }
    }
}
