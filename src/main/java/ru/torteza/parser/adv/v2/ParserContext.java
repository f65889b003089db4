/*
 * Collects feature flags by OR-ing each into one int, so adding a flag twice changes nothing.
 */
package ru.torteza.parser.adv.v2;

/**
 * State of one scenario parse: the feature flags that its actions need.
 */
public class ParserContext {

    private int features;

    public void addFeature(int feature) {
        features |= feature;
    }

    public int getFeatures() {
        return features;
    }
}
