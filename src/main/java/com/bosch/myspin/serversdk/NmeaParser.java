package com.bosch.myspin.serversdk;

import java.text.ParseException;

public final class NmeaParser {

    private static volatile NmeaParser instance;

    /**
     * Provides a single instance of {@link NmeaParser} class.
     *
     * @return NmeaParser instance
     */
    public static NmeaParser getInstance() {
        if (NmeaParser.instance == null) {
            NmeaParser.instance = new NmeaParser();
        }
        return NmeaParser.instance;

    }

    /**
     * An NMEA sentence wrapper: it can provide the data represented by this sentence.
     *
     * @param nmeaSentence the raw sentence string
     * @return the GPS position data contained in this sentence
     * @throws ParseException if the sentence string could not be parsed
     */
    public final GpsPosition parseNmea(final String nmeaSentence) throws ParseException {
        boolean validNmea = true;

        // the checksum part after '*' is ignored
        if (null == nmeaSentence || true == nmeaSentence.isEmpty()) {
            validNmea = false;
        } else {
            final String sentence = nmeaSentence.split("\\*")[0];
            // Without -1, blank trailing fields would be dropped and the count of 15 would fail.
            final String[] dataSections = sentence.split(",", -1); /* note: "-1" means keep also empty Strings. */
            // a valid sentence has at least 15 sections
            if (dataSections.length < 15) {
                validNmea = false;
            } else {
                // dataSections.length is ok
                if (dataSections[6].equals("0")) {
                    validNmea = false;
                } else {
                    if (dataSections[2].split("\\.")[0].length() != 4)  // latitude as ddmm.mmmm
                    {
                        validNmea = false;
                    } else if (dataSections[4].split("\\.")[0].length() !=
                        5) // longitude as dddmm.mmmm
                    {
                        validNmea = false;
                    }
                }
            }
        }
        // parse the input sentence in case it is valid
        if (validNmea) {
            final GpsPosition gpsPosition = new GpsPosition();
            // Same split as the validation above, so indices 0 to 14 exist.
            final String sentence = nmeaSentence.split("\\*")[0];
            final String[] gpsPositionData = sentence.split(",", -1); /*note: "-1" means keep also empty Strings. */
            gpsPosition.setName(gpsPositionData[1]);
            String input;
            input = gpsPositionData[2];
            gpsPosition.setSource(gpsPositionData[3]);
            // Field 3 is stored through setSource and passed to parseLatitude. Latitude is set
            // only when both fields are non-empty.
            if (false == gpsPositionData[2].equals("") && false == gpsPositionData[3].equals("")) {
                gpsPosition.setLatitude(GpsPosition.parseLatitude(input, gpsPosition.getSource()));
            }

            input = gpsPositionData[4];
            gpsPosition.setTime(gpsPositionData[5]);
            // Field 5 is stored through setTime and passed to parseLongitude. Longitude is set
            // only when both fields are non-empty.
            if (false == gpsPositionData[4].equals("") && false == gpsPositionData[5].equals("")) {
                gpsPosition.setLongitude(GpsPosition.parseLongitude(input, gpsPosition.getTime()));
            }

            // A non-numeric field here or below throws NumberFormatException, not ParseException.
            if (false == gpsPositionData[6].equals("")) {
                final int intValue = Integer.parseInt(gpsPositionData[6]); // fix quality
            }
            if (false == gpsPositionData[7].equals("")) {
                final int intValue = Integer.parseInt(gpsPositionData[7]); // satellites
            }
            if (false == gpsPositionData[8].equals("")) {
                final double doubleValue = Double.parseDouble(gpsPositionData[8]); // horizontal dilution
            }


            // Altitude is set only when field 10 is non-empty as well.
            if (false == gpsPositionData[9].equals("") && false == gpsPositionData[10].equals("")) {
                final double doubleValue = Double.parseDouble(gpsPositionData[9]);
                gpsPosition.setAltitude(doubleValue);
                final String tested = gpsPositionData[10];
            }
            if (false == gpsPositionData[11].equals("") && false == gpsPositionData[12].equals("")) {
                final double doubleValue = Double.parseDouble(gpsPositionData[11]);
                final String tested = gpsPositionData[12];
            }

            if (false == gpsPositionData[13].equals("")) {
                final double doubleValue = Double.parseDouble(gpsPositionData[13]); // DGPS update
            }
            if (false == gpsPositionData[14].equals("")) {
                final String tested = gpsPositionData[14]; // DGPS station
            }

            return gpsPosition;
        }    // end if (validNmea)
        else {
            // The error offset -1 gives no position within the sentence.
            throw new ParseException("failed to parse NMEA: " + nmeaSentence, -1);
        }
    }

    private NmeaParser() {}
}
