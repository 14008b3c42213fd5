/*
 * Makes the threads for HeartBeatController's pool. Each thread gets the same fixed name and
 * inherits its daemon status and priority from the creating thread.
 */
package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {

    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        int i = HeartBeatController.ZERO;
        thread = new Thread(runnable,
                "heartbeat-information-executor");
        return thread;
    }
}
