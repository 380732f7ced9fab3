package wishlistanalytics;

public interface WishlistSubscribeAnalytics {
}
