package historyadapter;

/**
 * Entry point of the fragment component (Hilt): the component implements it; nothing in this program asks for it.
 */
public interface HistoryAdapterInjector {
}
