package gamificationanalytics;

public interface GamificationSubscribeAnalytics {
}
