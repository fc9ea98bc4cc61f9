/*
 * Wraps an Android HandlerThread and creates its Handler on the first getHandler call, using the
 * thread's Looper and an optional message callback. start must run before getHandler or
 * sendEmptyMessage, because a HandlerThread that has not started has no Looper. After dispose,
 * every method except dispose throws IllegalStateException. sendEmptyMessage, getHandler and
 * dispose synchronize on the instance.
 */
package com.bosch.myspin.serversdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Implementation of a generic MySpin thread.
 */
@AnyThread
final class SpinHandlerThread implements ThreadController {

    /**
     * Log component of the class.
     */
    private static final Logger.LogComponent LOG_COMPONENT = Logger.LogComponent.SDKMain;

    /**
     * Whether or not this thread was disposed.
     */
    private volatile boolean disposed;

    /**
     * The handler of the thread.
     */
    volatile Handler handler;

    /**
     * The thread instance.
     */
    HandlerThread handlerThread;

    /**
     * Constructor with the thread name.
     */
    SpinHandlerThread(String threadName) {
        super();
        // The thread is created here but is only started by start().
        handlerThread = new HandlerThread(threadName);
    }

    /**
     * The callback for the thread.
     */
    private Handler.Callback callback;

    /**
     * Constructor for thread controller with callback.
     * @param callback
     *  the {@link Handler.Callback} for the message callbacks
     */
    SpinHandlerThread(Handler.Callback callback) {
        // This constructor always names the thread "CompressionBGThread", whatever the callback
        // is.
        this("CompressionBGThread");
        this.callback = callback;
    }

    @Override
    public final synchronized void sendEmptyMessage(int what) {
        if (disposed) {
            throw new IllegalStateException("MySpinHandlerThread/sendEmptyMessage call not supported on disposed object.");
        }
        getHandler().sendEmptyMessage(what);
    }

    @Override
    @MainThread
    public final synchronized void dispose() {
        // The flag is set first, so any call that follows fails fast instead of using the fields
        // nulled below.
        disposed = true;
        if (handler != null) {
            // A null token removes every pending message and callback.
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            // quit stops the looper, and messages still queued are dropped.
            handlerThread.quit();
        }
        handlerThread = null;
        handler = null;
        callback = null;
    }

    @Override
    public final synchronized Handler getHandler() {
        if (disposed) {
            throw new IllegalStateException("MySpinHandlerThread/getHandler call not supported on disposed MySpinHandlerThread object.");
        }
        if (handler == null) {
            // Once the thread is started, getLooper blocks until the looper is ready. Before start
            // it returns null.
            Looper mLooper = handlerThread.getLooper();
            if (callback != null) {
                // With a callback, messages sent here are handled by the callback.
                handler = new Handler(mLooper, callback);
            } else {
                handler = new Handler(mLooper);
            }
        }
        return handler;
    }

    @Override
    @MainThread
    public final void setPriority() {
        // The priority is fixed at 10, which is Java's Thread.MAX_PRIORITY.
        Logger.logInfo(LOG_COMPONENT, "MySpinHandlerThread/setPriority( " + 10 + " )");
        if (disposed) {
            throw new IllegalStateException("MySpinHandlerThread/setPriority call not supported on disposed object.");
        }
        handlerThread.setPriority(10);
    }

    @Override
    @MainThread
    public final void start() {
        Logger.logInfo(LOG_COMPONENT, "MySpinHandlerThread/start()");
        if (disposed) {
            throw new IllegalStateException("MySpinHandlerThread/start call not supported on disposed object.");
        }
        // A thread can be started only once. A second call makes Thread.start throw.
        handlerThread.start();
    }
}
