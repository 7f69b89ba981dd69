package tasks;

import executors.InlineExecutor;
import workers.WorkerPool;

/**
 * Executors shared process-wide; both are created once when the class loads.
 */
public abstract class TaskUtils {
   public static final InlineExecutor inlineExecutor = new InlineExecutor();
   public static final WorkerPool workerPool = new WorkerPool(3);
}
