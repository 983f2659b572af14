/*
 * Runs batches of Callable or Runnable tasks on fixed thread pools, either returning Futures at
 * once or blocking until each task has finished; it also has one-off thread helpers. Each
 * pool-based method creates its own pool and calls shutdown or shutdownNow on it before returning
 * normally or throwing an Exception. The blocking methods wait on futures in submission order, so
 * results line up with the input list. Any failure or timeout is rethrown as a RuntimeException.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 线程池运行器
 */
public final class ThreadPoolRunner {
	/**
	 * 默认线程数
	 */
	private static final int DEFAULT_THREADS = 10;
	/**
	 * 超时时间（秒）
	 */
	private static final int TIMEOUT_SECONDS = 120;
	
	/**
	 * 提交Callable方式的多任务，并返回各任务的Future
	 * @param callables 可调用队列
	 * @return Future集合
	 */
	@SuppressWarnings("unused")
	private static List submitCallables(List callables) {
		ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_THREADS);
		List futures = new ArrayList();
		
		for (Object callable : callables) {
			Future future = executorService.submit((Callable) callable);
			futures.add(future);
		}
		// shutdown lets the submitted tasks still run but accepts no new ones, so the pool's
		// threads end once the queue drains while callers read the returned futures.
		executorService.shutdown();
		return futures;
	}
	
	/**
	 * 按默认线程数和超时时间执行Callable方式的多任务
	 * @param callables 可调用队列
	 * @return 所有结果
	 */
	@SuppressWarnings("unused")
	private static List invokeCallables(List callables) {
		return invokeAllWithTimeout(callables, DEFAULT_THREADS, TIMEOUT_SECONDS);
	}
	
	/**
	 * 按默认线程数和超时时间执行Callable方式的多任务
	 * @param callables 可调用队列
	 * @return 所有结果
	 */
	@SuppressWarnings("unused")
	private static List executeCallables(List callables) {
		return invokeAllWithPool(callables, DEFAULT_THREADS, TIMEOUT_SECONDS);
	}
	
	/**
	 * 提交Runnable方式的多任务，并返回各任务的Future
	 * @param runnables 可执行队列
	 * @return Future集合
	 */
	@SuppressWarnings("unused")
	private static List submitRunnables(List runnables) {
		ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_THREADS);
		List futures = new ArrayList();
		
		for (Object runnable : runnables) {
			Future future = executorService.submit((Runnable) runnable);
			futures.add(future);
		}
		executorService.shutdown();
		return futures;
	}
	
	/**
	 * 按默认线程数和超时时间执行Runnable方式的多任务
	 * @param runnables 可执行队列
	 */
	@SuppressWarnings("unused")
	private static void executeRunnables(List runnables) {
		executeRunnablesWithTimeout(runnables, DEFAULT_THREADS, TIMEOUT_SECONDS);
	}
	
	/**
	 * 提交Callable方式的多任务（异步执行），结果需通过返回的Future获取
	 * @param callables 可调用队列
	 * @param threads 并发线程数（此方法使用默认线程数）
	 * @return Future集合
	 */
	public static List submitCallablesAsync(List callables, int threads) {
		// Up to DEFAULT_THREADS tasks run at once; the rest wait in the pool's queue.
		ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_THREADS);
		List futures = new ArrayList();
		
		for (Object callable : callables) {
			Future future = executorService.submit((Callable) callable);
			futures.add(future);
		}
		executorService.shutdown();
		return futures;
	}
	
	/**
	 * 执行Callable方式的多任务，并返回所有结果（阻塞直到所有任务结束）
	 * 使用默认线程数和默认超时时间
	 * @param callables 可调用队列
	 * @param threads 并发线程数（此方法使用默认线程数）
	 * @param timeout 超时时间（此方法使用默认超时时间）
	 * @return 所有结果
	 */
	public static List invokeAllWithTimeout(List callables, int threads, int timeout) {
		ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_THREADS);
		// 结果
		List results = new ArrayList();
		// Future集合
		List futures = new ArrayList();
		
		try {
			for (Callable callable : (List<Callable>) callables) {
				futures.add(executorService.submit(callable));
			}
			if (!futures.isEmpty()) {
				for (Object f : futures) {
					// Each get waits up to TIMEOUT_SECONDS from the moment it starts, so the total
					// wait can reach that limit once per task in turn.
					results.add(((Future) f).get(TIMEOUT_SECONDS, TimeUnit.SECONDS));
				}
			}
			return results;
		} catch (Exception e) {
			// Interrupts running tasks before the failure is rethrown; finally then calls shutdown
			// on the already stopped pool.
			executorService.shutdownNow();
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			executorService.shutdown();
		}
	}
	
	/**
	 * 执行Callable方式的多任务，合并各任务返回的集合（阻塞直到所有任务结束）
	 * @param callables 可调用队列
	 * @param threads 并发线程数
	 * @param timeout 超时时间（秒），>0生效
	 * @return 所有结果
	 */
	public static List invokeAllWithPool(List callables, int threads, int timeout) {
		ExecutorService executorService = Executors.newFixedThreadPool(threads);
		// 结果
		List results = new ArrayList();
		// Future集合
		List futures = new ArrayList();
		
		try {
			for (Callable callable : (List<Callable>) callables) {
				futures.add(executorService.submit(callable));
			}
			if (!futures.isEmpty()) {
				for (Object f : futures) {
					// Each future must return a Collection, and its elements are merged in
					// submission order. Any other result fails the cast, and a null result fails
					// in addAll; both are rethrown as a RuntimeException.
					if (timeout > 0) {
						// 超时会抛出java.util.concurrent.TimeoutException
						results.addAll((Collection) ((Future) f).get(timeout, TimeUnit.SECONDS));
					} else {
						results.addAll((Collection) ((Future) f).get());
					}
				}
			}
			
			executorService.shutdown();
			return results;
		} catch (Exception e) {
			// shutdownNow interrupts tasks still running so they do not outlive the failed call.
			executorService.shutdownNow();
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 提交Runnable方式的多任务（异步执行）
	 * @param runnables 可执行队列
	 * @param threads 并发线程数（此方法使用默认线程数）
	 * @return Future集合
	 */
	public static List submitRunnablesAsync(List runnables, int threads) {
		ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_THREADS);
		List futures = new ArrayList();
		
		for (Object runnable : runnables) {
			Future future = executorService.submit((Runnable) runnable);
			futures.add(future);
		}
		executorService.shutdown();
		return futures;
	}
	
	/**
	 * 执行Runnable方式的多任务，等待所有任务结束后关闭线程池
	 * @param runnables 可执行队列
	 * @param threads 并发线程数
	 * @param timeout 超时时间（秒），>0生效
	 */
	public static void executeRunnablesWithTimeout(List runnables, int threads, int timeout) {
		ExecutorService executorService = Executors.newFixedThreadPool(threads);
		List futures = new ArrayList();
		
		try {
			for (Runnable runnable : (List<Runnable>) runnables) {
				futures.add(executorService.submit(runnable));
			}
			if (!futures.isEmpty()) {
				for (Object f : futures) {
					// A timeout of zero or less waits without limit.
					if (timeout > 0) {
						((Future) f).get(timeout, TimeUnit.SECONDS);
					} else {
						((Future) f).get();
					}
				}
			}
			executorService.shutdown();
		} catch (TimeoutException e) {
			e.printStackTrace();
			throw new RuntimeException("多线程执行超时，请修改多线程参数配置！");
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		} finally {
			// Also runs after a normal finish, when all tasks are done and the call no longer
			// affects them.
			executorService.shutdownNow();
		}
	}
	
	/**
	 * 异步执行
	 * @param runnable 可执行对象
	 */
	public static void runAsync(Runnable runnable) {
		Thread thread = new Thread(runnable);
		// Starts a new thread outside any pool and returns without waiting for it.
		thread.start();
	}
	
	/**
	 * 同步执行
	 * @param runnable 可执行对象
	 */
	@SuppressWarnings("unused")
	private static void runSync(Runnable runnable) {
		Thread thread = new Thread(runnable);
		// Calling run rather than start executes the runnable on the caller's thread, so this
		// blocks until it finishes.
		thread.run();
	}

	@SuppressWarnings("unused")
	private static String currentThreadName() {
		Thread thread = Thread.currentThread();
		return thread.getName();
	}
	
}
