/*
 * Parses a card-module-task element into an ExecuteCardModuleTask. The operation attribute is
 * resolved by name through CardOperation, an eject flag is read, and the action map built from the
 * same element is attached.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.cardmodule.CardOperation;
import ru.torteza.input.model.advanced.actions.cardmodule.ExecuteCardModuleTask;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "card-module-task")
public class ExecuteCardModuleTaskAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String operation = getAttribute(element, "operation");
        String eject = getAttribute(element, "eject");

        ExecuteCardModuleTask task = new ExecuteCardModuleTask(CardOperation.getOperationByName(operation),
                Boolean.parseBoolean(eject));
        task.setActionMap(ScenarioHelper.createActionMap(element, context));
        return task;
    }
}
