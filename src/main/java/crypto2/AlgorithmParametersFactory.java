/*
 * Creates AlgorithmParameters for a given algorithm name; callers must handle
 * NoSuchAlgorithmException.
 */
package crypto2;

import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;

public interface AlgorithmParametersFactory {

    AlgorithmParameters createAlgorithmParameters(String algorithmName) throws NoSuchAlgorithmException;
}
