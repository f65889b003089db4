/*
 * Maps a 'play' element to a PlaySound action holding its file attribute.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.PlaySound;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings("unused")
@ActionAnnotation(name = "play")
public class PlaySoundAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // The file attribute is passed without a presence check, so an element lacking it still
        // parses.
        return new PlaySound(getAttribute(element, "file"));
    }
}
