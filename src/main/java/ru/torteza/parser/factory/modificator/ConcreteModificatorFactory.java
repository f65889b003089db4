/*
 * Contract for a modificator builder, with one method per dialect (uni and adv), each reading a
 * DOM element.
 */
package ru.torteza.parser.factory.modificator;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.Modificator;
import ru.torteza.parser.ParseException;

public interface ConcreteModificatorFactory {

    Modificator createUni(Element elmnt) throws ParseException;
    Modificator createAdv(Element elmnt) throws ParseException;

}
