/*
 * Holds five loosely typed Object fields that three constructors fill in different ways. The first
 * stores five u_2 providers. The second stores an l8 object, a Set and k8 metadata. The third
 * stores a Custom Tabs service, a callback wrapper, a component name and a pending intent. a()
 * reads the fields as u_2 providers: it resolves cache, config and executor directly, wraps
 * context and clock through t_2.b, and builds a w0_2 from all five. CustomTabsClient.newSession
 * uses the four-argument form as its session object.
 */
package customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;

import java.util.Set;

import lb.b0_2;
import lb.l0_2;
import lb.w0_2;

import ob.r_2;
import ob.t_2;
import ob.u_2;

public class AssetPackManagerProvider implements u_2 {
    public Object cacheProvider;
    public Object configProvider;
    public Object contextProvider;
    public Object clockProvider;
    public Object executorProvider;

    /**
     * The second parameter is the context provider and the third is the config provider, the
     * reverse of the field order above.
     */
    public AssetPackManagerProvider(u_2 cacheProvider,
                                    u_2 contextProvider,
                                    u_2 configProvider,
                                    u_2 clockProvider,
                                    u_2 executorProvider) {
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    public AssetPackManagerProvider(Set classes, k8.a_2 metadata) {
        this.cacheProvider = new l8.a_2();
        this.clockProvider = classes;
        this.configProvider = metadata;
    }

    public AssetPackManagerProvider(a.b_2 service, a.a_2 callback,
            ComponentName componentName, PendingIntent pendingIntent) {
        super();
        this.cacheProvider = new Object();
        this.contextProvider = service;
        this.configProvider = callback;
        this.clockProvider = componentName;
        this.executorProvider = pendingIntent;
    }

    @Override
    public Object a() {
        com.google.android.play.core.assetpacks.c_2 cache = (com.google.android.play.core.assetpacks.c_2) ((u_2) this.cacheProvider).a();
        // Context and clock are handed to t_2.b instead of being resolved here, so w0_2 receives
        // r_2 values for them rather than resolved instances.
        r_2 context = t_2.b((u_2) this.contextProvider);
        l0_2 config = (l0_2) ((u_2) this.configProvider).a();
        r_2 clock = t_2.b((u_2) this.clockProvider);
        b0_2 executor = (b0_2) ((u_2) this.executorProvider).a();
        return new w0_2(cache, context, config, clock, executor);
    }
}
