/*
 * Parses an hdw-request element into one of four hardware request actions, chosen by the type
 * attribute. Every branch receives the same function name, parameter list and action map. Each
 * branch also records a distinct feature number in the parser context before returning. An
 * unrecognised type raises a ParseException.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;
import ru.torteza.input.model.advanced.actions.hdw.CardDispenserRequest;
import ru.torteza.input.model.advanced.actions.hdw.CardReaderRequest;
import ru.torteza.input.model.advanced.actions.hdw.SmartCardRequest;
import ru.torteza.input.model.advanced.actions.hdw.WebcamRequest;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "hdw-request")
public class HdwRequestAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String function = getAttribute(element, "function");
        String type = getAttribute(element, "type");
        String params = getAttribute(element, "params");
        List<String> paramValue;
        // Parameters are split without trimming, so "a, b" yields "a" and " b". When params is
        // absent, the list is an empty, mutable ArrayList.
        if (params != null) {
            paramValue = Arrays.asList(params.split(","));
        } else {
            paramValue = new ArrayList<>();
        }
        // The action map is built before the type is checked, so it is created even when the type
        // turns out to be unknown.
        ActionMap actionMap = ScenarioHelper.createActionMap(element, context);
        // each device type registers its own feature flag in the context
        if ("smart-card".equals(type)) {
            // A feature is added only after its type matches, so this method adds no feature for
            // an unknown type.
            context.addFeature(4);
            return new SmartCardRequest(function, paramValue, actionMap);
        } else if ("card-reader".equals(type)) {
            context.addFeature(1);
            return new CardReaderRequest(function, paramValue, actionMap);
        } else if ("card-dispenser".equals(type)) {
            context.addFeature(2);
            return new CardDispenserRequest(function, paramValue, actionMap);
        } else if ("webcam".equals(type)) {
            context.addFeature(8);
            return new WebcamRequest(function, paramValue, actionMap);
        }
        // Type matching is case-sensitive, and a missing type also ends here.
        throw new ParseException("HdwRequest.Unknown type of request:" + type);
    }
}
