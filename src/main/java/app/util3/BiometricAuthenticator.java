/*
 * Bridges the platform BiometricPrompt callback to an AuthCallbacks object.
 * CallbackFactory.createCallback wraps the callbacks in a BiometricPrompt.AuthenticationCallback
 * that forwards errors and failures directly. On success it converts the platform result into an
 * AuthPrompt.AuthResult carrying the unwrapped crypto primitive and an authentication type. The
 * constructor stores only the callbacks, and nothing in this class assigns resultListener or
 * nativeCallback.
 */
package app.util3;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class BiometricAuthenticator {

    /**
     * Receives every event the callback built by CallbackFactory forwards.
     */
    public final AuthCallbacks callbacks;
    public v2.b_2.a_2 resultListener;
    public BiometricPrompt.AuthenticationCallback nativeCallback;

    public static class AuthCallbacks {
        public void onSuccess(AuthPrompt.AuthResult result) {
            throw null;
        }

        public void onError(int errorCode, CharSequence errString) {
            throw null;
        }

        public void onFailed() {
            throw null;
        }
    }

    public static class CallbackFactory {
        /**
         * Each call returns a new callback bound to the given callbacks object.
         */
        public static BiometricPrompt.AuthenticationCallback createCallback(AuthCallbacks callbacks) {
            return new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callbacks.onError(errorCode, errString);
                }

                @Override
                public void onAuthenticationFailed() {
                    callbacks.onFailed();
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // Stays null when the result or its crypto object is null, so onSuccess can
                    // receive a result with no crypto primitive.
                    AuthPrompt.CryptoResult cryptoResult = null;
                    if (result != null && result.getCryptoObject() != null) {
                        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
                        // The primitives are tried in a fixed order (cipher, signature, mac, then
                        // identity credential) and the first non-null one wins, so a crypto object
                        // holding several yields only the earliest.
                        Cipher cipher = CryptoObjectUnwrapper.Primitives.getCipher(cryptoObject);
                        if (cipher != null) {
                            cryptoResult = new AuthPrompt.CryptoResult(cipher);
                        } else {
                            Signature signature = CryptoObjectUnwrapper.Primitives.getSignature(cryptoObject);
                            if (signature != null) {
                                cryptoResult = new AuthPrompt.CryptoResult(signature);
                            } else {
                                Mac mac = CryptoObjectUnwrapper.Primitives.getMac(cryptoObject);
                                if (mac != null) {
                                    cryptoResult = new AuthPrompt.CryptoResult(mac);
                                } else if (Build.VERSION.SDK_INT >= 30) {
                                    IdentityCredential credential = CryptoObjectUnwrapper.Identity.getIdentityCredential(cryptoObject);
                                    if (credential != null) {
                                        cryptoResult = new AuthPrompt.CryptoResult(credential);
                                    }
                                }
                            }
                        }
                    }
                    int authType;
                    // Gives the value read from the result on API 30 and later (-1 if the result
                    // is null), -1 on API 29, and 2 below API 29.
                    if (Build.VERSION.SDK_INT >= 30) {
                        authType = (result == null) ? -1 : AuthTypeReader.readAuthType(result);
                    } else if (Build.VERSION.SDK_INT == 29) {
                        authType = -1;
                    } else {
                        authType = 2;
                    }
                    AuthPrompt.AuthResult authResult = new AuthPrompt.AuthResult(cryptoResult, authType);
                    callbacks.onSuccess(authResult);
                }
            };
        }
    }

    public static class AuthTypeReader {
        public static int readAuthType(BiometricPrompt.AuthenticationResult result) {
            // Only reached on API 30 and later, and only with a non-null result.
            return result.getAuthenticationType();
        }
    }

    /**
     * Only the callbacks are set; resultListener and nativeCallback start as null.
     */
    public BiometricAuthenticator(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
