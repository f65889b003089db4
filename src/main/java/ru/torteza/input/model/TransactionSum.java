/*
 * Wraps a single float sum that is fixed at construction.
 */
package ru.torteza.input.model;

public class TransactionSum {

    private final float sum;

    public TransactionSum(float sum) {
        this.sum = sum;
    }

    public float getSum() {
        return sum;
    }
}
