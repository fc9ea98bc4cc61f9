/*
 * Unchecked exception with no message, fields or behaviour of its own.
 */
package com.cyvono.rever.exceptions;

public class RideExistException extends RuntimeException {
}
