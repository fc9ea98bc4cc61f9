package com.javadocmd.simplelatlng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for encoding latitude/longitude pairs to geohashes and decoding geohashes to latitude/longitude pairs.
 */
public class Geohasher {
  /** Number of characters in an encoded geohash. */
  public static final int PRECISION = 12;

  /**
   * The index of each character is its 5-bit value.
   */
  public static final char[] base32Chars = new char[] {
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
    'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm',
    'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x',
    'y', 'z'
  };

  public static final BigDecimal[] latitudeDeltas;
  public static final BigDecimal[] longitudeDeltas;

  /** Maps characters to their BASE32 values. */
  public static final Map<Character, Integer> charIndex;

  static {
    // Index i holds the latitude/longitude half-range after (i+1) bisections.
    BigDecimal latRange = new BigDecimal(180.0 / 2.0);
    BigDecimal lngRange = new BigDecimal(360.0 / 2.0);

    // 30 halvings per axis, matching the 30 bits per axis from encodeBits. Index 0 holds 45 for
    // latitude and 90 for longitude.
    latitudeDeltas = new BigDecimal[30];
    longitudeDeltas = new BigDecimal[30];
    BigDecimal two = new BigDecimal("2");

    for (int i = 0; i < 30; i++) {
      // Halving a BigDecimal always terminates, so divide without a MathContext does not throw
      // here.
      latRange = latRange.divide(two);
      lngRange = lngRange.divide(two);
      latitudeDeltas[i] = latRange;
      longitudeDeltas[i] = lngRange;
    }

    // Fill in the mapping between characters and their BASE32 decoding.
    charIndex = new HashMap<Character, Integer>(base32Chars.length);

    for (int i = 0; i < base32Chars.length; i++) {
      charIndex.put(base32Chars[i], i);
    }
  }

  /**
   * Decodes a geohash string to a latitude/longitude pair.
   * @param geohashString the geohash string to decode
   * @throws java.lang.IllegalArgumentException if the <tt>geohashString</tt> contains invalid characters
   * @return the latitude/longitude pair represented by the <tt>geohashString</tt>
   */
  public static LatLng decode(String geohashString) {
    // raw encoding of geo location
    BitStore geohashBits;
    try {
      geohashBits = new BitStore();
      char[] geohash = geohashString.toLowerCase().toCharArray();
      // The first character fills the highest five positions. For example, 12 characters give bits
      // 0..59, and the first fills 55..59. Within a character, the lowest bit goes to the lowest
      // index.
      int ytemp = (geohash.length - 1) * 5;
      
      for (int i = 0; i < geohash.length; i++) {
        // An unknown character gives a null lookup, and unboxing it throws NullPointerException,
        // as does a null geohashString. Both become the IllegalArgumentException below.
        int val = charIndex.get(geohash[i]);
  
        for (int bit = 0; bit < 5; bit++) {
          boolean on = ((val & 0x01) == 1);
          geohashBits.set(ytemp + bit, on);
          val >>= 1;
        }
  
        ytemp -= 5;
      }
    } catch (NullPointerException ex) {
      throw new IllegalArgumentException("Geohash string contains invalid characters.");
    }

    // Represents raw encoding of geo location
    BitSet[] latlng;

    latlng = new BitSet[]{new BitStore(), new BitStore()};
    int maxLength = geohashBits.size();

    // Rebuild the latitude and longitude bits from
    // alternating zipper
    for (int i = 0; i < maxLength; i++) {
      // Counting down from the top bit, even steps go to longitude and odd steps to latitude. With
      // an odd bit count, longitude gets the extra bit.
      BitSet temp = latlng[i % 2];
      temp.set((maxLength - i -1) / 2, geohashBits.get(maxLength - i - 1));
    }

    double lat = decodeBits(latlng[1], latitudeDeltas);
    double lng = decodeBits(latlng[0], longitudeDeltas);
    return new LatLng(lat, lng);
  }

