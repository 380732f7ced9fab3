/*
 * Keeps a CartRecommendationMapper in a final field, and it is a concrete class that CartViewModel
 * takes directly.
 */
package cartrecommendations;

public final class CartRecommendations {
    private final CartRecommendationMapper cartRecommendationMapper;

    public CartRecommendations(CartRecommendationMapper cartRecommendationMapper) {
        this.cartRecommendationMapper = cartRecommendationMapper;
    }
}
