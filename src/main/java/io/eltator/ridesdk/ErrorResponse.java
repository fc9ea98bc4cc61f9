/*
 * Package-visible holder for an error's code, message, name and status code.
 */
package io.eltator.ridesdk;

public class ErrorResponse
{
    int errorCode;
    String message;
    String name;
    int statusCode;
}
