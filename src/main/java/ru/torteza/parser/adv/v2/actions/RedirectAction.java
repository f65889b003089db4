/*
 * Builds a Redirect action to the element's target, with optional comma-separated params.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.Arrays;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Redirect;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "redirect")
public class RedirectAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Redirect redirect = new Redirect(getAttribute(element, "target"));
        String params = getAttribute(element, "params");
        // Split on commas with no trimming, so "a, b" gives "a" and " b"; without params,
        // setParams is never called.
        if(params != null) redirect.setParams(Arrays.asList(params.split(",")));
        return redirect;
    }
}
