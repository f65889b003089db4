/*
 * Parses an if element into an If action. The test comes either from an expression attribute or
 * from a space-separated condition attribute. The then and else child sections become action
 * sequences.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.conditional.If;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "if")
public class IfAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        If res = new If();
        String expr = getAttribute(element, "expression");
        // The expression attribute takes priority; when it is present, the condition attribute is
        // not read at all.
        if (expr != null) {
            res.setExpression(expr);
        } else {
            String condition = getNotNullAttribute(element, "condition", "\u0421omparison \u0441onditions was not found");
            // Splitting on single spaces means "a  == b", with two spaces, yields four items and
            // is rejected.
            String[] tmp = condition.split(" ");
            // Three items form a binary test: "x > y" sets arg1 to x, condition to > and arg2 to
            // y. The operator itself is not validated here.
            if (tmp.length == 3) {
                res.setArg1(tmp[0]);
                res.setArg2(tmp[2]);
                res.setCondition(tmp[1]);
            } else if (tmp.length != 2 || !tmp[0].matches("is-null|is-not-null")) {
                throw new ParseException("Error conditions comparison");
            } else {
                res.setCondition(tmp[0]);
                res.setArg1(tmp[1]);
            }
        }

        // Each section is looked up separately and passed to createActionSequence whether or not
        // it was found.
        Element thenSection = getElement(element, "then");
        res.setThenElements(ScenarioHelper.createActionSequence(thenSection, context));
        Element elseSection = getElement(element, "else");
        res.setElseElements(ScenarioHelper.createActionSequence(elseSection, context));
        return res;
    }
}
