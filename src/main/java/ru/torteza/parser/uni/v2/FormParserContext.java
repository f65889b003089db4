/*
 * Created once per form and passed down to the selector store factory; the redirect list stays
 * null unless the form root sets it.
 */
package ru.torteza.parser.uni.v2;

import java.util.List;

/**
 * What the parts of one form share while it is parsed: the keys its redirects hand on.
 */
public class FormParserContext {

    private List<String> redirectParams;

    public List<String> getRedirectParams() {
        return redirectParams;
    }

    public void setRedirectParams(List<String> redirectParams) {
        this.redirectParams = redirectParams;
    }
}
