/*
 * Describes opening a URL: the address, an encoding name, an OpenUrlTarget, a MethodType and a
 * parameter map, all settable and null until set.
 */
package ru.torteza.input.model.advanced.actions.simple;

import java.util.Map;

import ru.torteza.input.model.advanced.MethodType;
import ru.torteza.input.model.advanced.OpenUrlTarget;
import ru.torteza.input.model.advanced.actions.ActionElement;

public class OpenUrl extends ActionElement {

    private String url;
    /**
     * Kept as a string; nothing here checks that it names a real charset.
     */
    private String encoding;
    private OpenUrlTarget target;
    private MethodType methodType;
    /**
     * The setter stores the caller's map without copying, so later changes to that map show
     * through.
     */
    private Map<String, String> params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public OpenUrlTarget getTarget() {
        return target;
    }

    public void setTarget(OpenUrlTarget target) {
        this.target = target;
    }

    public MethodType getMethodType() {
        return methodType;
    }

    public void setMethodType(MethodType methodType) {
        this.methodType = methodType;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
