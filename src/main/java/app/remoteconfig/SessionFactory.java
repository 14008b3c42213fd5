/*
 * Creates a new ShareLinkGenerator on each get() call, asking the wrapped provider for an
 * InviteLinkFactory at that moment, so each generator receives whatever the provider returns then.
 */
package app.remoteconfig;

import app.auth.flow.InviteLinkBuilder;

public final class SessionFactory implements javax.inject.Provider<Object> {
    public final javax.inject.Provider<InviteLinkBuilder.InviteLinkFactory> provider;

    public SessionFactory(javax.inject.Provider<InviteLinkBuilder.InviteLinkFactory> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ShareLinkGenerator(this.provider.get());
    }
}
