/*
 * Maps a 'print' element to a CustomPrint action built from its template attribute.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.print.CustomPrint;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

/**
 * Convertation xml print to java object
 */
@SuppressWarnings("unused")
@ActionAnnotation(name = "print")
public class PrintAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // No check that template is present; an element without it still produces a CustomPrint.
        return new CustomPrint(getAttribute(element, "template"));
    }
}
