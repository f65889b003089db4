/*
 * Turns scenario XML into action lists: createActionMap finds the actions child and, for each
 * action element, calls createActionSequence, which looks up each child's tag through
 * ScenarioParserW3C and hands the child to that ParseAction along with the shared context.
 */
package ru.torteza.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;
import ru.torteza.parser.adv.v2.ParserContext;
import ru.torteza.parser.adv.v2.ScenarioParserW3C;
import ru.torteza.parser.adv.v2.actions.ParseAction;

/**
 * Parses the action children of a scenario element, each by the action registered under its tag.
 */
public class ScenarioHelper extends BaseElementParser {

    private ScenarioHelper() {
    }

    /**
     * One action per child element in document order; a null element gives null.
     */
    public static List<ActionElement> createActionSequence(Element el, ParserContext context) throws ParseException {
        if (el == null) {
            return null;
        }
        List<ActionElement> sequence = new ArrayList<ActionElement>();
        // Only element children count; text and comments are skipped, and an element with no
        // children gives an empty list.
        for (Element child : getChildElements(el)) {
            ParseAction action = ScenarioParserW3C.getAction(child.getTagName());
            // An unregistered tag aborts the whole parse instead of being skipped, so a misspelt
            // tag fails at once.
            if (action == null) {
                throw new ParseException("Unknown action: " + child.getTagName());
            }
            sequence.add(action.parse(child, context));
        }
        return sequence;
    }

    /**
     * The sequences of {@code <actions><action name="N">...</action></actions>} by name, or null
     * when the element has no actions section.
     */
    public static ActionMap createActionMap(Element el, ParserContext context) throws ParseException {
        // Only a direct child named actions is looked at, and the first one wins if there are
        // several.
        Element actions = getElement(el, "actions");
        if (actions == null) {
            return null;
        }
        ActionMap map = new ActionMap();
        for (Element action : getElements(actions, "action")) {
            map.put(getAttribute(action, "name"), createActionSequence(action, context));
        }
        return map;
    }
}
