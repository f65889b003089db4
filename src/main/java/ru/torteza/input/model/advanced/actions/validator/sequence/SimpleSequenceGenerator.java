/*
 * A concrete generator that adds start and end bounds, kept as unparsed strings, plus loop and
 * noIncrement switches that default to false.
 */
package ru.torteza.input.model.advanced.actions.validator.sequence;

public class SimpleSequenceGenerator extends SequenceGenerator {

    /**
     * Strings rather than numbers, so an empty or non-numeric bound is not rejected here; any
     * numeric check is left to the code that reads it.
     */
    private String start;
    private String end;
    private boolean loop;
    private boolean noIncrement;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isNoIncrement() {
        return noIncrement;
    }

    public void setNoIncrement(boolean noIncrement) {
        this.noIncrement = noIncrement;
    }
}
