package encoding.base64;

import java.io.ByteArrayInputStream;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** X.509 certificate parser. */
public class CertificateParser {


    /**
     * The optional crypto provider for {@link
     * CertificateFactory#getInstance(String, Provider)} calls.
     */
    public static Provider provider = null;


    /**
     * Parses an X.509 certificate from an encoded byte array.
     *
     * <p>A {@code null} input is allowed.
     *
     * @param encodedCertificate An encoded X.509 certificate. May be
     *                           {@code null}.
     *
     * @return The X.509 certificate, {@code null} if none was found.
     */
    public static X509Certificate parseCertificate(byte[] encodedCertificate) {


        // Null and empty input both return null before any factory is created.
        if (encodedCertificate == null)
            return null;

        if (encodedCertificate.length == 0)
            return null;

        try {
            final CertificateFactory factory;

            // The provider field is used when set; otherwise the default provider lookup applies.
            if (provider != null)
                factory = CertificateFactory.getInstance("X.509", provider);
            else
                factory = CertificateFactory.getInstance("X.509");


            Certificate cert = factory.generateCertificate(new ByteArrayInputStream(encodedCertificate));

            // The CertificateException thrown for non-X.509 types is caught below, so every
            // failure returns null instead of throwing.
            if (cert instanceof X509Certificate)
                return (X509Certificate)cert;
            else
                throw new CertificateException("Not a X.509 certificate: " + cert.getType());

        } catch (CertificateException e) {
            return null;
        }

    }

}
