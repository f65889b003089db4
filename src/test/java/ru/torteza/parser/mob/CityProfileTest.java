/*
 * Checks that CityProfile rewrites a local number with the first element whose pattern matches,
 * leaves a number that matches none unchanged, and returns that element's operator or null.
 */
package ru.torteza.parser.mob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CityProfileTest {

    private final CityProfile profile = new CityProfile("***-**-**", new LocalCapacityElement[] {
            new LocalCapacityElement((short) 5, "2\\d{6}", "(2\\d{2})(\\d{4})", "495$1$2"),
            new LocalCapacityElement((short) 6, "\\d{7}", "(\\d{3})(\\d{4})", "499$1$2")});

    @Test
    public void convertsByTheFirstMatchingElement() {
        assertEquals("4952345678", profile.convertNumber("2345678"));
        // 3456789 fails the first pattern, which needs a leading 2, so the second element turns it
        // into 499 followed by the same seven digits.
        assertEquals("4993456789", profile.convertNumber("3456789"));
        assertEquals("12345", profile.convertNumber("12345"));
        assertEquals(7, profile.getMaskLen());
    }

    @Test
    public void findsTheOperatorOrNull() {
        assertEquals(Short.valueOf((short) 5), profile.getOperator("2345678"));
        assertEquals(Short.valueOf((short) 6), profile.getOperator("3456789"));
        assertNull(profile.getOperator("12345"));
    }
}
