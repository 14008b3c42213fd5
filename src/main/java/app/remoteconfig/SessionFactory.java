package app.remoteconfig;

import app.auth.flow.InviteLinkBuilder;

public final class SessionFactory implements ag.a_2 {
    public final ag.a_2<InviteLinkBuilder.InviteLinkFactory> provider;

    public SessionFactory(ag.a_2<InviteLinkBuilder.InviteLinkFactory> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new ShareLinkGenerator from the provider's current InviteLinkFactory.
        return new ShareLinkGenerator(this.provider.get());
    }
}
