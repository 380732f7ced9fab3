package websocket.frames;

/**
 * The Pong frame, the response to a PingFrame
 */
public class PongFrame extends ControlFrame {

	/**
	 * Opcode 10 is the WebSocket pong opcode, a control frame.
	 */
	public PongFrame() {
		super ((byte) 10);
	}

	@Override
	public mp1.d_2.a_2 getType() {
		return mp1.d_2.a_2.PONG;
	}

}
