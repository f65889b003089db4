/*
 * Builds a Sum action from a 'sum' element by copying four attributes: key, result-key, input-data
 * and filter.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Sum;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "sum")
public class SumAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Sum sum = new Sum();
        // No attribute is required here, and no flags are read, unlike math or str.
        sum.setKey(getAttribute(element, "key"));
        sum.setResultKey(getAttribute(element, "result-key"));
        sum.setInputData(getAttribute(element, "input-data"));
        sum.setFilter(getAttribute(element, "filter"));
        return sum;
    }
}
