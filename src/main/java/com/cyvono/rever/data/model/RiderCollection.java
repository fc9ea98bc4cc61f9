/*
 * Wraps a public list of riders that is null until assigned.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class RiderCollection {

    public ArrayList<Rider> riders;

}
