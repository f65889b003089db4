/*
 * One selectable entry of a selector field, with display text, the value it submits, an image, an
 * enabled state, optional Data and help text keyed by software type. All fields are mutable and
 * shared by reference, and the getters return the stored objects, not copies.
 */
package ru.torteza.input.model.field.selector;

import java.util.HashMap;
import java.util.Map;

import ru.torteza.input.model.Data;

/**
 * One choice of a selector. The custom data holds "#sequence" and "#redirect" entries of uni
 * items.
 */
public class SelectorItem {

    private String title;
    private String titleId;
    private String value;
    private String image;
    /**
     * Defaults to true, so an item built with the no-arg constructor stays selectable until
     * setEnable(false) is called.
     */
    private boolean enable = true;
    private Data data;
    /**
     * Starts as an empty HashMap, so entries can be put without a null check; setCustomData
     * replaces the whole map, and may replace it with null.
     */
    private Map<String, Object> customData = new HashMap<String, Object>();
    private Map<String, String> helpBySoftwareType;
    private Map<String, String> helpTplBySoftwateType;

    public SelectorItem() {
    }

    /**
     * The parameter names differ from the fields: text goes to title, textId to titleId and img to
     * image.
     */
    public SelectorItem(String text, String textId, String value, String img, boolean enable) {
        this.title = text;
        this.titleId = textId;
        this.value = value;
        this.image = img;
        this.enable = enable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }

    /**
     * Replaces the map by reference, so later changes to the caller's map show through
     * getCustomData.
     */
    public void setCustomData(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, String> getHelpBySoftwareType() {
        return helpBySoftwareType;
    }

    public void setHelpBySoftwareType(Map<String, String> helpBySoftwareType) {
        this.helpBySoftwareType = helpBySoftwareType;
    }

    public Map<String, String> getHelpTplBySoftwateType() {
        return helpTplBySoftwateType;
    }

    public void setHelpTplBySoftwateType(Map<String, String> helpTplBySoftwateType) {
        this.helpTplBySoftwateType = helpTplBySoftwateType;
    }
}
