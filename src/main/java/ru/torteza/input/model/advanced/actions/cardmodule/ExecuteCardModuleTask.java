/*
 * An action for the card module that carries one CardOperation and an eject flag, both fixed at
 * construction.
 */
package ru.torteza.input.model.advanced.actions.cardmodule;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class ExecuteCardModuleTask extends ActionElement {

    /**
     * The constructor accepts null here, which is what getOperationByName returns for an unknown
     * name.
     */
    private final CardOperation operation;
    private final boolean eject;

    public ExecuteCardModuleTask(CardOperation operation, boolean eject) {
        this.operation = operation;
        this.eject = eject;
    }

    public CardOperation getOperation() {
        return operation;
    }

    public boolean isEject() {
        return eject;
    }
}
