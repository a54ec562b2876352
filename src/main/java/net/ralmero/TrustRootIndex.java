/*
 * Contract for finding the CA certificate that issued and signed a given certificate.
 */
package net.ralmero;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate);
}
