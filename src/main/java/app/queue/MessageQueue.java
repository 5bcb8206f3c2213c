/*
 * Buffers string messages in channels and schedules ChannelTask work on the executor. Each Channel
 * owns a MessageBuffer held in an AtomicMarkableReference, whose mark flags new content, plus a
 * slot for its pending task. submit puts each message into the priority channel. When the buffer
 * accepts it, activateChannel installs a new task with compare-and-set, so concurrent submits hand
 * the executor one task per channel until that slot is cleared.
 */
package app.queue;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import executor.TaskExecutor;
import reporting.CrashReporter;

public final class MessageQueue {

    /**
     * Built with a 1024-slot buffer; submit never writes to it.
     */
    public final Channel normalQueue = new Channel(false);
    /**
     * Built with an 8192-slot buffer and is the channel every submitted message goes to.
     */
    public final Channel priorityQueue = new Channel(true);
    public final Dispatcher dispatcher;
    public final TaskExecutor executor;
    public final String name;
    public final AtomicMarkableReference<String> pendingKey =
            new AtomicMarkableReference<>(null, false);

    public MessageQueue(String name, CrashReporter crashReporter, TaskExecutor executor) {
        this.name = name;
        this.dispatcher = new Dispatcher(crashReporter);
        this.executor = executor;
    }

    public final void submit(String message) {
        // A rejected message leaves the buffer unmarked and schedules nothing.
        if (priorityQueue.enqueue(message)) {
            activateChannel(priorityQueue);
        }
    }

    /**
     * The loop retries only when the compare-and-set fails but the slot reads null again; if
     * another task already occupies the slot, it returns, so that task stays the only one
     * scheduled.
     */
    private void activateChannel(Channel channel) {
        ChannelTask newTask = new ChannelTask(channel);
        AtomicReference<Callable<Void>> pendingTask = channel.pendingTask;
        // only one task may be pending per channel
        while (!pendingTask.compareAndSet(null, newTask)) {
            if (pendingTask.get() != null) {
                return;
            }
        }
        // Runs only for the caller whose task won the slot.
        executor.execute(newTask);
    }

    public final class Channel {
        public final boolean priority;
        public final AtomicMarkableReference<MessageBuffer> slots;
        public final AtomicReference<Callable<Void>> pendingTask =
                new AtomicReference<>(null);

        public Channel(boolean priority) {
            this.priority = priority;
            MessageBuffer buffer = new MessageBuffer(
                    priority
                            ? 8192
                            : 1024
            );
            this.slots = new AtomicMarkableReference<>(buffer, false);
        }

        // stores the message and marks the buffer as changed
        boolean enqueue(String message) {
            // Holding the channel's lock keeps the offer and the setting of the mark together, so
            // two enqueuers cannot interleave between them.
            synchronized (this) {
                if (!slots.getReference().offer(message)) {
                    return false;
                }
                MessageBuffer buffer = slots.getReference();
                // Keeps the same buffer reference and sets the mark to true to flag unread
                // content.
                slots.set(buffer, true);
            }
            return true;
        }
    }
}
