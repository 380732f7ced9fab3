/*
 * Creates AlgorithmParameters only from the one Provider fixed at construction, so lookups never
 * fall back to other registered providers.
 */
package crypto2;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public abstract class ProviderAlgorithmParametersFactory implements AlgorithmParametersFactory {

    public final Provider provider;

    public ProviderAlgorithmParametersFactory(final Provider provider) {
        this.provider = provider;
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(
            final String algorithmName
    ) throws NoSuchAlgorithmException {

        // Throws NoSuchAlgorithmException if this provider lacks the algorithm, and
        // IllegalArgumentException if the provider is null.
        return AlgorithmParameters.getInstance(algorithmName, provider);
    }
}
