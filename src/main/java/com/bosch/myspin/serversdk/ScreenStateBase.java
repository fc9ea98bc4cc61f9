/*
 * Empty abstract base type; it declares no fields or methods.
 */
package com.bosch.myspin.serversdk;

public abstract class ScreenStateBase {
}
