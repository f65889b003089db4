/*
 * Builds a CommunalPrepare action from a communal-prepare element. Its required elements child
 * section supplies the input elements, and two optional attributes supply the input-data and
 * filter values.
 */
package ru.torteza.parser.adv.v2.actions;

import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.CommunalPrepare;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "communal-prepare")
public class CommunalPrepareAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // Parsing stops with a ParseException when the element has no elements section.
        Element elementsSection = getNotNullElement(element, "elements", "Section 'elements' not found");
        // Only children named input-element inside that section are turned into InputElement
        // objects, by the inherited parseInputElements helper.
        List<InputElement> inputElements = parseInputElements(elementsSection, "input-element");

        CommunalPrepare communalPrepare = new CommunalPrepare();
        communalPrepare.setInputData(getAttribute(element, "input-data"));
        communalPrepare.setFilter(getAttribute(element, "filter"));
        communalPrepare.setElements(inputElements);
        return communalPrepare;
    }
}
