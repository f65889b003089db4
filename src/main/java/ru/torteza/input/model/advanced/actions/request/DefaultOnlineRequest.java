/*
 * Describes an online request: a function name with parameters, an optional provider, an attempt
 * count and two timeouts, plus an ActionMap for nested sequences. Every value is fixed in the
 * constructor.
 */
package ru.torteza.input.model.advanced.actions.request;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.ActionMap;

public class DefaultOnlineRequest extends ActionElement {

    private final String function;
    private final List<String> params;
    /**
     * A boxed Short, so null can mean no provider was given, unlike the primitive attempts and
     * timeouts, which cannot be null.
     */
    private final Short provider;
    private final int attempts;
    private final int timeout;
    private final int timeoutAll;

    public DefaultOnlineRequest(String function, List<String> params, ActionMap actionMap, Short provider,
            int attempts, int timeout, int timeoutAll) {
        this.function = function;
        this.params = params;
        // Set through the inherited setter because ActionElement keeps the map private.
        setActionMap(actionMap);
        this.provider = provider;
        this.attempts = attempts;
        this.timeout = timeout;
        this.timeoutAll = timeoutAll;
    }

    public String getFunction() {
        return function;
    }

    public List<String> getParams() {
        return params;
    }

    public Short getProvider() {
        return provider;
    }

    public int getAttempts() {
        return attempts;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getTimeoutAll() {
        return timeoutAll;
    }
}
