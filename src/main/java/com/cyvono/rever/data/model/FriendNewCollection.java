/*
 * Holds a list of FriendNew entries under the data field and is Serializable as a whole.
 */
package com.cyvono.rever.data.model;

import java.io.Serializable;
import java.util.List;

public class FriendNewCollection implements Serializable {
    public List<FriendNew> data;
}
