/*
 * Both fields are final; the service is a boxed Short so that it can be absent as null, and the
 * list is held by reference, not copied.
 */
package ru.torteza.input.model.field.selector.custom;

import java.util.List;

/**
 * The service that the item redirects to, and the keys handed on to it.
 */
public class RedirectCustomData {

    private final Short service;
    private final List<String> params;

    public RedirectCustomData(Short service, List<String> params) {
        this.service = service;
        this.params = params;
    }

    public Short getService() {
        return service;
    }

    public List<String> getParams() {
        return params;
    }
}
