/*
 * Static factory returning a SimpleRangeIdentifier that loads capacity.csv from the given
 * directory.
 */
package ru.torteza.services.identify.range;

import java.io.File;

import ru.torteza.services.identify.MobileIdentifier;

public class RangeFactory {

    private RangeFactory() {
    }

    public static MobileIdentifier createValidator(File file) {
        return new SimpleRangeIdentifier(file);
    }    
}
