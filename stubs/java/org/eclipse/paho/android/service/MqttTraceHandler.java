// Stand-in for paho's org.eclipse.paho.android.service.MqttTraceHandler (Android MQTT service library, pre-AndroidX;
// see MqttAndroidClient).
package org.eclipse.paho.android.service;

public interface MqttTraceHandler {
    void traceDebug(String tag, String message);

    void traceError(String tag, String message);

    void traceException(String tag, String message, Exception e);
}
