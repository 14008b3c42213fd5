/*
 * Stores the given BiometricAuthenticator in a final field and declares no methods.
 */
package app.util3;

public class AuthCallbackAdapter extends v2.b_2.a_2 {

    public final BiometricAuthenticator authenticator;

    public AuthCallbackAdapter(BiometricAuthenticator authenticator) {
        this.authenticator = authenticator;
    }
}
