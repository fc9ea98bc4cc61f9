package com.bosch.myspin.keyboardlib.uielements;

/**
 * Class contains and calculates all metrics that are shown in mySPIN keyboard.
 */
final class KeyboardMetrics {

    /**
     * Retrieves metric by the given id.
     *
     * @param windowWidth the window width which is used to give
     *                    metrics that matches best
     * @param metricId    the id of the retrieving metric: 1 for margin, 2 for padding,
     *                    3 for text size
     * @return found metric
     */
    static float getMetric(final int windowWidth, final int metricId) {
        // Metric ids: 1 for margin, 2 for padding, 3 for text size. Any other id throws
        // IllegalArgumentException.
        switch (metricId) {
            case 1:
                return getMarginMetric(windowWidth);
            case 2:
                return getPaddingMetric(windowWidth);
            case 3:
                return getTextSizeMetric(windowWidth);
            default:
                throw new IllegalArgumentException("metric id = " + metricId + " is unknown");
        }
    }

    /**
     * Calculates a scale factor for the given window width.
     *
     * @param windowWidth window width
     * @return a scale factor
     */
    static float getScaleFactor(final int windowWidth) {
        // 5 gives 0.6, 6 and anything 7 or above give 1, and values below 5 (including negatives)
        // give 1.2.
        switch (windowWidth) {
            case 5:
                return 0.6f;
            case 6:
                return 1f;
            default:
                return windowWidth >= 7
                        ? 1f
                        : 1.2f;
        }
    }

    /**
     * Calculates and returns keyboard margin metric for the given window width.
     *
     * @param windowWidth window width
     * @return keyboard margin metric
     */
    private static float getMarginMetric(final int windowWidth) {
        // 5 gives 4, 6 gives 5, 7 or above gives 6, and below 5 gives 7.
        switch (windowWidth) {
            case 5:
                return 4f;
            case 6:
                return 5f;
            default:
                return windowWidth >= 7
                        ? 6f
                        : 7f;
        }
    }

    /**
     * Calculates and returns keyboard padding metric for the given window width.
     *
     * @param windowWidth window width
     * @return keyboard padding metric
     */
    private static float getPaddingMetric(final int windowWidth) {
        // 5 and 6 give 2; every other value gives 3.
        switch (windowWidth) {
            case 5:
                return 2f;
            case 6:
                return 2f;
            default:
                return 3f;
        }
    }

    /**
     * Calculates and returns keyboard text size metric for the given window width.
     *
     * @param windowWidth window width
     * @return keyboard text size metric
     */
    private static float getTextSizeMetric(final int windowWidth) {
        // 5 gives 18, 6 or above gives 30, and below 5 gives 38.
        switch (windowWidth) {
            case 5:
                return 18f;
            case 6:
                return 30f;
            default:
                return windowWidth >= 7
                        ? 30f
                        : 38f;
        }
    }

}
