// Stand-in for the car's head unit and the mySPIN launcher that links it to the phone (a device): it
// connects to the app's mySPIN SDK with its screen data and sends knob/key, touch and vehicle data
// events; it keeps what the SDK sends back (messages, frames) for a test to read.
package headunit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.bosch.myspin.serversdk.ByteSink;
import com.bosch.myspin.serversdk.ClientBridge;
import com.bosch.myspin.serversdk.ClientCallback;

import java.util.ArrayList;
import java.util.List;

public final class HeadUnitStandIn implements ClientCallback {
    /** Vehicle data key of the moving state; its "value" is a boolean. */
    public static final long KEY_MOVING = 2L;
    private static final String DATA = "com.bosch.myspin.clientdata.";
    private static HeadUnitStandIn current;

    private final int width;
    private final int height;
    private final byte[] frameMemory;
    private final List<Bundle> messages = new ArrayList<>();
    private volatile boolean connected;
    private volatile int lastFrameSize = -1;

    private HeadUnitStandIn(int width, int height) {
        this.width = width;
        this.height = height;
        this.frameMemory = new byte[width * height * 4];
    }

    /** Plugs a head unit with a screen of width x height pixels in; an earlier one is unplugged first. */
    public static synchronized HeadUnitStandIn connect(int width, int height) {
        if (current != null) {
            current.disconnect();
        }
        current = new HeadUnitStandIn(width, height);
        ClientBridge.getInstance().connect(current, current.screenData());
        return current;
    }

    /** The connected head unit, or null. */
    public static synchronized HeadUnitStandIn current() {
        return current;
    }

    public void disconnect() {
        synchronized (HeadUnitStandIn.class) {
            if (current == this) {
                current = null;
            }
        }
        if (connected) {
            connected = false;
            ClientBridge.getInstance().disconnect();
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Presses and releases a head unit control, e.g. KeyEvent.KEYCODE_DPAD_RIGHT, KEYCODE_ENTER, KEYCODE_BACK. */
    public void pressKey(int keyCode) {
        ClientBridge.getInstance().sendFocusControlEvent(keyCode, KeyEvent.ACTION_DOWN);
        ClientBridge.getInstance().sendFocusControlEvent(keyCode, KeyEvent.ACTION_UP);
    }

    /** Turns the knob: positive steps to the right (next), negative to the left. */
    public void turnKnob(int steps) {
        for (int i = 0; i < Math.abs(steps); i++) {
            pressKey(steps > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        }
    }

    /** Taps the head unit's touch screen at x, y (head unit pixels). */
    public void tap(int x, int y) {
        ClientBridge.getInstance().sendTouchEvent(MotionEvent.ACTION_DOWN, x, y);
        ClientBridge.getInstance().sendTouchEvent(MotionEvent.ACTION_UP, x, y);
    }

    public void setMoving(boolean moving) {
        final Bundle data = new Bundle();
        data.putBoolean("value", moving);
        sendVehicleData(KEY_MOVING, data);
    }

    public void sendVehicleData(long key, Bundle data) {
        ClientBridge.getInstance().sendVehicleData(key, data);
    }

    public void pushToTalk() {
        ClientBridge.getInstance().sendPushToTalk();
    }

    /** What the app's SDK sent: one bundle per message, its code under "what". */
    public synchronized List<Bundle> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Size of the last frame the app sent, -1 before any. */
    public int getLastFrameSize() {
        return lastFrameSize;
    }

    private Bundle screenData() {
        final Bundle data = new Bundle();
        data.putInt(DATA + "KEY_SCREEN_WIDTH", width);
        data.putInt(DATA + "KEY_SCREEN_HEIGHT", height);
        // A 133 dpi car display: millimetres from pixels.
        data.putInt(DATA + "KEY_PHYSICAL_WIDTH", Math.round(width * 25.4f / 133));
        data.putInt(DATA + "KEY_PHYSICAL_HEIGHT", Math.round(height * 25.4f / 133));
        data.putInt(DATA + "KEY_SCREEN_ID", 0);
        data.putInt(DATA + "KEY_FOCUS_CONTROL_CAPABILITY", 1);
        data.putInt(DATA + "KEY_PIXELFORMAT", 4);
        data.putInt(DATA + "KEY_PIXELENDIANESS", 1);
        data.putInt(DATA + "KEY_COMPRESSIONTYPE", 1);
        data.putInt(DATA + "KEY_COMPRESSION_SUPPORTED", 7);
        return data;
    }

    private synchronized void record(int what, Bundle args) {
        final Bundle message = args != null ? new Bundle(args) : new Bundle();
        message.putInt("what", what);
        messages.add(message);
    }

    @Override
    public void onConnected() {
        connected = true;
    }

    /** The SDK announces a frame of frameSize bytes in the frame memory. */
    @Override
    public void onTouchEvent(int frameSize, int frameOffset, int screenId) {
        lastFrameSize = frameSize;
    }

    @Override
    public void onMessage(int what, Bundle args) {
        record(what, args);
    }

    @Override
    public void onCommand(int senderId, String command, Bundle args) {
        final Bundle message = args != null ? new Bundle(args) : new Bundle();
        message.putString("command", command);
        record(-1, message);
    }

    @Override
    public void onData(Bundle args) {
        record(-2, args);
    }

    /** Requests are kept like messages; the head unit has nothing to answer. */
    @Override
    public Bundle onRequest(int what, Bundle args) {
        record(what, args);
        return null;
    }

    /** The frame memory the SDK writes compressed frames into. */
    @Override
    public ByteSink getCallbackState() {
        return new ByteSink() {
            @Override
            public int size() {
                return frameMemory.length;
            }

            @Override
            public void write2(byte[] data) {
                System.arraycopy(data, 0, frameMemory, 0, data.length);
            }

            @Override
            public long address() {
                return 0;
            }

            @Override
            public void close() {
            }
        };
    }
}
