/*
 * Common base for action parsers: each subclass turns one XML element into an ActionElement,
 * reusing attribute helpers from BaseElementParser.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

public abstract class ParseAction extends BaseElementParser {
    abstract public ActionElement parse(Element element, ParserContext context) throws ParseException;
}
