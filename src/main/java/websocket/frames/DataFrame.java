/*
 * Passes the opcode to k_2, makes k do nothing, and makes l return true for every data frame.
 */
package websocket.frames;

import pp1.k_2;

public abstract class DataFrame extends k_2 {

	public DataFrame(byte opcode ) {
		super (opcode );
	}

	@Override
	public void k() {}

	@Override
	public boolean l() {
		return true;
	}

}
