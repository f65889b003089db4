/*
 * Holds settings only and applies no mask itself; each field stays null, or false for byStep,
 * until its setter runs.
 */
package ru.torteza.input.model.field.text;

import java.util.Map;

/**
 * Masks by regex of the value typed, the default mask where none matches.
 */
public class RegexFormatter implements Formatter {

    private String defaultMask;
    /**
     * A boxed Character, so the absence of padding can be expressed as null.
     */
    private Character padding;
    private boolean byStep;
    /**
     * Stored by reference; its iteration order is whatever the caller's map gives.
     */
    private Map<String, String> masks;

    public String getDefaultMask() {
        return defaultMask;
    }

    public void setDefaultMask(String defaultMask) {
        this.defaultMask = defaultMask;
    }

    public Character getPadding() {
        return padding;
    }

    public void setPadding(Character padding) {
        this.padding = padding;
    }

    public boolean isByStep() {
        return byStep;
    }

    public void setByStep(boolean byStep) {
        this.byStep = byStep;
    }

    public Map<String, String> getMasks() {
        return masks;
    }

    public void setMasks(Map<String, String> masks) {
        this.masks = masks;
    }
}
