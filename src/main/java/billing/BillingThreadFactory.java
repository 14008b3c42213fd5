/*
 * Wraps the default thread factory and renames each new thread PlayBillingLibrary- followed by a
 * count starting at 1, giving PlayBillingLibrary-1, then -2 and so on. The AtomicInteger keeps the
 * numbers distinct when threads are created concurrently.
 */
package billing;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  
  public final AtomicInteger threadCount = new AtomicInteger(1);

  public BillingThreadFactory(BillingClientImpl client) {}
  
  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = this.defaultFactory.newThread(runnable);
    int i = this.threadCount.getAndIncrement();
    String str = String.valueOf(i);
    thread.setName((str.length() != 0) ? "PlayBillingLibrary-".concat(str) : "PlayBillingLibrary-" + "");
    return thread;
  }
}
