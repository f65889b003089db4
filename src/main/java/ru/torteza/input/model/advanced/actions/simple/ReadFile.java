/*
 * Holds a file path, a target key and an optional ActionMap, all fixed at construction.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;

public class ReadFile extends ActionElement {

    private final String filePath;
    private final String targetKey;

    public ReadFile(String filePath, String targetKey, ActionMap actionMap) {
        this.filePath = filePath;
        this.targetKey = targetKey;
        // Set through the inherited setter because the map field is private to ActionElement.
        setActionMap(actionMap);
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTargetKey() {
        return targetKey;
    }
}
