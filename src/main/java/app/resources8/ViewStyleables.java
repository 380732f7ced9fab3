/*
 * Holds one table per custom view: each int[] lists attribute resource ids, and each int named
 * Prefix_attr gives the position of that attribute inside the array with the same Prefix. The
 * class is abstract, has no methods and computes nothing, so it only supplies these values. An
 * index is meaningful only together with its own array, and for every prefix the indices run from
 * 0 up to the array length minus one.
 */
package app.resources8;

public abstract class ViewStyleables{
/**
 * None of these fields is final, so any code can reassign an index or overwrite an array element
 * at run time, and every later reader sees the change. This group has a single entry, so 0 is its
 * only valid position.
 */
public static int AutoResizeViewFlipp_resizeMode=0;
public static int[] AutoResizeViewFlipp = new int[]{ 0x7f0404fa };
/**
 * Two index fields, 0 and 1, match the two entries of AvdImageView in order: avd_repeat reads
 * 0x7f040065 and avd_resource reads 0x7f040066.
 */
public static int AvdImageView_avd_repeat=0;
public static int AvdImageView_avd_resource=1;
public static int[] AvdImageView = new int[]{ 0x7f040065, 0x7f040066 };
public static int BackScaleLayout_scaledBackground=0;
public static int[] BackScaleLayout = new int[]{ 0x7f040506 };
/**
 * Three entries, so the indices are 0, 1 and 2, and progressStroke at 2 is the last element.
 */
public static int BaseLoadingImageView_progressColor=0;
public static int BaseLoadingImageView_progressRadius=1;
public static int BaseLoadingImageView_progressStroke=2;
public static int[] BaseLoadingImageView = new int[]{ 0x7f0404e1, 0x7f0404e2, 0x7f0404e3 };
public static int BaseRecyclerView_shimmer_recycler_layout=0;
public static int[] BaseRecyclerView = new int[]{ 0x7f040540 };
/**
 * Four entries at indices 0 to 3. Every array here is in ascending numeric order, so inserting an
 * id means keeping that order and shifting by one each index that follows it.
 */
public static int BtnDrawableCenter_drawablePosition=0;
public static int BtnDrawableCenter_icon=1;
public static int BtnDrawableCenter_iconColor=2;
public static int BtnDrawableCenter_textCapitalize=3;
public static int[] BtnDrawableCenter = new int[]{ 0x7f040200, 0x7f0402da, 0x7f0402db, 0x7f04064e };
/**
 * 0x7f0400ed also appears in CheckedFrameLayout, CheckedLayout, CheckedLinearLayout and
 * TwoStateButton; it sits at index 0 here but at index 1 in TwoStateButton.
 */
public static int CheckableImage_checked=0;
public static int[] CheckableImage = new int[]{ 0x7f0400ed };
/**
 * CheckedFrameLayout, CheckedLayout and CheckedLinearLayout hold the same two ids in the same
 * order, so their indices coincide, but each array is a separate object and changing one leaves
 * the others as they are.
 */
public static int CheckedFrameLayout_checked=0;
public static int CheckedFrameLayout_maxWidth=1;
public static int[] CheckedFrameLayout = new int[]{ 0x7f0400ed, 0x7f040420 };
public static int CheckedLayout_checked=0;
public static int CheckedLayout_maxWidth=1;
public static int[] CheckedLayout = new int[]{ 0x7f0400ed, 0x7f040420 };
public static int CheckedLinearLayout_checked=0;
public static int CheckedLinearLayout_maxWidth=1;
public static int[] CheckedLinearLayout = new int[]{ 0x7f0400ed, 0x7f040420 };
/**
 * Single-entry group, index 0 only.
 */
public static int CheckoutProgress_active=0;
public static int[] CheckoutProgress = new int[]{ 0x7f040027 };
/**
 * Eleven entries at indices 0 through 10. The ids jump from 0x7f040145 at index 4 to 0x7f0401fb at
 * index 5 while the ascending order still holds.
 */
public static int CompatTextView_colorIcon=0;
public static int CompatTextView_colorIconBottom=1;
public static int CompatTextView_colorIconEnd=2;
public static int CompatTextView_colorIconStart=3;
public static int CompatTextView_colorIconTop=4;
public static int CompatTextView_drawableBottom=5;
public static int CompatTextView_drawableEnd=6;
public static int CompatTextView_drawableStart=7;
public static int CompatTextView_drawableTop=8;
public static int CompatTextView_heightIcon=9;
public static int CompatTextView_widthIcon=10;
public static int[] CompatTextView = new int[]{ 0x7f040141, 0x7f040142, 0x7f040143, 0x7f040144, 0x7f040145, 0x7f0401fb, 0x7f0401fd, 0x7f040203, 0x7f040207, 0x7f0402c0, 0x7f0406fc };
public static int DiscountAndRRPBlockView_infoVisible=0;
public static int[] DiscountAndRRPBlockView = new int[]{ 0x7f0402ff };
/**
 * 0x7f040348 is also the only entry of TimerLayout, so EmptyView_layout and TimerLayout_layout
 * both point at that same id through index 0 of their own arrays.
 */
public static int EmptyView_layout=0;
public static int[] EmptyView = new int[]{ 0x7f040348 };
/**
 * Two entries: canExpand at 0, startExpanded at 1.
 */
public static int ExpandableLayout_canExpand=0;
public static int ExpandableLayout_startExpanded=1;
public static int[] ExpandableLayout = new int[]{ 0x7f0400d1, 0x7f0405b6 };
/**
 * Largest group, with 18 entries at indices 0 to 17. Its first id, 0x101000e, is numerically below
 * every 0x7f04 id in the table, so in ascending order it comes before backgroundTint at index 1.
 */
public static int FloatingActionButton_android_enabled=0;
public static int FloatingActionButton_backgroundTint=1;
public static int FloatingActionButton_backgroundTintMode=2;
public static int FloatingActionButton_borderWidth=3;
public static int FloatingActionButton_elevation=4;
public static int FloatingActionButton_ensureMinTouchTargetSize=5;
public static int FloatingActionButton_fabBackgroundColor=6;
public static int FloatingActionButton_fabCustomSize=7;
public static int FloatingActionButton_fabSize=8;
public static int FloatingActionButton_hideMotionSpec=9;
public static int FloatingActionButton_hoveredFocusedTranslationZ=10;
public static int FloatingActionButton_maxImageSize=11;
public static int FloatingActionButton_pressedTranslationZ=12;
public static int FloatingActionButton_rippleColor=13;
public static int FloatingActionButton_shapeAppearance=14;
public static int FloatingActionButton_shapeAppearanceOverlay=15;
public static int FloatingActionButton_showMotionSpec=16;
public static int FloatingActionButton_useCompatPadding=17;
public static int[] FloatingActionButton = new int[]{ 0x101000e, 0x7f040071, 0x7f040072, 0x7f040099, 0x7f040216, 0x7f04022a, 0x7f040261, 0x7f040265, 0x7f040266, 0x7f0402c8, 0x7f0402d8, 0x7f04041b, 0x7f0404dc, 0x7f0404fd, 0x7f04051c, 0x7f040527, 0x7f040554, 0x7f0406dd };
/**
 * Two entries: measured at 0, swipe at 1.
 */
public static int HackyViewPager_measured=0;
public static int HackyViewPager_swipe=1;
public static int[] HackyViewPager = new int[]{ 0x7f040423, 0x7f0405e5 };
/**
 * Three entries at indices 0 to 2, ascending from 0x7f0402fe to 0x7f0406e7.
 */
public static int HazardView_infoDesc=0;
public static int HazardView_textTrimLength=1;
public static int HazardView_viewState=2;
public static int[] HazardView = new int[]{ 0x7f0402fe, 0x7f040663, 0x7f0406e7 };
public static int HelperTextInputLayout_helpersText=0;
public static int HelperTextInputLayout_helpersTextColor=1;
public static int[] HelperTextInputLayout = new int[]{ 0x7f0402c5, 0x7f0402c6 };
public static int InfiniteRecyclerView_itemMargin=0;
public static int[] InfiniteRecyclerView = new int[]{ 0x7f040315 };
/**
 * Nine ids that run consecutively from 0x7f040469 to 0x7f040471, so index n maps to 0x7f040469
 * plus n; for example, index 5 gives 0x7f04046e.
 */
public static int MaterialRatingBar_mrb_fillBackgroundStars=0;
public static int MaterialRatingBar_mrb_indeterminateTint=1;
public static int MaterialRatingBar_mrb_indeterminateTintMode=2;
public static int MaterialRatingBar_mrb_progressBackgroundTint=3;
public static int MaterialRatingBar_mrb_progressBackgroundTintMode=4;
public static int MaterialRatingBar_mrb_progressTint=5;
public static int MaterialRatingBar_mrb_progressTintMode=6;
public static int MaterialRatingBar_mrb_secondaryProgressTint=7;
public static int MaterialRatingBar_mrb_secondaryProgressTintMode=8;
public static int[] MaterialRatingBar = new int[]{ 0x7f040469, 0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e, 0x7f04046f, 0x7f040470, 0x7f040471 };
public static int OneyBlockView_oneyState=0;
public static int[] OneyBlockView = new int[]{ 0x7f040489 };
/**
 * bulletImage and bulletImageTopOffset are adjacent ids, 0x7f0400b1 and 0x7f0400b2.
 */
public static int ParagraphTextView_bulletImage=0;
public static int ParagraphTextView_bulletImageTopOffset=1;
public static int[] ParagraphTextView = new int[]{ 0x7f0400b1, 0x7f0400b2 };
public static int PhoneNumberView_phoneCodeHint=0;
public static int PhoneNumberView_phoneNumberHint=1;
public static int[] PhoneNumberView = new int[]{ 0x7f0404b5, 0x7f0404b6 };
/**
 * Three entries at indices 0 to 2.
 */
public static int PreloaderView_isTransparent=0;
public static int PreloaderView_loaderColor=1;
public static int PreloaderView_size=2;
public static int[] PreloaderView = new int[]{ 0x7f04030a, 0x7f0403b2, 0x7f040565 };
/**
 * Eight entries at indices 0 to 7; from index 3 to 7 the ids run consecutively from 0x7f0406ca to
 * 0x7f0406ce.
 */
public static int ReadMoreTextView_allClickable=0;
public static int ReadMoreTextView_colorClickableText=1;
public static int ReadMoreTextView_showTrimExpandedText=2;
public static int ReadMoreTextView_trimCollapsedText=3;
public static int ReadMoreTextView_trimExpandedText=4;
public static int ReadMoreTextView_trimLength=5;
public static int ReadMoreTextView_trimLines=6;
public static int ReadMoreTextView_trimMode=7;
public static int[] ReadMoreTextView = new int[]{ 0x7f04003b, 0x7f040138, 0x7f040559, 0x7f0406ca, 0x7f0406cb, 0x7f0406cc, 0x7f0406cd, 0x7f0406ce };
public static int RippleEditText_targetViewId=0;
public static int RippleEditText_underline=1;
public static int[] RippleEditText = new int[]{ 0x7f040610, 0x7f0406d9 };
/**
 * Seven entries at indices 0 to 6. cornerRadius at 3 is 0x7f0401af, which sorts between the bottom
 * ids and the top ids.
 */
public static int RoundCornerLayout_bottomEnabled=0;
public static int RoundCornerLayout_bottomLeftEnabled=1;
public static int RoundCornerLayout_bottomRightEnabled=2;
public static int RoundCornerLayout_cornerRadius=3;
public static int RoundCornerLayout_topEnabled=4;
public static int RoundCornerLayout_topLeftEnabled=5;
public static int RoundCornerLayout_topRightEnabled=6;
public static int[] RoundCornerLayout = new int[]{ 0x7f04009d, 0x7f04009f, 0x7f0400a1, 0x7f0401af, 0x7f0406a2, 0x7f0406a4, 0x7f0406a5 };
public static int SelectVehicleView_applyBottomInset=0;
public static int SelectVehicleView_showLaterTextView=1;
public static int[] SelectVehicleView = new int[]{ 0x7f04004d, 0x7f040552 };
public static int SeparatedTextView_distanceFromTheSymbolToTheText=0;
public static int SeparatedTextView_symbol=1;
public static int[] SeparatedTextView = new int[]{ 0x7f0401e8, 0x7f0405f0 };
public static int SortedFlexBoxLayout_childrenOrder=0;
public static int[] SortedFlexBoxLayout = new int[]{ 0x7f0400f9 };
public static int SubscribeLayout_state=0;
public static int SubscribeLayout_title=1;
public static int[] SubscribeLayout = new int[]{ 0x7f0405bf, 0x7f040687 };
/**
 * Same single id as EmptyView; see that group.
 */
public static int TimerLayout_layout=0;
public static int[] TimerLayout = new int[]{ 0x7f040348 };
/**
 * Three entries at indices 0 to 2, ascending.
 */
public static int TimerTextView_backgroundColor=0;
public static int TimerTextView_roundedBackgroundSpan=1;
public static int TimerTextView_textColor=2;
public static int[] TimerTextView = new int[]{ 0x7f040069, 0x7f040501, 0x7f040650 };
public static int ToolbarSearchLayout_screenState=0;
public static int ToolbarSearchLayout_showBackArrow=1;
public static int[] ToolbarSearchLayout = new int[]{ 0x7f040508, 0x7f04054c };
/**
 * The shared 0x7f0400ed is at index 1 here because 0x7f04009b is smaller and comes first.
 */
public static int TwoStateButton_bothStatesClickable=0;
public static int TwoStateButton_checked=1;
public static int[] TwoStateButton = new int[]{ 0x7f04009b, 0x7f0400ed };
/**
 * Last group, one entry at index 0.
 */
public static int ViewFlipp_animations=0;
public static int[] ViewFlipp = new int[]{ 0x7f04004a };
}
