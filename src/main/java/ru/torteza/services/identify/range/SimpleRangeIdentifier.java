/*
 * Keeps the ranges as three parallel arrays filled by index from capacity.csv, and finds a number
 * by binary search over begin values, then a scan back to the nearest range starting below it.
 */
package ru.torteza.services.identify.range;

import java.io.File;
import java.util.Arrays;

class SimpleRangeIdentifier extends BaseRangeIdentifier {

    private int[] begin;
    private int[] end;
    private short[] prov;
    private boolean loaded = false;

    public SimpleRangeIdentifier(File dir) {
        super(dir);
    }

    @Override
    protected void onHeader(int count) {
        begin = new int[count];
        end = new int[count];
        prov = new short[count];
    }

    @Override
    protected void onRecord(int index, String b, String e, short operator) {
        begin[index] = Integer.parseInt(b);
        end[index] = Integer.parseInt(e);
        prov[index] = operator;
    }

    @Override
    protected void onError() {
        // getOperator checks loaded and begin, so clearing them makes every lookup return -1.
        end = null;
        begin = null;
        loaded = false;
    }

    @Override
    protected void onSuccess() {
        loaded = true;
    }

    @Override
    public short getOperator(String number)  {
        if (loaded && begin != null) {
            int num = Integer.parseInt(number);
            // Needs begin sorted ascending, in file order; an exact hit on a begin returns that
            // range's code directly.
            int index = Arrays.binarySearch(begin, num);
            if (index >= 0) {
                //equals
                return prov[index];
            }
            // insertion point of the number
            index = -index - 1;
            // index is now the first begin above num; with 100..199 as 5 and 300..399 as 7, num
            // 150 gives index 1, the scan finds begin 100 and returns 5, while 250 fails end 199
            // and returns -1.
            if (index < begin.length) {
                if (begin[index] > num) {
                    for (int i = index - 1; i >= 0; i--) {
                        if (begin[i] < num) {
                            return end[i] >= num ? prov[i] : -1;
                        }
                    }
                } else {
                    for (int i = index; i < begin.length; i++) {
                        if (end[i] >= num) {
                            return begin[i] < num ? prov[i] : -1;
                        }
                    }
                }
            } else if (begin[begin.length - 1] < num && end[begin.length - 1] >= num) {
                // num lies beyond every begin, so only the last range can hold it, e.g. 350 in
                // 300..399 yields 7.
                return prov[begin.length - 1];
            }

        }
        return -1;
    }
}
