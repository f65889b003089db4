/*
 * Holds one city's phone number mask and an ordered array of rules, and uses them to find a
 * number's operator code and to rewrite the number. Both lookups walk the rules in array order and
 * act on the first rule whose regex matches the whole number, so the order of the array decides
 * which rule wins.
 */
package ru.torteza.parser.mob;

import java.util.Arrays;

public class CityProfile {
    private final String mask;
    private final int maskLen;
    private final LocalCapacityElement[] elements;

    public CityProfile(String mask, LocalCapacityElement[] elements) {
        this.mask = mask;
        // Stores the count of '*' characters in the mask: "8-***-**" gives 5, and a null or empty
        // mask gives 0.
        this.maskLen = getLengthByMask(mask);
        this.elements = elements;
    }

    public String getMask() {
        return mask;
    }

    public int getMaskLen() {
        return maskLen;
    }

    private int getLengthByMask(String mask) {
        if (mask == null || mask.isEmpty()) return 0;
        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == '*')
                count++;
        }
        return count;
    }

    /**
     * Returns the operator of the first rule whose replace regex matches the entire number.
     * Returns null when there are no rules, the number is null or empty, or no rule matches.
     */
    public Short getOperator(String number) {
        if (elements == null || elements.length == 0) return null;
        if (number == null || number.isEmpty()) return null;
        for (LocalCapacityElement lce : elements)
            if (number.matches(lce.getReplaceRegex()))
                return lce.getOperator();
        return null;
    }

    /**
     * Returns the number unchanged when it is null or empty, when there are no rules, or when
     * nothing matches. Otherwise the first rule whose validate regex matches the whole number
     * rewrites it with replaceAll, and $1-style groups in the replace value refer to the replace
     * regex.
     */
    public String convertNumber(String number) {
        if (number == null || number.isEmpty()) return number;
        if (elements == null || elements.length == 0) return number;
        for (LocalCapacityElement lce : elements) 
            if (number.matches(lce.getValidateRegex()))
                return number.replaceAll(lce.getReplaceRegex(), lce.getReplaceValue());
        return number;
    }

    @Override
    public String toString() {
        return "CityProfile{" + "mask=" + mask + ", elements=" + Arrays.toString(elements) + '}';
    }
}
