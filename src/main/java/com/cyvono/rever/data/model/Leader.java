/*
 * One leaderboard entry, whose fields stay null or zero until they are filled.
 */
package com.cyvono.rever.data.model;

public class Leader {
    public String name = null;
    public int rank = 0;
    public double total_data = 0;
    public double total_distance = 0;
    public String avatar = null;
}
