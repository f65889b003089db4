/*
 * Returns a new ClearAll action for a clear-all element without reading any attribute or touching
 * the parser context.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.ClearAll;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "clear-all")
public class ClearAllAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // Each call builds a separate instance, so parsed scenarios never share one ClearAll
        // object.
        return new ClearAll();
    }
}
