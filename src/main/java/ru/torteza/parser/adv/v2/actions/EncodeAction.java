/*
 * Parses an encode element into an Encode action with an array of keys and an optional map
 * attribute.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Encode;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "encode")
public class EncodeAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        Encode encode = new Encode();
        String keysString = getAttribute(element, "keys");
        // The keys attribute is required; without it parsing stops before any value is set on the
        // Encode object.
        if (keysString == null) {
            throw new ParseException("Encode. Attribute 'keys' not set");
        }
        // Spaces are removed everywhere before splitting, so "a, b ,c" becomes a, b, c. Other
        // whitespace, such as tabs, is kept.
        String[] keysList = keysString.replaceAll(" ", "").split(",");
        encode.setKey(keysList);

        encode.setMap(getAttribute(element, "map"));
        return encode;
    }
}
