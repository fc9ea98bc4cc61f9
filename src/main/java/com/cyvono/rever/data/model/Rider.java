package com.cyvono.rever.data.model;

import java.io.Serializable;

/**
 * Serializable rider record with a position in lat and lng.
 */
public class Rider implements Serializable {
    public long id;
    public String name;
    public String lastName;
    public double lat;
    public double lng;
    public String avatar;
    public String updatedAt;

    // whether the rider is in the group
    public boolean inGroup = false;

}
