/*
 * Two-step contract: load reads the operator data and may fail with IOException, and getOperator
 * answers lookups.
 */
package ru.torteza.services.identify;

import java.io.IOException;

/**
 * Finds the mobile operator of a number.
 */
public interface MobileIdentifier {

    void load() throws IOException;

    /**
     * The operator code, -1 when the number is not known.
     */
    short getOperator(String number);
}
