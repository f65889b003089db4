/*
 * Builds an ExecuteScript action from an execute-script element. It takes the script attribute, a
 * comma-separated parameter list and the action map ScenarioHelper creates from the element.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.script.ExecuteScript;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "execute-script")
public class ExecuteScriptAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String scriptName = getAttribute(element, "script");
        String params = getAttribute(element, "params");
        List<String> paramsList;
        // A null or empty params attribute gives an empty list, rather than the one-item list
        // holding an empty string that "".split(",") would produce.
        if (params == null || params.isEmpty()) {
            paramsList = new ArrayList<>();
        } else {
            // Items keep their spaces, so "a, b" gives "a" and " b". This list has a fixed size,
            // unlike the empty one above.
            paramsList = Arrays.asList(params.split(","));
        }
        return new ExecuteScript(scriptName, paramsList, ScenarioHelper.createActionMap(element, context));
    }
}
