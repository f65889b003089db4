/*
 * Creates a Goto action for a goto element, with its target taken from the target attribute. When
 * an expression attribute is given, the expression and an alternative target are recorded as well.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Goto;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "goto")
public class GotoAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String target = getAttribute(element, "target");
        String exp = getAttribute(element, "expression");
        Goto res = new Goto(target);
        // The target-else attribute is read only together with expression. On a goto without an
        // expression it is ignored, and a goto with an expression may still leave it unset.
        if (exp != null) {
            res.setExpression(exp);
            res.setTargetElse(getAttribute(element, "target-else"));
        }
        return res;
    }
}
