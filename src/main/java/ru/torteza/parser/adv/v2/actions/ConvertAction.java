/*
 * Creates a Convert action from a convert element, taking an optional key and two required integer
 * attributes, from and to.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Convert;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "convert")
public class ConvertAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Convert convert = new Convert();
        convert.setKey(getAttribute(element, "key"));

        // Both attributes are checked for presence before either is parsed, so a missing to is
        // reported before a non-numeric from is noticed.
        String from = getNotNullAttribute(element, "from", "Parameter 'from' is not set");
        String to = getNotNullAttribute(element, "to", "Parameter 'to' is not set");
        // Values go through Integer.parseInt, so text such as "10a" throws NumberFormatException
        // rather than ParseException.
        convert.setFrom(Integer.parseInt(from));
        convert.setTo(Integer.parseInt(to));
        return convert;
    }
}
