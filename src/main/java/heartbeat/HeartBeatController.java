/*
 * Records at most one heartbeat per calendar day for a tag and for the shared "fire-global" key,
 * then folds the two outcomes into one int code. The constructor keeps the Context inside
 * heartBeatStorageProvider. getHeartBeatCode asks the HeartBeatStore from it to stamp the current
 * time under each key. Each stamp succeeds only when the stored day, formatted as dd/MM/yyyy with
 * zone, differs or no entry exists yet.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import qc.m_2;

public class HeartBeatController implements HeartBeatInfo {
    public static final int ZERO;

    static {
        int i = 0;
        ZERO = i;
    }

    public de.b_2<HeartBeatStore> heartBeatStorageProvider;
    public final Set<HeartBeatConsumer> heartBeatInfos;


    public HeartBeatController(Context context, Set<HeartBeatConsumer> heartBeatInfos) {

        m_2 storeProvider = new m_2<>(new qc.e_2(context));
        ThreadFactory threadFactory;
        threadFactory = HeartBeatThreadFactory.INSTANCE;
        Executor hb = new ThreadPoolExecutor(0, 1,
                30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                threadFactory);

        this.heartBeatStorageProvider = storeProvider;
        this.heartBeatInfos = heartBeatInfos;
    }

    @Override
    public int getHeartBeatCode(String heartBeatTag) {
        long currentTime = System.currentTimeMillis();
        // The tag is stamped first, outside the lock. The synchronized updateHeartBeat still makes
        // each single stamp atomic.
        boolean didUpdateTagHeartBeat = heartBeatStorageProvider
                .get().updateHeartBeat(heartBeatTag, currentTime);


        HeartBeatStore heartBeatStore = heartBeatStorageProvider.get();

        // Both stamps use the same currentTime, so a call near midnight cannot record the tag
        // under one day and the global key under the next.
        synchronized (heartBeatStore) {
            String tag = "fire-global";
            HeartBeatStore store = heartBeatStore;
            boolean handleLibraryHeartBeatSubmission = store.updateHeartBeat(tag,
                    currentTime);
            boolean didUpdateGlobalHeartBeat =
                    handleLibraryHeartBeatSubmission;


            // Example: tag "a" was stamped yesterday and "fire-global" already today, so the tag
            // update returns true and the global update false, giving 2. If "fire-global" itself
            // is the tag, the second update sees the date just written, so a new day yields 2, not
            // 4.
            if (didUpdateTagHeartBeat && didUpdateGlobalHeartBeat) {
                return 4;
            } else if (didUpdateGlobalHeartBeat) {
                return 3;
            } else if (didUpdateTagHeartBeat) {
                return 2;
            }
            return 1;
        }
    }

}
