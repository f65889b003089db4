/*
 * An immutable triple of strings; no Pattern is compiled at construction, so an invalid regex is
 * not detected here.
 */
package ru.torteza.input.model.field.text;

/**
 * Where the value matches regex, the part matching target is replaced by value.
 */
public class RegexModificatorRule {

    private final String regex;
    private final String target;
    private final String value;

    /**
     * Any of the three may be null, since the constructor stores them without checks.
     */
    public RegexModificatorRule(String regex, String target, String value) {
        this.regex = regex;
        this.target = target;
        this.value = value;
    }

    public String getRegex() {
        return regex;
    }

    public String getTarget() {
        return target;
    }

    public String getValue() {
        return value;
    }
}
