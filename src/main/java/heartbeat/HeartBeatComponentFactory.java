/*
 * Builds a HeartBeatController from what the container returns for Context.class and for
 * HeartBeatConsumer.class. INSTANCE is one shared factory.
 */
package heartbeat;

import android.content.Context;

public final class HeartBeatComponentFactory implements qc.f_2 {

    public static final HeartBeatComponentFactory INSTANCE = new HeartBeatComponentFactory();

    @Override
    public final Object a(qc.d_2 container) {
        return new HeartBeatController(container.a(Context.class),
                container.d(HeartBeatConsumer.class));
    }
}
