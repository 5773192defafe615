/*
 * Bounded blocking queue of CommandSequence objects. createQueue must run before any other method,
 * because the queue field is null until then. offerPacket waits while the queue is full, and
 * takePacket waits while it is empty.
 */
package protocol;

import app.flow.steps.BaseStep;
import app.flow.steps.CommandSequence;
import app.flow.steps.Step;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PacketQueue {
    private BlockingQueue queue;

    public CommandSequence takePacket() {
        try {
            // An interrupt while waiting is logged and gives null, so callers must check for null.
            return (CommandSequence)queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clearQueue() {
        queue.clear();
    }

    public void createQueue(int size) {
        queue =  new LinkedBlockingQueue(size);
    }

    public void offerPacket(CommandSequence entity) {
        try {
            queue.put(entity);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at the head without removing it and returns the step type of its first step. An empty
     * queue or a sequence with no first step gives 0.
     */
    public int peekPayloadSize() {
        CommandSequence entity = (CommandSequence)queue.peek();
        if (entity != null) {
            Step step = entity.first();
            if (step != null)
                return ((BaseStep)step).getStepType();
        }
        return 0;
    }

}
