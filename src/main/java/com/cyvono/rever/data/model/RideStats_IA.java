package com.cyvono.rever.data.model;

/**
 * A final class that declares no members.
 */
public final class RideStats_IA {
}
