/*
 * Message record with an id, title, body, destination and two date strings. Title, message and
 * datecreate can be rewritten, while id, destination and date are only read.
 */
package rdc.cfc.mwallet.entities;

/**
 * Chat notification received on the socket; destination is a user name or id, "POS" or "ALL".
 */
public class NotificationMessage {
    /**
     * Primitive long, so a message without an id reads as 0.
     */
    private long id;
    private String title;
    private String message;
    private String destination;
    private String datecreate;
    private String date;
    /**
     * Write-only here and false by default, until setNewMessage(true) flags the message.
     */
    private boolean newMessage;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDestination() {
        return destination;
    }

    public String getDatecreate() {
        return datecreate;
    }

    public void setDatecreate(String datecreate) {
        this.datecreate = datecreate;
    }

    public String getDate() {
        return date;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }
}
