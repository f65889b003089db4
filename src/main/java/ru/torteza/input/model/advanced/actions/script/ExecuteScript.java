/*
 * Names a script to run, with its parameter list and an optional ActionMap for nested sequences,
 * all fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.script;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;

public class ExecuteScript extends ActionElement {

    private final String scriptName;
    private final List<String> params;

    public ExecuteScript(String scriptName, List<String> params, ActionMap actionMap) {
        this.scriptName = scriptName;
        this.params = params;
        // Uses the inherited setter because the map field belongs to ActionElement.
        setActionMap(actionMap);
    }

    public String getScriptName() {
        return scriptName;
    }

    public List<String> getParams() {
        return params;
    }
}
