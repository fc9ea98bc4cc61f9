// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

/**
 * The side that hosts the connected windows and projects them to the head unit.
 */
interface ConnectedHost {
}
