/*
 * Contract for turning one formatter element into a Formatter, with separate entry points for the
 * uni and adv layouts; either may refuse the element with ParseException.
 */
package ru.torteza.parser.factory.formatter;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.Formatter;
import ru.torteza.parser.ParseException;

/**
 * Generic interface for all Formatter factories
 */
public interface ConcreteFormatterFactory {

    /**
     * Both methods receive the formatter element; each implementation decides which of its
     * attributes and children are read.
     */
    Formatter createUni(Element elmnt) throws ParseException;

    Formatter createAdv(Element elmnt) throws ParseException;
    
}
