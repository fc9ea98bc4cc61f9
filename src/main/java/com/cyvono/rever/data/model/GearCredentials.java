/*
 * Groups a gear item's name, type id, brand id and description; the constructor sets them once,
 * and there are no setters.
 */
package com.cyvono.rever.data.model;

public class GearCredentials {
    private long gearTypeId;
    private long gearBrandId;
    private String description;
    private String name;

    /**
     * Takes name first, unlike the field order, so arguments must follow this signature.
     */
    public GearCredentials(String name, long gearTypeId, long gearBrandId, String description) {
        this.gearTypeId = gearTypeId;
        this.gearBrandId = gearBrandId;
        this.description = description;
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public long getGearBrandId() {
        return gearBrandId;
    }

    public long getGearTypeId() {
        return gearTypeId;
    }


    public String getName() {
        return name;
    }
}
