/*
 * Builds a DialogAction from a dialog element: type, titles, timeout, default action, message,
 * optional message parameter keys and a required action map. Most attributes are read straight
 * through the DOM Element API, where an absent attribute gives an empty string. The exceptions are
 * message-id, which uses the inherited getAttribute helper, and the message text, which comes from
 * getMessage.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;
import ru.torteza.input.model.advanced.actions.dialog.DialogAction;
import ru.torteza.input.model.advanced.actions.dialog.DialogType;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "dialog")
public class DialogsAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        DialogAction dialogAction = new DialogAction();
        // DialogType.valueOf receives the raw text, so the type must match a constant name
        // exactly. An absent attribute gives an empty string, and valueOf then throws.
        dialogAction.setType(DialogType.valueOf(element.getAttribute("type")));
        dialogAction.setTitle(element.getAttribute("title"));
        dialogAction.setTitleId(element.getAttribute("title-id"));

        // The timeout is effectively required: an empty or non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        dialogAction.setTimeout(Integer.parseInt(element.getAttribute("timeout")));
        dialogAction.setDefaultAction(element.getAttribute("default"));
        dialogAction.setMessage(getMessage(element));
        dialogAction.setMessageId(getAttribute(element, "message-id"));
        String params = element.getAttribute("mess-params");
        // Keys are trimmed and blanks dropped, so " a, ,b " gives [a, b]. If nothing remains,
        // setMessParams is not called at all.
        if(!params.isEmpty()) {
            String[] split = params.split(",");
            List<String> keys = new ArrayList<>();
            for (String key : split) {
                String trimKey = key.trim();
                if (!trimKey.isEmpty()) {
                    keys.add(trimKey);
                }
            }
            if(!keys.isEmpty()) {
                dialogAction.setMessParams(keys);
            }
        }
        ActionMap actionMap = ScenarioHelper.createActionMap(element, context);
        // A dialog cannot be built without an action map; when createActionMap returns null,
        // parsing stops.
        if (actionMap == null) {
            throw new ParseException("Dialog. Section 'actions' not found");
        }
        dialogAction.setActionMap(actionMap);
        return dialogAction;
    }
}
