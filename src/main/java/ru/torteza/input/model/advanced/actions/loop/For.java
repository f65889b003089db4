/*
 * Describes a loop action over a key, with from, to and step held as strings, a sleep value and a
 * body of nested actions, all settable.
 */
package ru.torteza.input.model.advanced.actions.loop;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class For extends ActionElement {

    private String key;
    /**
     * The bounds and step are strings, and this class parses none of them.
     */
    private String from;
    private String to;
    private String step;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long sleep;
    /**
     * Null until set; no empty body is created by default.
     */
    private List<ActionElement> body;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public long getSleep() {
        return sleep;
    }

    public void setSleep(long sleep) {
        this.sleep = sleep;
    }

    public List<ActionElement> getBody() {
        return body;
    }

    public void setBody(List<ActionElement> body) {
        this.body = body;
    }
}
