/*
 * Builds a Math action from a 'math' element, taking either an expression attribute or a
 * three-token operation, plus result key, result title and flags.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Math;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings("unused")
@ActionAnnotation(name = "math")
public class MathAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Math math = new Math();

        String attrExpression = getAttribute(element, "expression");

        // Expression takes priority; operation is read only without it, and getNotNullAttribute
        // throws if that is absent too.
        if (attrExpression != null) {
            math.setExpression(attrExpression);
        } else {
            String oper = getNotNullAttribute(element, "operation", "Operation has no description");
            // Single-space split: "a + b" gives arg1 "a", operation "+", arg2 "b"; "a  + b" yields
            // four tokens and is rejected.
            String[] tmp = oper.split(" ");
            if(tmp.length != 3) throw new ParseException("Wrong operation format");
                
            math.setArg1(tmp[0]);
            math.setArg2(tmp[2]);
            math.setOperation(tmp[1]);
        }

        math.setResultKey(getAttribute(element, "result-key"));
        math.setResultTitle(getAttribute(element, "result-title"));
        math.setFlags(getFlags(element));
        return math;
    }

}
