/*
 * Builds a Pack action from a 'pack' element, requiring non-blank key and elements attributes and
 * passing type through unchecked.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Pack;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

/**
 * Класс для парсинга макроса 'pack'.
 */
@ActionAnnotation(name = "pack")
public class PackAction extends ParseAction
{
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException
    {
        Pack pack = new Pack();
        // type gets no presence check, unlike key and elements.
        pack.setType(getAttribute(element, "type"));
        pack.setKey(getKeyValue(element));
        pack.setElements(getElementsValue(element));
        return pack;
    }

    private String getKeyValue(Element el) throws ParseException
    {
        String key = getAttribute(el, "key");
        // Whitespace-only counts as missing, so key="  " fails, but the untrimmed original is
        // returned: key=" a " stays " a ".
        if (key == null || key.trim().isEmpty())
            throw new ParseException("Pack. Parameter 'key' not set");
        return key;
    }

    private String getElementsValue(Element el) throws ParseException
    {
        String elements = getAttribute(el, "elements");
        // Same rule as getKeyValue, with its own error message.
        if (elements == null || elements.trim().isEmpty())
            throw new ParseException("Pack. Parameter 'elements' not set");
        return elements;
    }
}
