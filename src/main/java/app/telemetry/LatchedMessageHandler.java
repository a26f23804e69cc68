/*
 * Android Handler whose behavior is chosen by a type fixed at construction: type 5 treats each
 * message as a finished background task and hands its result to the task's holder, while any other
 * type defers to the default Handler handling. For a finished task it clears the holder's pending
 * or current slot and passes the first argument to the holder's listener when the task is still
 * pending and the holder is not finished. In every path it counts down the task's done latch so
 * that threads waiting on it resume.
 */
package app.telemetry;

import app.callbacks.TaskListener;

import app.loader.TaskHolder;

import app.tasks.Task;
import app.tasks.TaskMessage;
import app.tasks.TaskState;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

public class LatchedMessageHandler extends Handler {
    /**
     * Selects the branch in handleMessage; only 5 has handling of its own.
     */
    public final int messageType;

    public LatchedMessageHandler(Looper looper, int type, boolean ignored) {
        super(looper);
        this.messageType=type;
    }

    public LatchedMessageHandler(Looper looper, Callback callback, int type) {
        super(looper, callback);
        this.messageType = type;
    }

    public LatchedMessageHandler(Looper looper, int type) {
        super(looper);
        this.messageType = type;
        switch (type) {
            case 2:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.messageType) {
            case 5:
                // For type 5, message.obj must be a TaskMessage whose args holds at least one
                // element, or the cast or args[0] throws.
                TaskMessage msg = (TaskMessage) message.obj;
                switch (message.what) {
                    case 1:
                        Task task = msg.task;
                        Object object = msg.args[0];
                        // A cancelled task delivers nothing; it only gives up the holder's current
                        // slot if it still owns that slot.
                        if (task.cancelled.get()) {
                            CountDownLatch countDownLatch = task.done;
                            try {
                                TaskHolder holder = task.holder;
                                if (holder.current == task) {
                                    SystemClock.uptimeMillis();
                                    holder.current = null;
                                    holder.release();
                                }
                            } finally {
                                // Counting down in finally releases waiters on done even if
                                // release throws.
                                countDownLatch.countDown();
                            }
                        } else {
                            try {
                                TaskHolder taskHolder = task.holder;
                                // A task matching neither pending nor current changes nothing in
                                // the holder; only the latch and state are updated.
                                if (taskHolder.pending == task) {
                                    // Results are only delivered while the holder is still active.
                                    if (!taskHolder.finished) {
                                        SystemClock.uptimeMillis();
                                        taskHolder.pending = null;
                                        TaskListener taskListener = taskHolder.listener;
                                        if (taskListener != null) {
                                            // handleMessage runs on this handler's looper, so
                                            // deliverOnMain is chosen exactly when the handler was
                                            // built on the main looper.
                                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                                taskListener.deliverOnMain(object);
                                            } else {
                                                taskListener.deliver(object);
                                            }
                                        }
                                    }
                                } else if (taskHolder.current == task) {
                                    SystemClock.uptimeMillis();
                                    taskHolder.current = null;
                                    taskHolder.release();
                                }
                            } finally {
                                task.done.countDown();
                            }
                        }
                        // Reached only when no exception escaped the branches above, and set only
                        // after the latch has been released.
                        task.state = TaskState.FINISHED;
                        return;
                    // Other what codes, 2 included, are ignored and never reach the default
                    // Handler handling.
                    case 2:
                        return;
                    default:
                        return;
                }
            default:
                super.handleMessage(message);
        }
    }

}
