/*
 * Builds a snapping fling provider for a scrollable list. computeSnapOffset scans the visible
 * items for the nearest snap offsets on each side of zero, trims them at the scroll edges, and
 * lets the caller-supplied selector pick one. computeFlingDistance turns a snapping offset into
 * whole item spans to travel before snapping. The static helpers judge direction from the velocity
 * or the packed scroll delta and choose between the two bounds. Every read goes through the shared
 * SnapState; the provider caches nothing between calls.
 */
package ui.animation;

import androidx.compose.ui.unit.LayoutDirection;

import compose.ComposableContent3;

import debug.StateChecks;

import gesture.ScrollAxis;

import java.util.List;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

import scrolling.LayoutInfoMetrics;
import scrolling.ScrollLayoutInfo;
import scrolling.SnapState;
import scrolling.TargetIndexPolicy;
import scrolling.VisibleItemInfo;

import kotlin.Pair;

public abstract class SnapFlingBehaviors {
    public static final SnapProvider createSnapFlingBehavior(final SnapState state, final TargetIndexPolicy targetIndexPolicy, final ComposableContent3 snapSelector) {
        return new SnapProvider() {
            @Override
            public float computeSnapOffset(float velocity) {
                Pair computeSnapBounds = computeSnapBounds(state.getLayoutInfo().getSnapPosition(), velocity);
                float lower = ((Number) computeSnapBounds.a()).floatValue();
                float upper = ((Number) computeSnapBounds.b()).floatValue();
                float snapOffset = ((Number) snapSelector.invoke(Float.valueOf(velocity), Float.valueOf(lower), Float.valueOf(upper))).floatValue();
                // A selector result other than the two bounds or zero is reported through
                // StateChecks.fail, with the allowed values named in the message.
                if (snapOffset != lower && snapOffset != upper && snapOffset != 0.0f) {
                    StateChecks.fail("Final Snapping Offset Should Be one of " + lower + ", " + upper + " or 0.0");
                }
                // With no visible items, both bounds stay at positive infinity unless an edge
                // check resets them, so a selector echoing a bound gets 0 here.
                return isFiniteValue(snapOffset) ? snapOffset : 0.0f;
            }

            @Override
            public float computeFlingDistance(float velocity, float snappingOffset) {
                // A span is size plus spacing, e.g. 90 + 10 = 100; a zero span returns early
                // because the division below would give an infinite or NaN quotient.
                int itemSpan = state.getItemSize() + state.getItemSpacing();
                if (itemSpan == 0) return 0.0f;
                int currentFirstItemIndex = (velocity < 0 ? state.getCurrentIndex() + 1 : state.getCurrentIndex());
                // The cast truncates toward zero: 450 / 100 gives 4, and -150 / 100 gives -1.
                int itemDelta = (int) (snappingOffset / itemSpan);
                int maxIndex = state.getItemCount();
                int minIndex = 0;
                int targetIndex = RangesKt.coerceIn(currentFirstItemIndex + itemDelta, minIndex, maxIndex);
                int suggestedTarget = targetIndexPolicy.calculateTargetIndex(currentFirstItemIndex, targetIndex, velocity, state.getItemSize(), state.getItemSpacing());
                int clampedTarget = RangesKt.coerceIn(suggestedTarget, minIndex, maxIndex);
                // The distance stops one span short of the target: from index 3 to 7 with span 100
                // it is |4 * 100| - 100 = 300, and an adjacent target floors to 0 below.
                int snappingFlingDistance = Math.abs((clampedTarget - currentFirstItemIndex) * itemSpan) - itemSpan;
                snappingFlingDistance = RangesKt.coerceAtLeast(snappingFlingDistance, 0);
                return snappingFlingDistance == 0 ? snappingFlingDistance : snappingFlingDistance * Math.signum(velocity);
            }

            public final ScrollLayoutInfo getLayoutInfo() {
                return state.getLayoutInfo();
            }

            public final boolean isFiniteValue(float val) {
                return val != Float.POSITIVE_INFINITY && val != Float.NEGATIVE_INFINITY;
            }

            // Returns the closest snap offsets at or below zero and at or above zero.
            public final Pair computeSnapBounds(SnapIndexCalculator calculator, float velocity) {
                List<VisibleItemInfo> snapPositions = getLayoutInfo().getVisibleItems();
                float lowerTarget = Float.NEGATIVE_INFINITY, upperTarget = Float.POSITIVE_INFINITY;
                for (VisibleItemInfo itemInfo : snapPositions) {
                    float snapOffset = SnapDistances.calculate(
                            LayoutInfoMetrics.mainAxisSize(getLayoutInfo()),
                            getLayoutInfo().getBeforePadding(),
                            getLayoutInfo().getAfterPadding(),
                            getLayoutInfo().getItemSize(),
                            itemInfo.getOffset(),
                            itemInfo.getIndex(),
                            calculator,
                            state.getItemCount()
                    );
                    // For offsets -30, 70 and 170 the loop keeps lower -30 and upper 70; an offset
                    // of exactly 0 sets both.
                    if (snapOffset <= 0 && snapOffset > lowerTarget) {
                        lowerTarget = snapOffset;
                    }
                    if (snapOffset >= 0 && snapOffset < upperTarget) {
                        upperTarget = snapOffset;
                    }
                }
                if (lowerTarget == Float.NEGATIVE_INFINITY) lowerTarget = upperTarget;
                if (upperTarget == Float.POSITIVE_INFINITY) upperTarget = lowerTarget;
                // At the forward edge a forward snap collapses both bounds to 0, while any other
                // snap zeroes only the upper bound.
                if (!state.canScrollForward()) {
                    if (isForwardSnap(state, velocity)) {
                        upperTarget = 0f;
                        lowerTarget = 0f;
                    } else {
                        upperTarget = 0f;
                    }
                }
                // The lower bound is only kept while the state can scroll backward.
                float snappedLower = 0f;
                // A non-forward snap at the backward edge also zeroes the upper bound, so a list
                // that can scroll neither way returns 0 and 0.
                if (!state.canScrollBackward()) {
                    if (!isForwardSnap(state, velocity)) {
                        upperTarget = 0f;
                    }
                } else {
                    snappedLower = lowerTarget;
                }
                return new Pair<>(snappedLower, upperTarget);
            }
        };
    }

