/*
 * Makes a data frame with opcode 0, the WebSocket continuation opcode, and narrows r to return
 * ContinuationFrame for chaining.
 */
package websocket.frames;

import java.nio.ByteBuffer;

/**
 * The Continuation Frame
 */
public class ContinuationFrame extends DataFrame {

	public ContinuationFrame() {
		super ((byte) 0);
	}

	@Override
	public mp1.d_2.a_2 getType() {
		return mp1.d_2.a_2.CONTINUATION;
	}

	@Override
	public ContinuationFrame r(ByteBuffer frame ) {
		super.r(frame );
		return this;
	}
	
}
