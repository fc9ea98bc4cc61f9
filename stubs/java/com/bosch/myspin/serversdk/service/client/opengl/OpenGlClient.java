// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.service.client.opengl;

/**
 * Client of the OpenGL frame capturing of the connection; it holds no state yet.
 */
public final class OpenGlClient {
    public OpenGlClient() {
    }
}
