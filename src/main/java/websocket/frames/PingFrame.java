/*
 * Builds a control frame with opcode 9, the WebSocket ping opcode, typed PING.
 */
package websocket.frames;

/**
 * The PingFrame class
 */
public class PingFrame extends ControlFrame {

	public PingFrame() {
		super ((byte) 9);
	}

	@Override
	public mp1.d_2.a_2 getType() {
		return mp1.d_2.a_2.PING;
	}

}
