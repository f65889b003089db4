/*
 * Maps a 'set-sum-limit' element to a SetSumLimit action; it works like set-sum but adds a target
 * attribute.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.SetSumLimit;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "set-sum-limit")
public class SetSumLimitAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // Arguments are passed positionally as from, type, target, with no presence checks.
        return new SetSumLimit(
                getAttribute(element, "from"),
                getAttribute(element, "type"),
                getAttribute(element, "target"));
    }

}
