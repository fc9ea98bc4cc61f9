/*
 * Wraps a list of Campground. The no-argument constructor starts with an empty list, and the other
 * constructor stores the list it is given.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;
import java.util.List;

public class CampgroundCollection {

    private List<Campground> campgrounds;

    public CampgroundCollection() {
        this.campgrounds = new ArrayList<>();
    }

    public CampgroundCollection(List<Campground> campgrounds) {
        this.campgrounds = campgrounds;
    }

    public List<Campground> getCampgrounds() {
        return campgrounds;
    }

}
