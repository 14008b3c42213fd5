/*
 * Builds a new TradeService on each get() call, taking a trade-service stub and an error tracker
 * from the two injected providers at that moment rather than when the factory is constructed.
 */
package app.injection;

import app.error.ErrorTracker;

import app.grpc.TradeServiceGrpc;

public final class ComponentFactory implements ag.a_2 {
    public final ag.a_2<TradeServiceGrpc.TradeServiceStub> componentProvider;
    public final ag.a_2<ErrorTracker> configProvider;

    public ComponentFactory(ag.a_2<TradeServiceGrpc.TradeServiceStub> tradeServiceStubProvider, ag.a_2<ErrorTracker> errorTrackerProvider) {
        this.componentProvider = tradeServiceStubProvider;
        this.configProvider = errorTrackerProvider;
    }

    @Override
    public Object get() {
        return new TradeService(this.componentProvider.get(), this.configProvider.get());
    }
}
