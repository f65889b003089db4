/*
 * Builds a Set action around an InputElement from a 'set' element. The titles default to the key
 * and the value, and the value is limited to 40 characters when the key is id1 or id2.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.simple.Set;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ParserParams;
import ru.torteza.parser.adv.v2.ParserContext;
import ru.torteza.parser.adv.v2.ScenarioParserW3C;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "set")
public class SetAction extends ParseAction {

    @Override
    public Set parse(Element element, ParserContext context) throws ParseException {
        InputElement ie = new InputElement();
        String key = getAttribute(element, "key");
        String keyTitle = getAttribute(element, "key-title");
        ie.setKey(key);
        if (keyTitle != null) {
            ie.setKeyTitle(keyTitle);
        } else {
            ie.setKeyTitle(key);
        }
        String value = getAttribute(element, "value");
        String valueTitle = getAttribute(element, "value-title");
        // Both calls run on every value but act only when key equals the name, so at most one of
        // them changes it; value-title then defaults to the checked value.
        value = checkValue("id1", key, value);
        value = checkValue("id2", key, value);
        ie.setValue(value);
        if (valueTitle != null) {
            ie.setValueTitle(valueTitle);
        } else {
            ie.setValueTitle(value);
        }
        ie.setOriginalValue(getAttribute(element, "original-value"));
        ie.setKeyTitleId(getAttribute(element, "key-title-id"));
        ie.setValueTitleId(getAttribute(element, "value-title-id"));
        ie.setFlags(getFlags(element));
        return new Set(ie);
    }

    private String checkValue(String name, String key, String value) throws ParseException {
        // Global parser params from ScenarioParserW3C decide whether an overlong id is cut or
        // rejected.
        int params = ScenarioParserW3C.getParams();
        if (name.equals(key)) {
            // Empty id values are rejected regardless of flags.
            if (value == null || value.isEmpty()) {
                throw new ParseException("Action 'set'. Value '" + name + "' is empty");
            }
            if (value.length() > 40) {
                // Flag 64 forbids truncating id1, flag 128 forbids truncating id2
                if (ParserParams.hasFlag(params, "id1".equals(name) ? 64 : 128))
                    throw new ParseException("Value '" + name + "' > 40 symbols");
                // A 45-character id1 with flag 64 unset is cut to its first 40 characters.
                return value.substring(0, 40);
            }
        }
        return value;
    }

}
