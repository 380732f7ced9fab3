/*
 * Provides one static int for each view id, named exactly like its entry in the trophy module's
 * R.id, so that bindings can refer to the ids under these names.
 */
package trophy;

/**
 * View ids of the trophy bindings that find views by id (the ones MyTrophiesBindingImpl, TrophyItemLayoutBinding, TrophyDetailsBinding and TrophiesBlockViewHolder read
 * here), copied from the trophy R.id when the class initializes.
 */
public class BindingViewIds {
  /**
   * The fields are not final, so readers fetch each value at run time instead of having it inlined
   * as a compile-time constant.
   */
  public static int barrierMyRank = de.lanvivex.trophy.R.id.barrierMyRank;
  public static int cvRankProgressContainer = de.lanvivex.trophy.R.id.cvRankProgressContainer;
  public static int rvTrophies = de.lanvivex.trophy.R.id.rvTrophies;
  /**
   * rvTrophies and rvTrophies_0 through rvTrophies_5 are seven distinct fields, each copied from
   * its own R.id entry.
   */
  public static int rvTrophies_0 = de.lanvivex.trophy.R.id.rvTrophies_0;
  public static int rvTrophies_1 = de.lanvivex.trophy.R.id.rvTrophies_1;
  public static int rvTrophies_2 = de.lanvivex.trophy.R.id.rvTrophies_2;
  public static int rvTrophies_3 = de.lanvivex.trophy.R.id.rvTrophies_3;
  public static int rvTrophies_4 = de.lanvivex.trophy.R.id.rvTrophies_4;
  public static int rvTrophies_5 = de.lanvivex.trophy.R.id.rvTrophies_5;
  public static int separator1 = de.lanvivex.trophy.R.id.separator1;
  public static int tab = de.lanvivex.trophy.R.id.tab;
  public static int vProfileIconLabelBackground = de.lanvivex.trophy.R.id.vProfileIconLabelBackground;
  public static int vWhiteBackground = de.lanvivex.trophy.R.id.vWhiteBackground;
  public static int vBackgroundWithoutProgress = de.lanvivex.trophy.R.id.vBackgroundWithoutProgress;
  public static int tvSecret = de.lanvivex.trophy.R.id.tvSecret;
  public static int ivBadge = de.lanvivex.trophy.R.id.ivBadge;
  /**
   * Static fields are assigned in the order they are written, so the order here only sets the
   * order in which the copies happen.
   */
  public static int glImageStart = de.lanvivex.trophy.R.id.glImageStart;
  public static int glImageEnd = de.lanvivex.trophy.R.id.glImageEnd;
}
