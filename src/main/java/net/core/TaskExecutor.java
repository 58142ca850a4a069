/*
 * Hands start-up tasks to one background thread, which runs them in the order they were submitted.
 */
package net.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs start-up tasks off the main thread, one after another.
 */
public final class TaskExecutor {

    /**
     * A single worker, so tasks never overlap. This class exposes no shutdown, so the executor
     * lives as long as the process.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
