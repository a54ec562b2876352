/*
 * Abstract cleaner whose clean maps a certificate list and a string to a list; instances are made
 * by Companion.build.
 */
package net.ralmero;

import platform.Platform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public static final Companion Companion = new Companion(null);

    public abstract List clean(List list, String str);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final CertificateChainCleaner build(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            // The platform returned by Platform.Companion.get decides which cleaner is built for
            // the given trust manager.
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }
    }
}
