/*
 * Builds a DataStore from the element's key attribute for the adv dialect.
 */
package ru.torteza.parser.factory.selector;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.selector.DataStore;
import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserContext;

public class DataStoreFactory extends BaseElementParser implements ConcreteFactory {

    @Override
    public ItemsStore createUni(FormParserContext parserContext, Element element) throws ParseException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataStore createAdv(Element element) throws ParseException {
        // The return type narrows to DataStore, so callers holding this class get it without a
        // cast.
        return new DataStore(getAttribute(element, "key"));
    }
}
