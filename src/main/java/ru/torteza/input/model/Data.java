/*
 * Holds a transaction sum and a list of input elements, both plain settable references that start
 * null.
 */
package ru.torteza.input.model;

import java.util.List;

public class Data {

    private TransactionSum sum;
    private List<InputElement> elements;

    public TransactionSum getSum() {
        return sum;
    }

    public void setSum(TransactionSum sum) {
        this.sum = sum;
    }

    public List<InputElement> getElements() {
        return elements;
    }

    public void setElements(List<InputElement> elements) {
        this.elements = elements;
    }
}
