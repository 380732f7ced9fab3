/*
 * Describes the RecyclerView styleable as an array of attribute ids plus each attribute's index
 * within that array. The indexes are used to read values from a TypedArray obtained with the
 * array.
 */
package app.recyclerview;

public abstract class RecyclerViewStyleable {

    /**
     * Three android attribute ids come first, then the ids from RecyclerViewAttrIds in ascending
     * order.
     */
    public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969419, 2130969852, 2130970017, 2130970035};
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * Left unset, so it holds the default 0, the first slot.
     */
    public static int RecyclerView_android_orientation;
    /**
     * Index 3 holds 2130969191, the same value as RecyclerViewAttrIds.fastScrollEnabled.
     */
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
}
