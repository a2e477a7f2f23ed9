package cn.com.obvetra.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's one shared pool. Tasks may wait on tasks they submit (ObveTraService waits for the
 * connect), so the pool grows as needed; periodic tasks (heartbeats) run on their own scheduler.
 */
public class SingletonExecutor {

	private static final ThreadFactory threadFactory = new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "obvetra");
			thread.setDaemon(true);
			return thread;
		}
	};

	private static final ExecutorService executor = Executors.newCachedThreadPool(threadFactory);

	private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);

	public static void execute(Runnable task) {
		executor.execute(task);
	}

	public static Future<?> submit(Runnable task) {
		return executor.submit(task);
	}

	public static ScheduledFuture<?> scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit) {
		return scheduler.scheduleWithFixedDelay(task, initialDelay, delay, unit);
	}
}
