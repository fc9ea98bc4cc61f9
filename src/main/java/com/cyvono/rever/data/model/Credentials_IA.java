/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvono.rever.data.model;

public final class Credentials_IA {

}
