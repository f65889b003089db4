/*
 * Chooses a concrete formatter factory from the element's type attribute, with one entry point per
 * dialect: createUni and createAdv. The regex and simple types go to RegexFormatterFactory or
 * SimpleFormatterFactory. Anything left unmatched ends at the dialect's auto-formatter switch in
 * ParserUtility, which yields an AutoFormatter or null.
 */
package ru.torteza.parser.factory.formatter;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.AutoFormatter;
import ru.torteza.input.model.field.text.Formatter;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ParserUtility;

/**
 * Общая фабрика для автоматического разрешения зависимостей Formatter
 */
public class FormatterFactory extends BaseElementParser {

    private static final String REGEX = "regex";
    private static final String SIMPLE = "simple";

    public static Formatter createUni(Element elmnt) throws ParseException {
        if (elmnt != null) {
            String type = getAttribute(elmnt, "type");
            // In the uni dialect an absent type counts as regex, so a formatter element with no
            // type builds a RegexFormatter.
            if (type == null || REGEX.equals(type)) {
                return new RegexFormatterFactory().createUni(elmnt);
            } else if (SIMPLE.equals(type)) {
                return new SimpleFormatterFactory().createUni(elmnt);
            }
        }
        // Reached for a null element or any other type; the result is null unless the uni auto
        // formatter is switched on.
        return ParserUtility.isUniAutoFormatterUse() ? new AutoFormatter() : null;
    }

    public static Formatter createAdv(Element elmnt) throws ParseException {
        String type = getAttribute(elmnt, "type");

        // Unlike createUni, an absent type is not defaulted to regex here. It falls through to the
        // adv auto-formatter switch, as any unknown type does.
        if (type != null) {
            if (REGEX.equals(type)) {
                return new RegexFormatterFactory().createAdv(elmnt);
            } else if (SIMPLE.equals(type)) {
                return new SimpleFormatterFactory().createAdv(elmnt);
            }
        }
        return ParserUtility.isAdvAutoFormatterUse() ? new AutoFormatter() : null;
    }
}
