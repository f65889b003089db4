/*
 * Builds a CalcIncome action from an XML element annotated as calc-income. The source, result key
 * and result title are copied as given, and an optional rounding mode is resolved.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.Rounding;
import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.CalcIncome;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "calc-income")
public class CalcIncomeAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {

        String from = getAttribute(element, "from");
        String key = getAttribute(element, "result-key");
        String title = getAttribute(element, "result-title");

        String roundingStr = getAttribute(element, "rounding");
        // Without a rounding attribute the mode falls back to Rounding.NONE. Otherwise the text
        // goes to Rounding.valueOf unchanged, so it must name a constant exactly.
        Rounding rounding = roundingStr != null ? Rounding.valueOf(roundingStr) : Rounding.NONE;

        return new CalcIncome(from, key, title, rounding);
    }
}
