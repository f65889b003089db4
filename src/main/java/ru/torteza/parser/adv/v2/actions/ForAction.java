/*
 * Parses a for element into a For loop action whose body is the action sequence ScenarioHelper
 * builds from the same element and the shared context.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.loop.For;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "for")
public class ForAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        For res = new For();
        // The key, from, to and step values are stored as raw text with no numeric check, so bad
        // bounds are not caught at parse time.
        res.setKey(getAttribute(element, "key"));
        res.setFrom(getAttribute(element, "from"));
        res.setTo(getAttribute(element, "to"));
        res.setStep(getAttribute(element, "step"));
        try {
            // When parsing fails, setSleep is never called, and the For object keeps whatever
            // sleep value it started with.
            res.setSleep(Long.parseLong(getAttribute(element, "sleep")));
        } catch (Exception e) {
            // 'sleep' is optional; a missing or invalid value is ignored
        }
        // The body is built from this same element, so the loop's nested actions are taken from
        // the for element itself.
        res.setBody(ScenarioHelper.createActionSequence(element, context));
        return res;
    }
}
