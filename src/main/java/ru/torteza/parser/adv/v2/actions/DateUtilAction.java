/*
 * Turns a date-util element into a DateUtil action. It is built from four required text attributes
 * (source key, target key, input format and output format) and two integers, field and amount. The
 * integers are parsed by a local helper that reports bad numbers as ParseException.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.DateUtil;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "date-util")
public class DateUtilAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // The attributes are checked in this order, and the first missing one aborts parsing with
        // its own message.
        final String srcKey = getNotNullAttribute(element, "src-key", "'date-util' does not contain 'src-key'");
        final String targetKey = getNotNullAttribute(element, "target-key", "'date-util' does not contain 'target-key'");
        final String inputFormat = getNotNullAttribute(element, "input-format", "'date-util' does not contain 'input-format'");
        final String outputFormat = getNotNullAttribute(element, "output-format", "'date-util' does not contain output-format'");


        // Neither integer has a default; both must be present and numeric.
        int field = getIntValue(element, "field");
        int amount = getIntValue(element, "amount");

        return new DateUtil(srcKey, targetKey, inputFormat, outputFormat, field, amount);
    }

    /**
     * Converts an attribute to int and turns NumberFormatException into a ParseException naming
     * the attribute. Integer.parseInt(null) also throws NumberFormatException, so a null attribute
     * value ends up here too, while "+3" parses as 3.
     */
    private int getIntValue(Element el, String name) throws ParseException {
        try {
            return Integer.parseInt(getAttribute(el, name));
        } catch (NumberFormatException ex) {
            throw new ParseException("Attribute " + name + " can not be converted to a number");
        }
    }
}
