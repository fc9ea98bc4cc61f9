/*
 * Plain data holder for one gear item, with ids, text fields, a photo string and timestamps.
 */
package com.cyvono.rever.data.model;

import java.util.Date;

public class GearItemDTO {
    public long remoteId;
    public long gearTypeId;
    public long gearBrandId;
    public String description;
    public String name;
    public String photo;
    public Date updatedAt;
    public Date createdAt;
}
