/*
 * Holds a list of makers handed in at construction and returns that same list reference, which may
 * be null.
 */
package com.cyvono.rever.data.model;

import java.util.List;

public class BikeMakerCollection {
    private List<BikeMaker> bikeMakers;

    public BikeMakerCollection(List<BikeMaker> bikeMakers) {
        this.bikeMakers = bikeMakers;
    }
    
    public List<BikeMaker> getBikeMakers() {
        return bikeMakers;
    }
}
