/*
 * Builds a Switch action from a 'switch' element: a selector from expression or value, a list of
 * child 'case' elements, and an optional 'default' child. Each branch's action sequence is parsed
 * through ScenarioHelper.createActionSequence. How cases are read depends on whether a selector
 * was given.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.conditional.Case;
import ru.torteza.input.model.advanced.actions.conditional.Switch;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "switch")
public class SwitchAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Switch res = new Switch();
        String attrExpression = getAttribute(element, "expression");
        String attribute = getAttribute(element, "value");

        // expression wins when both are present; value is then ignored.
        if (attrExpression != null) {
            res.setExpression(attrExpression);
        } else if (attribute != null) {
            res.setValue(attribute);
        }

        // isExpresion is true only when neither selector is set; then each case carries its own
        // expression, otherwise each case must have a value.
        boolean isExpresion = res.getValue() == null && res.getExpression() == null;
        res.setCases(createCase(element, isExpresion, context));

        // A single default child is read via getElement; without one, the default case stays
        // unset.
        Element defaultCase = getElement(element, "default");
        if (defaultCase != null) {
            Case defCase = new Case();
            defCase.setValue("default");
            defCase.setSequence(ScenarioHelper.createActionSequence(defaultCase, context));
            res.setDefaultCase(defCase);
        }

        return res;
    }

    private List<Case> createCase(Element element, boolean isExpression, ParserContext context) throws ParseException {
        List<Case> cases = new LinkedList<Case>();
        for (Element el : getElements(element, "case")) {
            Case c = new Case();
            if (isExpression) {
                c.setExpression(getAttribute(el, "expression"));
            } else {
                String value = getNotNullAttribute(el, "value", "Case.Expected \"value\": ");
                c.setValue(value);
            }
            c.setSequence(ScenarioHelper.createActionSequence(el, context));
            cases.add(c);
        }
        return cases;
    }
}
