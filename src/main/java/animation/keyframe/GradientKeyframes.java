/*
 * Keyframe list whose entries are normalized at construction so each keyframe's start and end
 * value share one set of positions, then animated through ba.e_2. The constructor runs
 * normalizeKeyframes, which replaces each entry with normalizeKeyframe's result. That method
 * merges both position arrays with mergeUniqueTimes.
 */
package animation.keyframe;

import java.util.Arrays;
import java.util.List;

public class GradientKeyframes extends BaseKeyframeValue {
    public GradientKeyframes(List list) {
        super(normalizeKeyframes(list));
    }

    // Gives start and end value the same positions when their position counts differ.
    public static ma.a_2 normalizeKeyframe(ma.a_2 keyframe) {
        ga.d_2 startGradient = (ga.d_2) keyframe.b;
        ga.d_2 endGradient = (ga.d_2) keyframe.c;
        // Keyframes with a null start or end, or with equal position counts, pass through
        // unchanged, even if their positions differ.
        if (startGradient == null || endGradient == null || startGradient.e().length == endGradient.e().length) {
            return keyframe;
        }
        float[] mergedTimes = mergeUniqueTimes(startGradient.e(), endGradient.e());
        // Both values are rebuilt through b() on the merged positions, and the keyframe's b()
        // result replaces the original entry.
        return keyframe.b(startGradient.b(mergedTimes), endGradient.b(mergedTimes));
    }

    public static List normalizeKeyframes(List list) {
        // The caller's list is modified in place and returned, so it must support set.
        for (int i = 0; i < list.size(); i++) {
            list.set(i, normalizeKeyframe((ma.a_2) list.get(i)));
        }
        return list;
    }

    // Returns both arrays merged, sorted and without duplicates.
    public static float[] mergeUniqueTimes(float[] first, float[] second) {
        float[] merged = new float[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        Arrays.sort(merged);
        // Deduplicates in place after sorting, where equal values sit next to each other, so
        // comparing with the last kept value is enough; for example {0, 0.5, 1} and {0, 1} sort to
        // {0, 0, 0.5, 1, 1} and compact to {0, 0.5, 1}.
        int count = 0;
        // NaN compares unequal to everything, so the first element is always kept.
        float previous = Float.NaN;
        for (int index = 0; index < merged.length; index++) {
            float value = merged[index];
            if (value != previous) {
                merged[count] = value;
                count++;
                previous = merged[index];
            }
        }
        return Arrays.copyOfRange(merged, 0, count);
    }

    @Override
    public ba.a_2 createAnimation() {
        return new ba.e_2(this.keyframes);
    }
}
