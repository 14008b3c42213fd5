/*
 * Builds InviteLinkBuilder instances for the invite-link flow: each create call reads a Context
 * from the wrapped component's target, through its get method, and passes it, with the ticker,
 * language and order callback, to a new builder.
 */
package app.auth.flow;

import android.content.Context;

import app.util2.Wrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogFactory implements InviteLinkBuilder.InviteLinkFactory {
    public final Wrapper component;

    public DialogFactory(Wrapper component) {
        this.component = component;
    }

    @Override
    public InviteLinkBuilder create(String theTicker, String theLang, Function1<? super String, Unit> onOrderWithStockViaLinkInitiated) {
        return new InviteLinkBuilder(
                (Context) ((ag.a_2) component.target).get(),
                theTicker,
                theLang,
                onOrderWithStockViaLinkInitiated
        );
    }
}
