/*
 * Lists the card module operations, each tied to the lowercase string used to look it up.
 */
package ru.torteza.input.model.advanced.actions.cardmodule;

public enum CardOperation {
    READ("read"),
    CAPTURE("capture");

    /**
     * getOperationByName matches this field exactly: "read" finds READ, while "Read" or a null
     * name returns null.
     */
    private final String name;

    CardOperation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The operation whose name equals the given one (case-sensitive), or null when none does.
     */
    public static CardOperation getOperationByName(String name) {
        for (CardOperation operation : values()) {
            if (operation.name.equals(name)) {
                return operation;
            }
        }
        return null;
    }
}
