package app.keyset;

import kms.KeystoreClient;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registry for KmsClients. */
public abstract class KmsClientRegistry {

    public static final CopyOnWriteArrayList clients =
            new CopyOnWriteArrayList(); // Thread safe

    /**
     * Gets a kmsClient that is able to handle {@code keyUri}, or throws a GeneralSecurityException if
     * such a client can't be found.
     */
    public static KeystoreClient getKmsClient(String keyUri) throws GeneralSecurityException {
        // Iteration runs over a snapshot, so concurrent registration never throws here.
        for (KeystoreClient client : (CopyOnWriteArrayList<KeystoreClient>) clients) {
            boolean supported;
            synchronized (client) {
                supported = keyUri.toLowerCase(Locale.US).startsWith("android-keystore://");
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }

}
