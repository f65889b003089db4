/*
 * Maps a 'set-sum' element to a SetSum action built from its from and type attributes.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.SetSum;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "set-sum")
public class SetSumAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String from = getAttribute(element, "from");
        String type = getAttribute(element, "type");
        // Same shape as set-donate; absent attributes are not rejected here.
        return new SetSum(from, type);
    }

}
