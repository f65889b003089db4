/*
 * A Modificator holding an ordered list of RegexModificatorRule values, kept by reference as
 * given.
 */
package ru.torteza.input.model.field.text;

import java.util.List;

public class RegexModificator implements Modificator {

    private final List<RegexModificatorRule> rules;

    public RegexModificator(List<RegexModificatorRule> rules) {
        this.rules = rules;
    }

    public List<RegexModificatorRule> getRules() {
        return rules;
    }
}
