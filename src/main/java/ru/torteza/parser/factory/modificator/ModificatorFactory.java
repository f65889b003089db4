/*
 * Picks the modificator factory for an element, and RegexModificatorFactory is the only kind. Both
 * dialects return null when nothing applies.
 */
package ru.torteza.parser.factory.modificator;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.Modificator;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;

public class ModificatorFactory extends BaseElementParser {

    private static final String REGEX = "regex";

    public static Modificator createUni(Element elmnt) throws ParseException {
        if( elmnt != null ) {
            // Uni ignores the type attribute, so any non-null element is parsed as regex rules.
            return new RegexModificatorFactory().createUni(elmnt);
        }
        
        return null;
    }

    public static Modificator createAdv(Element elmnt) throws ParseException{
        String type = getAttribute(elmnt, "type");
        // Adv needs type="regex" exactly; an absent or other type gives null.
        if( REGEX.equals(type) ){
            return new RegexModificatorFactory().createAdv(elmnt);
        }else{
            return null;
        }
    }

}
