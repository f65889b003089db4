/*
 * Fills an array of Range objects from capacity.csv through the base loader hooks, then answers
 * lookups by binary search with RangeComparator, returning the enclosing range's service code or
 * -1.
 */
package ru.torteza.services.identify.range;

import java.io.File;
import java.util.Arrays;

class RangeIdentifier extends BaseRangeIdentifier {

    private Range[] ranges;
    private boolean loaded;

    public RangeIdentifier(File dir) {
        super(dir);
    }

    @Override
    protected void onHeader(int count) {
        ranges = new Range[count];
    }

    @Override
    protected void onRecord(int index, String begin, String end, short operator) {
        ranges[index] = new Range(Integer.parseInt(begin), Integer.parseInt(end), operator);
    }

    @Override
    protected void onError() {
        ranges = null;
        loaded = false;
    }

    @Override
    protected void onSuccess() {
        loaded = true;
    }

    @Override
    public short getOperator(String number) {
        if (loaded && ranges != null) {
            int num = Integer.parseInt(number);
            // Binary search needs the records in begin order, as the file supplies them; the probe
            // 150..150 matches a stored 100..200.
            int index = Arrays.binarySearch(ranges, new Range(num, num, (short) 0), new RangeComparator());
            if (index >= 0) {
                return ranges[index].getService();
            }
        }
        return -1;
    }
}
