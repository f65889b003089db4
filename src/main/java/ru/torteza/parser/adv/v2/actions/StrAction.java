/*
 * Builds a Str action from a 'str' element, taking either a format attribute or a three-token
 * operation, plus result key, result title and flags.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Str;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings("unused")
@ActionAnnotation(name = "str")
public class StrAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Str str = new Str();

        String attrFormat = getAttribute(element, "format");

        // format takes priority; operation is required only when format is absent.
        if (attrFormat != null) {
            str.setFormat(attrFormat);
        } else {
            String attribute = getNotNullAttribute(element, "operation", "Description of the operation 'str' not found");
            // Single-space split: "a op b" gives arg1 "a", operation "op", arg2 "b"; any other
            // token count is rejected.
            String[] tmp = attribute.split(" ");
            if(tmp.length != 3) throw new ParseException("Description of the operation 'str' not correct");

            str.setArg1(tmp[0]);
            str.setArg2(tmp[2]);
            str.setOperation(tmp[1]);
        }

        str.setResultKey(getAttribute(element, "result-key"));
        str.setResultTitle(getAttribute(element, "result-title"));
        str.setFlags(getFlags(element));
        return str;
    }
}
