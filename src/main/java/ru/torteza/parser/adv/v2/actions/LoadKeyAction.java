/*
 * Turns a load element into a LoadKey action. It is built from the key, from and title attributes,
 * two title-id attributes, and flags read by the inherited getFlags helper.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.LoadKey;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "load")
public class LoadKeyAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String key = getAttribute(element, "key");
        String from = getAttribute(element, "from");
        String title = getAttribute(element, "title");
        String titleId = getAttribute(element, "value-title-id");
        String keyId = getAttribute(element, "key-title-id");
        Integer flags = getFlags(element);
        // The argument order differs from the read order: from comes first, value-title-id becomes
        // titleId and key-title-id becomes keyId.
        return new LoadKey(from, key, title, flags, titleId, keyId);
    }
}
