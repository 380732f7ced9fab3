/*
 * Static int resource ids for RecyclerView attributes such as the fast-scroll drawables, layout
 * manager, span count and stack order. Every value except recyclerViewStyle also appears in
 * RecyclerViewStyleable.RecyclerView.
 */
package app.recyclerview;

public abstract class RecyclerViewAttrIds {
    public static int fastScrollEnabled = 2130969191;
    public static int fastScrollHorizontalThumbDrawable = 2130969192;
    public static int fastScrollHorizontalTrackDrawable = 2130969193;
    public static int fastScrollVerticalThumbDrawable = 2130969194;
    public static int fastScrollVerticalTrackDrawable = 2130969195;
    public static int layoutManager = 2130969419;
    public static int recyclerViewStyle = 2130969844;
    public static int reverseLayout = 2130969852;
    public static int spanCount = 2130970017;
    public static int stackFromEnd = 2130970035;
}
