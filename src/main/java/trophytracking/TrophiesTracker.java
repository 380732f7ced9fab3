package trophytracking;

public interface TrophiesTracker {
}
