package ru.torteza.parser.adv.v2.actions;

import java.util.ArrayList;
import java.util.Arrays;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.request.DefaultOnlineRequest;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "RedundantIfStatement"})
@ActionAnnotation(name = "online-request")
public class OnlineRequestAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        ActionElement onlineRequest;
        String type = getAttribute(element, "type");

        // Only type "default" is accepted. Any other value, including a missing type, aborts
        // parsing.
        if ("default".equals(type)) {
            // params is split on commas with no trimming, so "a, b" yields "a" and " b"; absent
            // params give an empty list. The numbers after each int attribute name are passed
            // straight to getIntAttribute.
            String params = getAttribute(element, "params");
            onlineRequest = new DefaultOnlineRequest(
                    getAttribute(element, "function"),
                    params == null ? new ArrayList<String>() : Arrays.asList(params.split(",")),
                    ScenarioHelper.createActionMap(element, context),
                    getShortAttribute(element, "provider"),
                    getIntAttribute(element, "attempts", 1, 1, 5),
                    getIntAttribute(element, "timeout", 30, 1, 30),
                    getIntAttribute(element, "timeout-all", 60, 30, 120));
        } else {
            throw new ParseException("Unknown type of online-request: " + type);
        }
        return onlineRequest;
    }
}
