/*
 * Builds an OpenUrl action from an 'open-url' element: URL, encoding, target, HTTP method and a
 * map of params from child 'param' elements. Missing encoding, target and method fall back to
 * defaults.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.MethodType;
import ru.torteza.input.model.advanced.OpenUrlTarget;
import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.OpenUrl;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "open-url")
public class OpenUrlAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        OpenUrl openUrl = new OpenUrl();
        openUrl.setUrl(getAttribute(element, "url"));

        String encoding = getAttribute(element, "encoding");
        openUrl.setEncoding(encoding != null ? encoding : "UTF-8");

        String target = getAttribute(element, "target");
        if (target != null) {
            // The attribute is upper-cased before valueOf, so "self" matches SELF; a name with no
            // matching constant throws IllegalArgumentException rather than ParseException.
            OpenUrlTarget openUrlTarget = OpenUrlTarget.valueOf(target.toUpperCase());
            openUrl.setTarget(openUrlTarget);
        } else {
            openUrl.setTarget(OpenUrlTarget.SELF);
        }

        String method = getAttribute(element, "method");
        if (method != null) {
            // Same pattern: "get" becomes GET, and unknown method names throw
            // IllegalArgumentException.
            MethodType methodType = MethodType.valueOf(method.toUpperCase());
            openUrl.setMethodType(methodType);
        } else {
            openUrl.setMethodType(MethodType.GET);
        }

        Map<String, String> params = new HashMap<String, String>();
        List<Element> elements = getElements(element, "param");
        for (Element elem : elements) {
            // Keyed by each param's id; a repeated id keeps only the last from value, since
            // HashMap.put replaces.
            params.put(getAttribute(elem, "id"), getAttribute(elem, "from"));
        }
        openUrl.setParams(params);

        return openUrl;
    }

}
