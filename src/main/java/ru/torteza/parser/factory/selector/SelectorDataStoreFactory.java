/*
 * Dispatches on the store element's type attribute to a concrete item-store factory, with
 * createUni for the uni dialect and createAdv for adv. An absent type means static in both. A new
 * factory is made for each call, and none of those shown has fields.
 */
package ru.torteza.parser.factory.selector;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserContext;

public class SelectorDataStoreFactory extends BaseElementParser {

    public static final String STATIC = "static";
    public static final String STATIC_EXT = "static-extended";
    public static final String CALENDAR = "calendar";
    public static final String DATA = "data";

    public static ItemsStore createUni(FormParserContext parserContext, Element element) throws ParseException {
        String type = getAttribute(element, "type");
        // Uni accepts only static and calendar. Here "data" or "static-extended" throws a
        // ParseException naming the type.
        if (type == null || STATIC.equals(type)) {
            return new StaticStoreFactory().createUni(parserContext, element);
        } else if (CALENDAR.equals(type)) {
            return new CalendarStoreFactory().createUni(parserContext, element);
        } else {
            throw new ParseException("Unknown type of data store: " + type);
        }
    }

    public static ItemsStore createAdv(Element element) throws ParseException {
        String type = getAttribute(element, "type");
        if (type == null || STATIC.equals(type)) {
            return new StaticStoreFactory().createAdv(element);
        } else if (STATIC_EXT.equals(type)) {
            return new StaticExtendedStoreFactory().createAdv(element);
        } else if (CALENDAR.equals(type)) {
            return new CalendarStoreFactory().createAdv(element);
        } else if (DATA.equals(type)) {
            return new DataStoreFactory().createAdv(element);
        } else {
            throw new ParseException("Unknown type of data store: " + type);
        }
    }
}
