/*
 * Builds a ReadCardTrack action from a 'read-card-track' element: an InputElement holding key, key
 * title and flags, the track number, and an action map built by ScenarioHelper.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.ReadCardTrack;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "read-card-track")
public class ReadCardTrackAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        InputElement ie = new InputElement();
        ie.setKey(getAttribute(element, "key"));
        ie.setKeyTitle(getAttribute(element, "key-title"));
        ie.setFlags(getFlags(element));
        // track must be a decimal integer; if it is absent or not a number, Integer.parseInt
        // throws NumberFormatException, not ParseException.
        ReadCardTrack readCardTrack = new ReadCardTrack(ie, Integer.parseInt(getAttribute(element, "track")));
        readCardTrack.setActionMap(ScenarioHelper.createActionMap(element, context));
        return readCardTrack;
    }

}
