/*
 * Strategy interface that maps the current index, first visible index, delta sign and layout
 * measurements to a snap index.
 */
package ui.animation;

public interface SnapIndexCalculator {
    int calculateSnapIndex(int currentIndex, int firstVisibleItemIndex, int deltaSign, int layoutSpace, int layoutPadding, int itemSpacing);

    final class StartAnchor implements SnapIndexCalculator {
        public static final StartAnchor START = new StartAnchor();

        @Override
        public int calculateSnapIndex(int currentIndex, int firstVisibleItemIndex, int deltaSign, int layoutSpace, int layoutPadding, int itemSpacing) {
            // This anchor ignores every input, so it always yields index 0.
            return 0;
        }

        @Override
        public String toString() {
            return "Start";
        }
    }
}