    public static final boolean isForwardSnap(SnapState state, float velocity) {
        return isForwardDirection(state, velocity);
    }

    /**
     * Upper comes before lower in the parameters; a non-vertical layout with a non-Ltr direction
     * flips the forward flag.
     */
    public static final float selectSnapTarget(SnapState state, LayoutDirection layoutDirection, float threshold, float velocity, float upper, float lower) {
        boolean isForward = isForwardDirection(state, velocity);
        if (state.getLayoutInfo().getOrientation() != ScrollAxis.Vertical) {
            if (layoutDirection != LayoutDirection.Ltr) isForward = !isForward;
        }
        int firstVisibleItemSpan = state.getLayoutInfo().getItemSize();
        float currentOffsetWithinSpan = 0f;
        if (firstVisibleItemSpan != 0) {
            // The oriented packed delta, not the velocity argument, is divided by the item size to
            // give progress in items; a zero size leaves it at 0.
            currentOffsetWithinSpan = getOrientedVelocity(state) / firstVisibleItemSpan;
        }
        float itemOffsetFraction = currentOffsetWithinSpan - (int) currentOffsetWithinSpan;
        // Speeds below the density-scaled minimum threshold count as Closest; faster positive
        // velocities are Forward and negative ones Backward.
        int snapDirection = SnapUtils.snapDirection(state.getDensity(), velocity);
        SnapDirection.Companion companion = SnapDirection.Companion;
        if (SnapDirection.areEqual(snapDirection, companion.getClosest())) {
            // Example: delta 250 over size 100 gives 2.5 and fraction 0.5; with threshold 0.3, a
            // backward move returns upper and a forward one falls through to lower.
            if (Math.abs(itemOffsetFraction) > threshold) {
                if (!isForward) return upper;
            } else if (Math.abs(currentOffsetWithinSpan) >= Math.abs(state.getSnapThreshold())) {
                if (isForward) return upper;
            } else if (Math.abs(upper) < Math.abs(lower)) {
                return upper;
            }
            return lower;
        } else if (SnapDirection.areEqual(snapDirection, companion.getForward())) {
            return lower;
        } else {
            if (SnapDirection.areEqual(snapDirection, companion.getBackward())) {
                return upper;
            }
        }
        return 0f;
    }

    public static final float getOrientedVelocity(SnapState state) {
        // The high 32 bits hold the horizontal part and the low bits serve every other
        // orientation; each half is reinterpreted as float bits, not converted.
        return state.getLayoutInfo().getOrientation() == ScrollAxis.Horizontal
                ? Float.intBitsToFloat((int) (state.getPackedDelta() >> 32))
                : Float.intBitsToFloat((int) (state.getPackedDelta() & 4294967295L));
    }

    public static final boolean isForwardDirection(SnapState state, float velocity) {
        boolean reverseScroll = state.getLayoutInfo().isReversed();
        boolean isForward = (state.isScrollInProgress() ? -velocity : getOrientedVelocity(state)) > 0;
        // The result is true for a positive value in a reversed layout or a non-positive one in a
        // normal layout: scrolling at velocity 500 without reversal gives -500, so forward.
        return (isForward && reverseScroll) || (!isForward && !reverseScroll);
    }
}
