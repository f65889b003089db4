/*
 * Parses adv items exactly as StaticStoreFactory does but keeps them in an ExtendedStaticStore.
 */
package ru.torteza.parser.factory.selector;

import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.selector.ExtendedStaticStore;
import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.input.model.field.selector.SelectorItem;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserContext;

public class StaticExtendedStoreFactory extends StaticStoreFactory {

    @Override
    public ItemsStore createUni(FormParserContext parserContext, Element element) throws ParseException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ItemsStore createAdv(Element element) throws ParseException {
        // The parent's createAdv ends by calling getItemsStore, which dispatches to the override
        // below, so the result is an ExtendedStaticStore.
        return super.createAdv(element);
    }

    @Override
    protected ItemsStore getItemsStore(List<SelectorItem> items) {
        return new ExtendedStaticStore(items);
    }
}
