/*
 * Wraps the regex attribute of a clear-like element into a ClearLike action.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.ClearLike;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "clear-like")
public class ClearLikeAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // The pattern is passed on as raw text and is not compiled here, so a malformed regex is
        // not reported while parsing.
        return new ClearLike(getAttribute(element, "regex"));
    }
}
