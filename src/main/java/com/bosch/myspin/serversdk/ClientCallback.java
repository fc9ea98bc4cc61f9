package com.bosch.myspin.serversdk;

import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

/**
 * Interface for client lifecycle callbacks.
 */
public interface ClientCallback {
    /**
     * This method is called when the client is connected.
     */
    @MainThread
    void onConnected();

    /**
     * This method is called, if there appears a touch event.
     *
     * @param type type of event
     * @param x x coordinate
     * @param y y coordinate
     */
    @WorkerThread
    void onTouchEvent(int type, int x, int y);

    /**
     * This method is called when a message was sent to this client.
     *
     * @param what
     *         the message code
     * @param args
     *         the message parameters
     */
    @AnyThread
    void onMessage(int what, Bundle args);

    /**
     * This method is called when a command is received.
     *
     * @param senderId
     *         the id of the sender
     * @param command
     *         the command to be handled
     * @param args
     *         arguments of the command
     */
    @MainThread
    void onCommand(int senderId, String command, Bundle args);

    /**
     * This method is called when data is received.
     *
     * @param args
     *         the data
     */
    @MainThread
    void onData(Bundle args);

    /**
     * This method is called when a request is received.
     *
     * @param what
     *         the request id
     * @param args
     *         the request arguments
     * @return the reply data
     */
    @AnyThread
    Bundle onRequest(int what, Bundle args);

    /**
     * Returns the callback state.
     *
     * @return the callback state
     */
    @AnyThread
    ByteSink getCallbackState();
}
