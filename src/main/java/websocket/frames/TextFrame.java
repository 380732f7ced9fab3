package websocket.frames;

import cp1.g0_2;

import java.nio.ByteBuffer;

/**
 * The TextFrame class
 */
public class TextFrame extends DataFrame {

	/**
	 * Opcode 1 is the WebSocket text opcode.
	 */
	public TextFrame() {
		super ((byte) 1);
	}

	@Override
	public mp1.d_2.a_2 getType() {
		return mp1.d_2.a_2.TEXT;
	}

	/**
	 * Wraps the bytes that g0_2.e gives for the text and passes them to r.
	 */
	public TextFrame v(String text ) {
		// The buffer wraps the returned array without copying it, so later changes to that array
		// show through.
		r(ByteBuffer.wrap(g0_2.e(text )));
		return this;
	}

}
