/*
 * Read-only view of a goal: its goal price text, an annotated price-to-go and an integer progress.
 */
package goalprogress;

import de.lanvivex.shared.data.AnnotatedView;

public interface GoalProgress {

    String getGoalPrice();

    AnnotatedView getPriceToGo();

    int getProgress();

}
