/*
 * Holds shared executors: one process-wide InlineExecutor and the Play services main-thread
 * executor.
 */
package tasks;

import executors.InlineExecutor;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public abstract class TaskUtils {
   public static final InlineExecutor inlineExecutor = new InlineExecutor();
   public static final Executor mainThread = TaskExecutors.MAIN_THREAD;
}
