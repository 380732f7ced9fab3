package app.socket.protocol;

/**
 * Packet type `open`
 * Packet type `close`
 * Packet type `ping`
 * Packet type `pong`
 * Packet type `message`
 * Packet type `upgrade`
 * Packet type `noop`
 */

public class Packet{

    public String type;
    /**
     * Null for bare packets such as ping. A byte[] marks binary data; otherwise the data is text.
     */
    public Object data;

    public Packet(String type){
        this(type, null);
    }

    public Packet(String type, Object data) {
        this.type = type;
        this.data = data;
    }

}
