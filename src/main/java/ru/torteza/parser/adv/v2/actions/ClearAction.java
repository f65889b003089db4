/*
 * Parses a clear element into a Clear action listing the keys named in its required
 * comma-separated keys attribute.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.Arrays;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Clear;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "clear")
public class ClearAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // A missing keys attribute stops parsing with a ParseException.
        String keys = getNotNullAttribute(element, "keys", "Attribute 'keys' not found");
        // Items are not trimmed, so "a, b" yields "a" and " b". String.split drops trailing empty
        // items, so "a,b," yields just two keys.
        return new Clear(Arrays.asList(keys.split(",")));
    }
}
