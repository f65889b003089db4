/*
 * Orders ranges by begin, yet treats a single number as equal to any range holding it, so 150..150
 * against 100..200 gives 0.
 */
package ru.torteza.services.identify.range;

import java.io.Serializable;
import java.util.Comparator;

class RangeComparator implements Comparator<Range>, Serializable {

    public static final long serialVersionUID = 0;

    @Override
    public int compare(Range o1, Range o2) {
        if (o1.isNumber() && o2.include(o1)) {
            return 0;
        }
        if (o2.isNumber() && o1.include(o2)) {
            return 0;
        }
        // Begins are never negative, so this difference can't overflow.
        return o1.getBegin() - o2.getBegin();
    }
}
