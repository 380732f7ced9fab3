/*
 * Immutable bundle of scheme sizes. The constructor derives every size from blocks, blockBits and
 * depth, and stores the table, spec and domain exactly as given. Many of the byte sizes are the
 * same value, totalBits / 8.
 */
package app.keyparams;

import sl1.u_2;

public class SchemeParams {

    public final u_2 spec;
    public final DomainParams domain;
    public final int depth;
    public final int blockBits;
    public final int bitLength; // depth * 64

    // Cached derived sizes
    public final int ivBytes;
    public final int keyBytes;
    public final int saltBytes;
    public final int tagBytes;
    public final int totalLength;
    public final int totalBits;

    public final int blocks;
    public final int blockSize;
    public final int paddedBits;
    public final int macBytes;
    public final int paramBytes;
    public final int keyBits;
    public final int outBits;
    public final int extendedBits;
    public final int dataBits;
    public final int headerBytes;

    public final short[] table;

    public SchemeParams(int blocks, int blockBits, int depth, short[] table, u_2 spec, DomainParams domain) {
        this.blocks = blocks;
        this.blockBits = blockBits;
        // The size is 2 raised to blockBits, so blockBits 3 gives 8.
        this.blockSize = 1 << blockBits;
        this.depth = depth;
        this.bitLength = depth * 64;
        this.paddedBits = bitLength;
        this.dataBits = paddedBits;
        this.outBits = dataBits;
        this.totalBits = outBits;
        // Every byte size from here through keyBytes equals totalBits / 8, that is depth * 8;
        // depth 4 gives 256 bits and 32 bytes each.
        this.headerBytes = totalBits / 8;
        this.saltBytes = totalBits / 8;
        this.ivBytes = totalBits / 8;
        this.tagBytes = totalBits / 8;
        this.macBytes = totalBits / 8;
        this.keyBits = bitLength;
        this.keyBytes = totalBits / 8;
        // The 8s cancel, leaving blockBits * blocks. For blocks 2 and blockBits 3 this gives 6, so
        // paramBytes is 6 + 24 = 30 and extendedBits is 6 + 16 = 22.
        int blockSizeReal = (blockBits * (blocks * 8)) / 8;
        this.paramBytes = blockSizeReal + (blockBits * 64)/8;
        this.extendedBits = blockSizeReal + (2*8);
        // For depth 4, blocks 2 and blockBits 3, the result is 32 + 22 + (32 + 32) = 118.
        this.totalLength = ivBytes + extendedBits + (blocks * 16 + macBytes);
        // The array reference is stored without copying, so later writes to the caller's array
        // show up here.
        this.table = table;
        this.spec = spec;
        this.domain = domain;
    }
}
