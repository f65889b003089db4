/*
 * Carries one keyed input value with its display titles, title ids, the value it started from and
 * optional flags. Every field is a settable reference that stays null until set.
 */
package ru.torteza.input.model;

public class InputElement {

    private String key;
    private String keyTitle;
    private String value;
    private String valueTitle;
    private String originalValue;
    /**
     * The title ids sit beside the plain titles, and each can be set or left null independently.
     */
    private String keyTitleId;
    private String valueTitleId;
    /**
     * Boxed, so null means no flags were given, which is distinct from 0.
     */
    private Integer flags;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyTitle() {
        return keyTitle;
    }

    public void setKeyTitle(String keyTitle) {
        this.keyTitle = keyTitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public void setValueTitle(String valueTitle) {
        this.valueTitle = valueTitle;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getKeyTitleId() {
        return keyTitleId;
    }

    public void setKeyTitleId(String keyTitleId) {
        this.keyTitleId = keyTitleId;
    }

    public String getValueTitleId() {
        return valueTitleId;
    }

    public void setValueTitleId(String valueTitleId) {
        this.valueTitleId = valueTitleId;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }
}
