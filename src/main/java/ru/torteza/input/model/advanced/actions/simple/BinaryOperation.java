/*
 * Keeps the operands, operator and result key of a two-argument operation in settable strings,
 * along with a result title and optional flags. The class holds data only and computes nothing
 * itself.
 */
package ru.torteza.input.model.advanced.actions.simple;

import ru.torteza.input.model.advanced.actions.ActionElement;

/**
 * Result of "arg1 operation arg2" put under the result key; shared by Math and Str.
 */
public abstract class BinaryOperation extends ActionElement {

    private String arg1;
    private String arg2;
    /**
     * Held as free text; nothing here limits it to a fixed set of operators.
     */
    private String operation;
    private String resultKey;
    private String resultTitle;
    /**
     * Boxed, so an unset null stays distinct from 0.
     */
    private Integer flags;

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }
}
