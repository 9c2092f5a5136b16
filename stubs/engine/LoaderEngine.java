package engine;

import imageloader.DisplayTask;
import imageloader.LoaderConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import tools.ThreadPools;

/**
 * Stand-in for Universal-Image-Loader's ImageLoaderEngine: the current cache key per target view, one
 * lock per uri, and the executors display tasks run on.
 */
public class LoaderEngine {
    public final LoaderConfig configuration;
    /** View id to the cache key of its newest request. */
    public final Map<Integer, String> cacheKeysForViews = Collections.synchronizedMap(new HashMap<Integer, String>());
    public final Map<String, ReentrantLock> uriLocks = new WeakHashMap<>();
    public final Executor taskDistributor = Executors.newCachedThreadPool(ThreadPools.threadFactory(Thread.NORM_PRIORITY, "uil-pool-d-"));

    public LoaderEngine(LoaderConfig configuration) {
        this.configuration = configuration;
    }

    /** Runs the task on the main pool: nothing writes the disk cache, so no uri is cached. */
    public void submit(DisplayTask task) {
        configuration.taskExecutor.execute(task);
    }
}
