/*
 * Builds a RegexFormatter from XML: a one-character padding, a default mask, a by-step flag and a
 * map from each rule's regex to its mask value. The uni form reads default, by-step and rule from
 * the formatter element itself. The adv form reads them from its nested rules element, while
 * padding stays on the outer element in both.
 */
package ru.torteza.parser.factory.formatter;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.Formatter;
import ru.torteza.input.model.field.text.RegexFormatter;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;

class RegexFormatterFactory extends BaseElementParser implements ConcreteFormatterFactory {

    @Override
    public Formatter createUni(Element elmnt) throws ParseException {
        String padding = getAttribute(elmnt, "padding");
        // Padding must be exactly one character, so an empty value or "00" throws before anything
        // is built.
        if (padding != null && padding.length() != 1) {
            throw new ParseException("Padding must consist of 1 character");
        }
        Map<String, String> map = new HashMap<String, String>();
        RegexFormatter rf = new RegexFormatter();
        rf.setDefaultMask(getAttribute(elmnt, "default"));
        if (padding != null) {
            rf.setPadding(padding.charAt(0));
        }
        // Boolean.valueOf is true only for "true" in any letter case; an absent or other value
        // gives false.
        rf.setByStep(Boolean.valueOf(getAttribute(elmnt, "by-step")));

        for (Element e : getElements(elmnt, "rule")) {
            // A HashMap keeps no rule order, and a repeated regex keeps only the last value: two
            // rules with regex "a" leave the second one's value.
            map.put(getAttribute(e, "regex"), getAttribute(e, "value"));
        }

        rf.setMasks(map);
        return rf;
    }

    @Override
    public Formatter createAdv(Element elmnt) throws ParseException {
        String padding = getAttribute(elmnt, "padding");
        if (padding != null && padding.length() != 1) {
            throw new ParseException("Padding must consist of 1 character");
        }
        Map<String, String> map = new HashMap<String, String>();
        RegexFormatter rf = new RegexFormatter();
        if (padding != null) {
            rf.setPadding(padding.charAt(0));
        }
        Element rulesElement = getElement(elmnt, "rules");
        rf.setDefaultMask(getAttribute(rulesElement, "default"));
        rf.setByStep(Boolean.valueOf(getAttribute(rulesElement, "by-step")));

        for (Element e : getElements(rulesElement, "rule")) {
            map.put(getAttribute(e, "regex"), getAttribute(e, "value"));
        }
        rf.setMasks(map);
        return rf;
    }
}
