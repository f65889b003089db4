/*
 * Describes a dialog action: its DialogType, a title and a message each with a parallel id,
 * message parameters, a timeout and the name of a default action. Any nested named sequences live
 * in the inherited ActionMap.
 */
package ru.torteza.input.model.advanced.actions.dialog;

import java.util.List;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class DialogAction extends ActionElement {

    private DialogType type;
    private String title;
    private String titleId;
    /**
     * A primitive int, so it reads 0 when never set; the example scenario gives 30.
     */
    private int timeout;
    /**
     * Stored as a plain name; nothing here checks that it matches a key in the action map.
     */
    private String defaultAction;
    private String message;
    private String messageId;
    /**
     * Null until set; no empty list is created by default.
     */
    private List<String> messParams;

    public DialogType getType() {
        return type;
    }

    public void setType(DialogType type) {
        this.type = type;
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

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getDefaultAction() {
        return defaultAction;
    }

    public void setDefaultAction(String defaultAction) {
        this.defaultAction = defaultAction;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public List<String> getMessParams() {
        return messParams;
    }

    public void setMessParams(List<String> messParams) {
        this.messParams = messParams;
    }
}
