/*
 * Parses a clear-except element into a ClearExcept action carrying the keys from its required
 * comma-separated keys attribute, in the same way the clear element is handled.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.Arrays;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.ClearExcept;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "clear-except")
public class ClearExceptAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String keys = getNotNullAttribute(element, "keys", "Attribute 'keys' not found");
        // The split keeps surrounding spaces, so "x, y" gives "x" and " y". The list from
        // Arrays.asList has a fixed size.
        return new ClearExcept(Arrays.asList(keys.split(",")));
    }
}
