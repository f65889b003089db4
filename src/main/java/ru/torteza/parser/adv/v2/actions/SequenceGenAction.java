/*
 * Parses a 'sequence-generator' element. Only type "simple" is supported, and it yields a
 * SimpleSequenceGenerator filled from the element's attributes, with an action map from
 * ScenarioHelper. Name and result-key are checked after all fields are set.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.validator.sequence.SequenceGenerator;
import ru.torteza.input.model.advanced.actions.validator.sequence.SimpleSequenceGenerator;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

/**
 * Парсер макроса последовательностей
 */
@ActionAnnotation(name = "sequence-generator")
public class SequenceGenAction extends ParseAction
{
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException
    {
        String type = getAttribute(element, "type");
        // Any other type, including a missing one, reaches the exception; in the missing case the
        // message ends in "null".
        if ("simple".equals(type)) return createSimpleGenerator(element, context);
        throw new ParseException("Unknown type sequence generator:" + type);
    }

    private SequenceGenerator createSimpleGenerator(Element element, ParserContext context) throws ParseException
    {
        SimpleSequenceGenerator ssg = new SimpleSequenceGenerator();

        ssg.setName(getAttribute(element, "name"));
        ssg.setStart(getAttribute(element, "start"));
        ssg.setEnd(getAttribute(element, "end"));
        // Boolean flags are true only for the exact lowercase text "true"; "TRUE" or "yes" give
        // false.
        ssg.setLoop("true".equals(getAttribute(element, "loop")));
        ssg.setNoIncrement("true".equals(getAttribute(element, "no-increment")));
        ssg.setResultKey(getAttribute(element, "result-key"));
        ssg.setResultTitle(getAttribute(element, "result-title"));
        ssg.setActionMap(ScenarioHelper.createActionMap(element, context));

        // Validation reads the values back from the generator, so a blank or whitespace-only name
        // or result-key fails only after createActionMap has already run.
        if (ssg.getName() == null || ssg.getName().trim().isEmpty())
            throw new ParseException("Sequence-generator. Parameter 'name' not set");
        if (ssg.getResultKey() == null || ssg.getResultKey().trim().isEmpty())
            throw new ParseException("Sequence-generator. Parameter 'result-key' not set");

        return ssg;
    }


}
