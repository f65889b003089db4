/*
 * Contract for a selector item-store builder. The uni method also takes the form parser context,
 * which StaticStoreFactory uses for nested layers and redirect parameters.
 */
package ru.torteza.parser.factory.selector;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserContext;

interface ConcreteFactory {

    public ItemsStore createUni(FormParserContext parserContext, Element element) throws ParseException;

    public ItemsStore createAdv(Element element) throws ParseException;
}
