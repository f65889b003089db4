/*
 * Builds a DateStore from the attributes of the init child: type, key-format, title-format, offset
 * and count.
 */
package ru.torteza.parser.factory.selector;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.selector.DateStore;
import ru.torteza.input.model.field.selector.DateStoreType;
import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserContext;

public class CalendarStoreFactory extends BaseElementParser implements ConcreteFactory {

    @Override
    public ItemsStore createUni(FormParserContext parserContext, Element element) throws ParseException {
        Element init = getElement(element, "init");
        // type must spell a DateStoreType constant exactly, and offset and count must be integers.
        // A missing or non-numeric offset throws NumberFormatException rather than ParseException.
        return new DateStore(DateStoreType.valueOf(getAttribute(init, "type")), getAttribute(init, "key-format"), getAttribute(init, "title-format"), Integer.parseInt(getAttribute(init, "offset")), Integer.parseInt(getAttribute(init, "count")));
    }

    @Override
    public ItemsStore createAdv(Element element) throws ParseException {
        // createUni does not read its parser context, so the fresh context leaves the adv result
        // the same as the uni one.
        return createUni(new FormParserContext(), element);
    }
}
