/*
 * The rounding choice CalcIncome carries: none, up or down.
 */
package ru.torteza.input.model.advanced;

public enum Rounding {
    NONE,
    UP,
    DOWN
}
