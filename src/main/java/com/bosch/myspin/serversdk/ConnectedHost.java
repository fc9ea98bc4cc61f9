package com.bosch.myspin.serversdk;

/**
 * The side that hosts the connected windows and projects them to the head unit.
 */
interface ConnectedHost {
}
