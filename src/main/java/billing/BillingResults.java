/*
 * Shared BillingResult instances, one per outcome name, each holding its response code in a, with
 * several names sharing a code. Code 3 is held by subscriptionsNotSupported, billingUnavailable
 * and itemUnavailable; 5 by developerError, developerErrorAlt, developerErrorAlt2 and
 * featureNotSupportedAlt; -2 by featureNotSupported and Alt2 to Alt5; 6 by error; 0 by ok; -1 by
 * serviceDisconnected; -3 by serviceTimeout.
 */
package billing;

public final class BillingResults {
    /**
     * Every caller shares these objects: a stays assignable, so changing it on one would change
     * what all users see, and BillingCallable detects success by reference equality with ok.
     */
    public static final BillingResult billingUnavailable,
            developerError, developerErrorAlt, developerErrorAlt2, featureNotSupported,
            featureNotSupportedAlt, featureNotSupportedAlt2, featureNotSupportedAlt3, featureNotSupportedAlt4, featureNotSupportedAlt5,
            error,
            ok,
            serviceDisconnected, serviceTimeout,
            itemUnavailable, subscriptionsNotSupported;

    static {
        // Each constant gets its own object even when codes match, so reference checks tell
        // subscriptionsNotSupported and billingUnavailable apart although both hold 3.
        BillingResult billingResult = new BillingResult();
        billingResult.a = 3;
        subscriptionsNotSupported = billingResult;
        billingResult = new BillingResult();
        billingResult.a = 3;
        billingUnavailable = billingResult;
        billingResult = new BillingResult();
        billingResult.a = 3;
        itemUnavailable = billingResult;
        billingResult = new BillingResult();
        billingResult.a = 5;
        developerError = billingResult;
        new BillingResult().a = 3;
        billingResult = new BillingResult();
        billingResult.a = 5;
        developerErrorAlt = billingResult;
        billingResult = new BillingResult();
        billingResult.a = 5;
        featureNotSupportedAlt = billingResult;
        billingResult = new BillingResult();
        billingResult.a = -2;
        featureNotSupported = billingResult;
        billingResult = new BillingResult();
        billingResult.a = -2;
        featureNotSupportedAlt2 = billingResult;
        billingResult = new BillingResult();
        billingResult.a = -2;
        featureNotSupportedAlt3 = billingResult;
        billingResult = new BillingResult();
        billingResult.a = 5;
        developerErrorAlt2 = billingResult;
        billingResult = new BillingResult();
        billingResult.a = 6;
        error = billingResult;
        new BillingResult().a = 4;
        new BillingResult().a = 5;
        new BillingResult().a = 5;
        billingResult = new BillingResult();
        billingResult.a = 0;
        ok = billingResult;
        billingResult = new BillingResult();
        billingResult.a = -1;
        serviceDisconnected = billingResult;
        billingResult = new BillingResult();
        billingResult.a = -3;
        serviceTimeout = billingResult;
        BillingResult billingResult1 = new BillingResult();
        billingResult1.a = -2;
        featureNotSupportedAlt4 = billingResult1;
        new BillingResult().a = -2;
        billingResult1 = new BillingResult();
        billingResult1.a = -2;
        featureNotSupportedAlt5 = billingResult1;
        new BillingResult().a = 5;
    }
}
