package com.bosch.myspin.serversdk.service.client.opengl;

/**
 * Client of the OpenGL frame capturing of the connection; it holds no state yet.
 */
public final class OpenGlClient {
    public OpenGlClient() {
    }
}
