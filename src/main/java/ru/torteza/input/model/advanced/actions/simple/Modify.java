/*
 * Describes a modify action: a source key, a target and a value each held as an InputElement,
 * optional flags and a flag action string. All are settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;

public class Modify extends ActionElement {

    private String srcKey;
    /**
     * Target and value are whole InputElement objects, so key, titles and flags travel together.
     */
    private InputElement target;
    private InputElement value;
    private Integer flags;
    /**
     * Free text; this class gives it no meaning and no list of allowed values.
     */
    private String flagAction;

    public String getSrcKey() {
        return srcKey;
    }

    public void setSrcKey(String srcKey) {
        this.srcKey = srcKey;
    }

    public InputElement getTarget() {
        return target;
    }

    public void setTarget(InputElement target) {
        this.target = target;
    }

    public InputElement getValue() {
        return value;
    }

    public void setValue(InputElement value) {
        this.value = value;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public String getFlagAction() {
        return flagAction;
    }

    public void setFlagAction(String flagAction) {
        this.flagAction = flagAction;
    }
}
