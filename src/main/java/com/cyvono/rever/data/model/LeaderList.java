/*
 * Wraps a list of Leader entries and returns that same list reference without copying it.
 */
package com.cyvono.rever.data.model;

import java.util.List;

public class LeaderList {

    private List<Leader> leaders;

    public LeaderList(List<Leader> leaders) {
        this.leaders = leaders;
    }

    public List<Leader> getLeaders() {
        return leaders;
    }
}
