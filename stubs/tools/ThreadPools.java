package tools;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Universal-Image-Loader's DefaultConfigurationFactory executors: fixed pools of named threads. */
public final class ThreadPools {

    /**
     * A fixed pool of {@code poolSize} threads at {@code threadPriority}. {@code queueType} is UIL's
     * QueueProcessingType; the app asks only for 1 (FIFO), which is the queue used here.
     */
    public static Executor createExecutor(int poolSize, int threadPriority, int queueType) {
        return new ThreadPoolExecutor(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory(threadPriority, "uil-pool-"));
    }

    /** Makes threads named {@code prefix} + a running number, at the given priority. */
    public static ThreadFactory threadFactory(int priority, String prefix) {
        AtomicInteger number = new AtomicInteger();
        return runnable -> {
            // UIL names threads prefix, pool number, "-thread-", then thread number, and clears
            // the daemon flag; here the pool part is missing and daemon is inherited.
            Thread thread = new Thread(runnable, prefix + number.incrementAndGet());
            thread.setPriority(priority);
            return thread;
        };
    }
}
