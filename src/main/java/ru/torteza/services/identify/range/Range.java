/*
 * Immutable closed interval of non-negative ints tagged with a short service code; a range whose
 * begin equals end stands for a single number and serves as a search key.
 */
package ru.torteza.services.identify.range;

class Range {

    private final int begin;
    private final int end;
    private final short service;

    public Range(int begin, int end, short service) {
        if (begin < 0 || end < 0 || service < 0) {
            throw new IllegalArgumentException("Parameters must be positive");
        }
        // Equal begin and end is allowed and makes a single number.
        if (begin > end) {
            throw new IllegalArgumentException("Begin must be ");
        }
        this.begin = begin;
        this.end = end;
        this.service = service;
    }

    public boolean isNumber() {
        return begin == end;
    }

    /**
     * Containment is inclusive at both ends, so 100..200 includes both 100..100 and 200..200.
     */
    public boolean include(Range oth) {
        return begin <= oth.begin && end >= oth.getEnd();
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    public short getService() {
        return service;
    }

    @Override
    public String toString() {
        return "Range{" + "begin=" + begin + ", end=" + end + ", service=" + service + '}';
    }
}
