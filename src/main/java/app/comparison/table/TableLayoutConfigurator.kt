/*
 * Positions the views of comparison feature rows and of the price header from one list of
 * fractions, with each bias or guideline value derived from sums of its entries. onBound lays out
 * a row binding and onUnbound lays out the price binding, each casting to its own type.
 */
package app.comparison.table

import androidx.databinding.ViewDataBinding
import app.ui.binding4.ComparisonBaseBinding
import app.ui.binding4.RowComparisonFeatureBinding
import app.ui.extensions.setHorizontalBias
import app.ui.extensions.setVerticalBias

class TableLayoutConfigurator : BindingListener {
  /**
   * The seven fractions add up to about 1.0001, so the running sums below stay within 0 to 1.
   */
  private val guidelinePercents = listOf(
    0.3171f,
    0.0732f,
    0.2561f,
    0.0488f,
    0.0244f,
    0.2561f,
    0.0244f
  )

  /**
   * The cast throws ClassCastException if the binding is not a RowComparisonFeatureBinding.
   */
  override fun onBound(binding: ViewDataBinding) {
    applyRowLayout(binding as RowComparisonFeatureBinding)
  }

  /**
   * The cast throws ClassCastException if the binding is not a ComparisonBaseBinding.
   */
  override fun onUnbound(binding: ViewDataBinding) {
    applyPriceLayout(binding as ComparisonBaseBinding)
  }

  fun applyRowLayout(binding: RowComparisonFeatureBinding) {
    binding.feature.setVerticalBias(guidelinePercents[0])

    // 0.3171 + 0.0732 = 0.3903; divided by 1 - 0.2561 = 0.7439, this gives a horizontal bias of
    // about 0.5247.
    val firstVerticalBias = guidelinePercents[0] + guidelinePercents[1]
    binding.firstValue.setVerticalBias(guidelinePercents[2])
    binding.firstValue.setHorizontalBias(
      firstVerticalBias / (1 - guidelinePercents[2])
    )

    // 0.3903 + 0.2561 + 0.0244 = 0.6708, which adds only half of entry 3.
    val secondVerticalBias = firstVerticalBias + (guidelinePercents[2] + guidelinePercents[3] / 2)
    binding.description.setVerticalBias(secondVerticalBias)

    // 0.6708 + 0.0244 + 0.0244 = 0.7196, and 0.7196 / 0.7439 gives the second value a horizontal
    // bias of about 0.9673.
    val thirdVerticalBias = secondVerticalBias + (guidelinePercents[3] / 2 + guidelinePercents[4])
    binding.secondValue.setVerticalBias(guidelinePercents[5])
    binding.secondValue.setHorizontalBias(
      thirdVerticalBias / (1 - guidelinePercents[5])
    )
  }

  fun applyPriceLayout(binding: ComparisonBaseBinding) {
    binding.tvPrice.setVerticalBias(guidelinePercents[0])

    // 0.0244 + 0.2561 + 0.0244 = 0.3049.
    val extraOffset = guidelinePercents[6] + guidelinePercents[5] + guidelinePercents[4]
    binding.greenFrame.setVerticalBias(extraOffset)

    // The guidelines fall at 0.3903, 0.6464, 0.7196 and 0.9757.
    val firstGuide = guidelinePercents[0] + guidelinePercents[1]
    binding.gl1.setGuidelinePercent(firstGuide)
    val secondGuide = firstGuide + guidelinePercents[2]
    binding.gl2.setGuidelinePercent(secondGuide)
    val thirdGuide = secondGuide + (guidelinePercents[3] + guidelinePercents[4])
    binding.gl3.setGuidelinePercent(thirdGuide)
    val fourthGuide = thirdGuide + guidelinePercents[5]
    binding.gl4.setGuidelinePercent(fourthGuide)
  }
}
