/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvono.rever.adapter;

public final class LeadersRVAdapter$ViewHolder_IA {}
