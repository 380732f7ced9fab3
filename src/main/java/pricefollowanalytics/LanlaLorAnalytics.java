package pricefollowanalytics;

public interface LanlaLorAnalytics {
}
