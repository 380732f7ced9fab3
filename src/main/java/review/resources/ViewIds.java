/*
 * Holds mutable static int identifiers for review views, one field per view name. These short
 * names are the suffixes of the combined names in StringIds, such as tvComment in
 * layout_review_info_tvComment.
 */
package review.resources;

public abstract class ViewIds {
    /**
     * Unsorted; values are read at run time because the fields are not final.
     */
    public static int etReview = 2131428155;
    public static int flSeeAll = 2131428233;
    public static int btnWriteReview = 2131427705;
    public static int tvTotalCount = 2131429905;
    public static int tilReview = 2131429439;
    public static int reviewInfo = 2131429021;
    public static int tvCustomerName = 2131429613;
    public static int tvTranslate = 2131429913;
    public static int rbTotalRating = 2131429003;
    public static int tvComment = 2131429584;
    public static int reviewLike = 2131429022;
    public static int tvReviewVerified = 2131429808;
    public static int civCountLike = 2131427788;
    public static int ctvCountLike = 2131427979;
    public static int civCountDislike = 2131427787;
    public static int tvCountComments = 2131429601;
    public static int rvReview = 2131429105;
    public static int tvAboutRating = 2131429496;
    public static int flHeader = 2131428224;
    public static int ctvCountDislike = 2131427978;
    public static int flWriteReview = 2131428239;
    public static int tvWriteReview = 2131429939;
    public static int tvSuccessArticleAnswer = 2131429865;
}
