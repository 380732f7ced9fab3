/*
 * Reads a table stored in a ByteBuffer by following offsets. init finds the table and its vtable,
 * then the accessors follow stored relative ints to fields and vectors. All reads use the buffer's
 * own byte order, and the accessors expect init to have run with a non-null buffer.
 */
package app.buffer;

import java.nio.ByteBuffer;

public abstract class Table {
    public int tableOffset;
    public ByteBuffer buffer;
    public int vtableOffset;
    public int vtableLength;

    public CheckoutView converter = CheckoutView.getInstance();

    // Resolves a relative offset stored at the given position.
    public int __indirect(int offset) {
        return offset + this.buffer.getInt(offset);
    }

    /**
     * Offset is relative to the table. E.g. with tableOffset 100 and offset 8, the int at 108 (say
     * 20) leads to 128, and the length int stored there is returned.
     */
    public int __vector_len(int offset) {
        offset += this.tableOffset;
        offset += this.buffer.getInt(offset);
        return this.buffer.getInt(offset);
    }

    // Start of the vector data, right after its 4-byte length.
    public int __vector(int offset) {
        offset += this.tableOffset;
        return offset + this.buffer.getInt(offset) + 4;
    }

    /**
     * index is a byte offset into the vtable, not a field number. From vtableLength upward it
     * yields 0, and after a null init every index of zero or more does.
     */
    public int getVtableField(int index) {
        if (index < this.vtableLength) {
            return this.buffer.getShort(this.vtableOffset + index);
        } else {
            return 0;
        }
    }

    public void init(int tableOffset, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.tableOffset = tableOffset;
            // The table's first int is subtracted, so a value of 12 at offset 100 puts the vtable
            // at 88, whose first short is its length.
            this.vtableOffset = tableOffset - buffer.getInt(tableOffset);
            this.vtableLength = this.buffer.getShort(this.vtableOffset);
        } else {
            this.tableOffset = 0;
            this.vtableOffset = 0;
            this.vtableLength = 0;
        }
    }
}
