package com.bosch.myspin.serversdk;

import android.os.Handler;

/**
 * Generic MySpin thread.
 */
public interface ThreadController {

    /**
     * Send an empty message to this thread.
     *
     * @param what the message type
     */
    void sendEmptyMessage(int what);

    /**
     * Releases internals.
     */
    void dispose();

    /**
     * Set the priority of thread execution.
     */
    void setPriority();

    /**
     * Get the handler of the thread.
     *
     * @return the handler
     */
    Handler getHandler();

    /**
     * Starts the execution of the thread.
     */
    void start();
}
