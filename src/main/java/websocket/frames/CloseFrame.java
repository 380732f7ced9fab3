package websocket.frames;

import cp1.g0_2;

/**
 * The CloseFrame class
 */
public class CloseFrame extends ControlFrame {

	/**
	 * Opcode 8 is the WebSocket close opcode. Control opcodes are 8 and above.
	 */
	public CloseFrame() {
		super ((byte) 8);
	}

	@Override
	public mp1.d_2.a_2 getType() {
		return mp1.d_2.a_2.CLOSE;
	}

	/**
	 * Passes the text to g0_2.k with the value 123.
	 */
	public static String w(String text )  {
		return g0_2.k(text, 123 );
	}

}
