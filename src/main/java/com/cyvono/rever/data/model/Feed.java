/*
 * Lets different feed items be held together and told apart by an integer type code.
 */
package com.cyvono.rever.data.model;

public interface Feed {
    int getFeedType();
}
