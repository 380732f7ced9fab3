/*
 * Makes a data frame with opcode 2, the WebSocket binary opcode, and narrows r to return
 * BinaryFrame for chaining.
 */
package websocket.frames;

import java.nio.ByteBuffer;

/**
 * The Binary Frame
 */
public class BinaryFrame extends DataFrame {

	public BinaryFrame() {
		super ((byte) 2);
	}

	@Override
	public mp1.d_2.a_2 getType() {
		return mp1.d_2.a_2.BINARY;
	}

	@Override
	public BinaryFrame r(ByteBuffer frame ) {
		super.r(frame );
		return this;
	}

}