  /**
   * Encodes a latitude/longitude to a Geohash string.
   * @param latLng the latitude/longitude pair to encode
   * @return a Geohash which represents the latitude/longitude pair
   */
  public static String hash(LatLng latLng) {
    // Each mask holds 30 bits with bit 29 from the first bisection, so the geohash has 60 bits,
    // i.e. 12 characters.
    BitSet latMask = encodeBits(latLng.getLatitude(), 90.0);
    BitSet lngMask = encodeBits(latLng.getLongitude(), 180.0);
    BitStore geohash = new BitStore();
    int maxLength = lngMask.size() + latMask.size();

    // Generate bits of final geohash.
    // This assumes that lngMask is always the same size or one greater than
    // latMask.
    for (int i = 0; i < maxLength; i++) {
      // Interleaves from the top bit down, longitude first and then latitude.
      if (i % 2 == 0) {
        geohash.set(maxLength - i - 1, lngMask.get((maxLength - i - 1) / 2));
      } else {
        geohash.set(maxLength - i - 1, latMask.get((maxLength - i - 1) / 2));
      }
    }

    StringBuilder geohashString = new StringBuilder();

    // In each 5-bit group the lowest index is the least significant bit. Inserting at the front
    // puts the highest group first in the string.
    for (int offset = 0; offset < geohash.size(); offset += 5) {
      int val = 0;

      for (int i = 0; i < 5; i++) {
        if (geohash.get(offset + i)) {
          val |= (1 << i);
        }
      }

      geohashString.insert(0, base32Chars[val]);
    }

    return geohashString.toString();
  }

  public static double decodeBits(BitSet bitSet, BigDecimal[] deltas) {
    BigDecimal bigDoub = BigDecimal.ZERO;
    BigDecimal prevDoub = bigDoub;
    int size = bitSet.size();
    for (int i = 0; i < size; i++) {
      prevDoub = bigDoub;
      // Starting from 0, each bit adds or subtracts one half-range, and the top bit uses
      // deltas[0]. More than 30 bits per axis (over 12 characters) overruns deltas. An empty
      // geohash gives size 0, and deltas[-1] throws.
      bigDoub = bitSet.get(i) ? bigDoub.add(deltas[(size - i) - 1]) : bigDoub.subtract(deltas[(size-i)-1]);
    }

    // Build the high and low around the value before the last bisection
    BigDecimal delta = deltas[size - 1];
    BigDecimal doubleDelta = delta.multiply(new BigDecimal(2));
    BigDecimal low = (prevDoub.subtract(doubleDelta));
    BigDecimal high = (prevDoub.add(doubleDelta));

    // Round to six decimals; fall back to half-down if half-up leaves the range
    BigDecimal take2 = bigDoub.setScale(6, RoundingMode.HALF_UP);

    if (take2.compareTo(low) < 0 || take2.compareTo(high) > 0) {
      take2 = bigDoub.setScale(6, RoundingMode.HALF_DOWN);
    }

    return take2.doubleValue();
  }

  public static BitSet encodeBits(double coordinate, double range) {
    BitSet mask = new BitStore();
    double r = range;
    double c = coordinate;
    double start = -r;
    double end = r;
    double mid;
    int significantDigits = 30;

    for (int i = 0; i < significantDigits; i++) {
      mid = (start + end) / 2;

      // A value on a midpoint goes to the upper half. For example, 45 in range 90 sets bits 29 and
      // 28.
      if (c >= mid) {
        mask.set(significantDigits - i - 1);
        start = mid;
      } else {
        // Clearing explicitly still records the index in BitStore, so the mask reports 30 bits
        // even when they are zeros.
        mask.set(significantDigits - i - 1, false);
        end = mid;
      }
    }

    return mask;
  }

  /**
   * size() is the highest index written plus one, counting bits written as false, unlike BitSet's
   * capacity-based size. The encode and decode loops use it as the bit length.
   */
  public static class BitStore extends BitSet {
    public int highestIndex = -1;

    public BitStore() {
      super();
    }

    @Override
    public void flip(int i) {
      super.flip(i);

      if (i > highestIndex) {
        highestIndex = i;
      }
    }

    @Override
    public void set(int i) {
      super.set(i);

      if (i > highestIndex) {
        highestIndex = i;
      }
    }

    @Override
    public void flip(int i, int i1) {
      super.flip(i, i1);

      if (i1 > highestIndex) {
        highestIndex = i1;
      }
    }

    @Override
    public void set(int i, int i1) {
      super.set(i, i1);

      if (i1 > highestIndex) {
        highestIndex = i1;
      }
    }

    @Override
    public void set(int i, int i1, boolean b) {
      super.set(i, i1, b);

      if (i1 > highestIndex) {
        highestIndex = i1;
      }
    }

    @Override
    public void set(int i, boolean b) {
      super.set(i, b);

      if (i > highestIndex) {
        highestIndex = i;
      }
    }

    @Override
    public int size() {
      return highestIndex + 1;
    }

    @Override
    public String toString() {
      String result = "";

      for (int i = 0; i < size(); i++) {
        // Index 0 ends up as the rightmost character.
        result = (get(i) ? "1" : "0") + result;
      }

      return result;
    }
  }
}
