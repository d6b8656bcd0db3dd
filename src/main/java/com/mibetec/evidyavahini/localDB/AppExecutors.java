/*
 * Holds one process-wide set of executors, created lazily on the first getInstance call. Disk work
 * goes to a single thread, so its tasks run one at a time in the order they were submitted.
 * Network work goes to a fixed pool of three threads, and main-thread work is posted to the main
 * looper.
 */
package com.mibetec.evidyavahini.localDB;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the whole app: one thread for database work (diskIO), a small pool for
 * network work, and the main thread.
 */
public class AppExecutors {

    private static final Object LOCK = new Object();
    private static AppExecutors sInstance;

    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    /**
     * Double-checked locking: the second null test, inside the lock, stops two threads that both
     * saw null from building two sets.
     */
    public static AppExecutors getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppExecutors(Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3),
                            new MainThreadExecutor());
                }
            }
        }
        return sInstance;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the task on the main thread's message loop and returns at once, so the
            // command never runs inline, even when execute is called from the main thread.
            mainThreadHandler.post(command);
        }
    }
}
