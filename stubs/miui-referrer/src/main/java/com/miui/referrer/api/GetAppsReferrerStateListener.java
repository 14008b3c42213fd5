// Stand-in for Xiaomi's GetApps install-referrer library (not served by the registries here): only the listener type
// that the AppsFlyer SDK names. The SDK looks for the library's client before it uses it, and with no client here it
// goes on without the Xiaomi referrer, as on a phone without that store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
