/*
 * Serializable holder for one message's detail: an integer id and type, a title, an introduction
 * and body text, plus two editor fields typed as Object. Setters take snake_case parameter names
 * but store into camelCase fields, with no conversion or checks.
 */
package com.telravan.ksdr.entity;

import java.io.Serializable;

public class MessageDetailEntity implements Serializable {

    private String messageContent;
    private int messageId;
    private String messageIntroduction;
    private String messageTitle;
    /**
     * type is a plain int, so it reads 0 when never set.
     */
    private int type;
    /**
     * Typed as Object so either editor field can hold any value; callers must check the runtime
     * type before casting and may see null.
     */
    private Object webEditorId;
    private Object webEditorName;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String message_content) {
        this.messageContent = message_content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int message_id) {
        this.messageId = message_id;
    }

    public String getMessageIntroduction() {
        return messageIntroduction;
    }

    public void setMessageIntroduction(String message_introduction) {
        this.messageIntroduction = message_introduction;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String message_title) {
        this.messageTitle = message_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getWebEditorId() {
        return webEditorId;
    }

    public void setWebEditorId(Object web_editor_id) {
        this.webEditorId = web_editor_id;
    }

    public Object getWebEditorName() {
        return webEditorName;
    }

    public void setWebEditorName(Object web_editor_name) {
        this.webEditorName = web_editor_name;
    }


}
