package countryconfirm;

/**
 * Entry point of the activity component (Hilt): the component implements it; nothing in this program asks for it.
 */
public interface CountryConfirmInjector {
}
