/*
 * A hardware request for the card reader that adds nothing beyond HdwRequest's function, params
 * and action map.
 */
package ru.torteza.input.model.advanced.actions.hdw;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionMap;

public class CardReaderRequest extends HdwRequest {

    public CardReaderRequest(String function, List<String> params, ActionMap actionMap) {
        super(function, params, actionMap);
    }
}
