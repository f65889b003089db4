/*
 * Builds a SimpleFormatter from the mask and padding attributes, with the same one-character
 * padding check as the regex factory. The adv dialect reads the same attributes as uni.
 */
package ru.torteza.parser.factory.formatter;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.Formatter;
import ru.torteza.input.model.field.text.SimpleFormatter;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;

class SimpleFormatterFactory extends BaseElementParser implements ConcreteFormatterFactory {

    @Override
    public Formatter createUni(Element elmnt) throws ParseException {
        String mask = getAttribute(elmnt, "mask");
        String padding = getAttribute(elmnt, "padding");
        if (padding != null && padding.length() != 1) {
            throw new ParseException("Padding must consist of 1 character");
        }

        // The conditional boxes the padding to a Character, so an absent padding is passed as null
        // rather than as a default char.
        return new SimpleFormatter(mask, padding != null ? padding.charAt(0) : null);
    }

    @Override
    public Formatter createAdv(Element elmnt) throws ParseException {
        return createUni(elmnt);
    }
}
