/*
 * Finds the CA certificate that issued and signed a given certificate. The constructor groups the
 * CA certificates by subject principal, keeping insertion order; findByIssuerAndSignature takes
 * the group matching the certificate's issuer and returns the first member whose public key
 * verifies the signature, or null. Equality and hash follow the grouped map.
 */
package net.ralmero;

import d9.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class BasicTrustRootIndex implements TrustRootIndex {
    // CA certificates grouped by their subject principal
    private final Map certificatesByIssuer;

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            // The first certificate for a subject creates its set; later ones with that subject
            // join it, and an equal duplicate is dropped by the set.
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesByIssuer = linkedHashMap;
    }

    @Override // net.ralmero.TrustRootIndex
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set set = (Set) this.certificatesByIssuer.get(issuerX500Principal);
        // An unknown issuer ends here with null, as does every lookup when no CA certificates were
        // given.
        if (set == null) {
            return null;
        }
        // Return the first CA certificate whose public key verifies the signature
        for (Object obj : set) {
            X509Certificate x509Certificate = (X509Certificate) obj;
            // verify throws when the key does not match or cannot be used; the exception is
            // swallowed so the next candidate with the same subject is tried.
            try {
                cert.verify(x509Certificate.getPublicKey());
                return x509Certificate;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof BasicTrustRootIndex) && Intrinsics.areEqual(((BasicTrustRootIndex) other).certificatesByIssuer, this.certificatesByIssuer));
    }

    @Override
    public int hashCode() {
        return this.certificatesByIssuer.hashCode();
    }
}
