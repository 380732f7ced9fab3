/*
 * Each value has a getter and setter, and the saved and removed flags are separate from the token
 * string.
 */
package de.lanvivex.core.db;

/**
 * The push token and its state.
 */
public interface PreferenceStore {
    String getToken();

    void saveToken(String token);

    boolean isTokenSaved();

    void setIsTokenSaved(boolean isTokenSaved);

    boolean isTokenRemoved();

    void setIsTokenRemoved(boolean isTokenRemoved);

    String getTokenType();

    void setTokenType(String tokenType);
}
