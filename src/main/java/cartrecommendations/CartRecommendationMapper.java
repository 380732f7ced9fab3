/*
 * An empty final class; CartRecommendations is built over one.
 */
package cartrecommendations;

public final class CartRecommendationMapper {
}
